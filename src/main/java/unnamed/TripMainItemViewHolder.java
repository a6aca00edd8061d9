/*
 * Holds the data binding of one trip main row; the binding's root view is the item view that the
 * list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTripMainBinding;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class TripMainItemViewHolder extends RecyclerView.ViewHolder {

  public final RowTripMainBinding binding;

  public TripMainItemViewHolder(RowTripMainBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

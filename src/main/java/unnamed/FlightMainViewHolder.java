/*
 * Holds the data binding of one main flight row; the binding's root view is the item view that the
 * list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowFlightMainBinding;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class FlightMainViewHolder extends RecyclerView.ViewHolder {

  public final RowFlightMainBinding binding;

  public FlightMainViewHolder(RowFlightMainBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

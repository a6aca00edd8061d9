/*
 * Holds one trip fare details row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTripFareDetailsBinding;

public final class TripFareDetailsViewHolder extends RecyclerView.ViewHolder {

  public final RowTripFareDetailsBinding binding;

  public TripFareDetailsViewHolder(RowTripFareDetailsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

/*
 * Holds one low-price flight row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowFlightLowPriceBinding;

public final class FlightLowPriceViewHolder extends RecyclerView.ViewHolder {

  public final RowFlightLowPriceBinding binding;

  public FlightLowPriceViewHolder(RowFlightLowPriceBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

/*
 * Holds one flight offer row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowFlightOfferBinding;

public final class FlightOfferViewHolder extends RecyclerView.ViewHolder {

  public final RowFlightOfferBinding binding;

  public FlightOfferViewHolder(RowFlightOfferBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

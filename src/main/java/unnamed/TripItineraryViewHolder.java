/*
 * Holds the data binding of one trip itinerary row; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowReviewTripitineraryBinding;

public final class TripItineraryViewHolder extends RecyclerView.ViewHolder {

  public final RowReviewTripitineraryBinding binding;

  public TripItineraryViewHolder(RowReviewTripitineraryBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

/*
 * Holds the data binding of one itinerary details row; its root view is the item view that the
 * list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowReviewItineraryDetailsBinding;

public final class ItineraryDetailsViewHolder extends RecyclerView.ViewHolder {

  public final RowReviewItineraryDetailsBinding binding;

  public ItineraryDetailsViewHolder(RowReviewItineraryDetailsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

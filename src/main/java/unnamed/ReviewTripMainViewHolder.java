/*
 * Holds one review trip main row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowReviewTripMainBinding;

public final class ReviewTripMainViewHolder extends RecyclerView.ViewHolder {

  public final RowReviewTripMainBinding binding;

  public ReviewTripMainViewHolder(RowReviewTripMainBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

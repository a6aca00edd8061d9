/*
 * Holds one hotel history row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowHistoryHotelBinding;

public final class HistoryHotelViewHolder extends RecyclerView.ViewHolder {

  public final RowHistoryHotelBinding binding;

  public HistoryHotelViewHolder(RowHistoryHotelBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

/*
 * Holds one flight history row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowHistoryFlightBinding;

public final class HistoryFlightViewHolder extends RecyclerView.ViewHolder {

  public final RowHistoryFlightBinding binding;

  public HistoryFlightViewHolder(RowHistoryFlightBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

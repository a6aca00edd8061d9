/*
 * Holds one airline filter row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowFilterAirlineBinding;

public final class FilterAirlineViewHolder extends RecyclerView.ViewHolder {

  public final RowFilterAirlineBinding binding;

  public FilterAirlineViewHolder(RowFilterAirlineBinding binding) {
    super(binding.getRoot());
    this.binding = binding;

  }

}

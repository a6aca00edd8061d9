/*
 * Holds one car rules row's data binding; its root view serves as the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowCarRulesBinding;

public final class CarRulesViewHolder extends RecyclerView.ViewHolder {

  public final RowCarRulesBinding binding;

  public CarRulesViewHolder(RowCarRulesBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

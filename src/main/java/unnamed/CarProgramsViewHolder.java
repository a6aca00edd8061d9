/*
 * Keeps one car programs row's data binding; the binding's root view is the item view the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowCarProgramsBinding;

public final class CarProgramsViewHolder extends RecyclerView.ViewHolder {

  public final RowCarProgramsBinding binding;

  public CarProgramsViewHolder(RowCarProgramsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

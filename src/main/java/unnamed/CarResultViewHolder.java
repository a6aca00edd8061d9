/*
 * Keeps one car result row's data binding, whose root view is the item view that RecyclerView
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowCarResultBinding;

public final class CarResultViewHolder extends RecyclerView.ViewHolder {

  public final RowCarResultBinding binding;

  public CarResultViewHolder(RowCarResultBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

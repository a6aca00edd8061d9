/*
 * Keeps one car info row's data binding; the binding's root view is the item view the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowCarInfoBinding;

public final class CarInfoViewHolder extends RecyclerView.ViewHolder {

  public final RowCarInfoBinding binding;

  public CarInfoViewHolder(RowCarInfoBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

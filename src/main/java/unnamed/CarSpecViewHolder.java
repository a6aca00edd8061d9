/*
 * Holds one car spec row's data binding; its root view is the item view the list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowCarSpecBinding;

public final class CarSpecViewHolder extends RecyclerView.ViewHolder {

  public final RowCarSpecBinding binding;

  public CarSpecViewHolder(RowCarSpecBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

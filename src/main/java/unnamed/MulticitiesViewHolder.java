/*
 * Holds one multi-city list row's data binding; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowMulticitiesBinding;

public final class MulticitiesViewHolder extends RecyclerView.ViewHolder {

  public final RowMulticitiesBinding binding;

  public MulticitiesViewHolder(RowMulticitiesBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

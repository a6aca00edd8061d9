/*
 * Holds one multi-city row's data binding; its root view is the item view that the list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowMulticityBinding;

public final class MulticityViewHolder extends RecyclerView.ViewHolder {

  public final RowMulticityBinding binding;

  public MulticityViewHolder(RowMulticityBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

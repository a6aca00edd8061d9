/*
 * Holds the data binding of one transfer cancel policy row; its root view is the item view that
 * the list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTransferCancelpolicyBinding;

public final class TransferCancelPolicyViewHolder extends RecyclerView.ViewHolder {

  public final RowTransferCancelpolicyBinding binding;

  public TransferCancelPolicyViewHolder(RowTransferCancelpolicyBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

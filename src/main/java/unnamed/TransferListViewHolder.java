package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTransferListBinding;

public final class TransferListViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds the binding for one transfer result row in the list.
   */
  public final RowTransferListBinding binding;

  public TransferListViewHolder(RowTransferListBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTransferOptionsBinding;

public final class TransferOptionsViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds the binding for one vehicle option row of a transfer in the list.
   */
  public final RowTransferOptionsBinding binding;

  public TransferOptionsViewHolder(RowTransferOptionsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

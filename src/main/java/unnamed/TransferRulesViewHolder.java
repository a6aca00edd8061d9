package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTransferRulesBinding;

public final class TransferRulesViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds the binding for one inclusion row of a transfer vehicle in the list.
   */
  public final RowTransferRulesBinding binding;

  public TransferRulesViewHolder(RowTransferRulesBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

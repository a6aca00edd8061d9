package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.DestinationListviewBinding;

public final class DestinationViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds the binding for one destination row; the root view becomes the item view.
   */
  public final DestinationListviewBinding binding;

  public DestinationViewHolder(DestinationListviewBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

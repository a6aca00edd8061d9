package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowHotelnameBinding;

public final class HotelNameViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds the binding for one hotel-name row; the root view becomes the item view.
   */
  public final RowHotelnameBinding binding;

  public HotelNameViewHolder(RowHotelnameBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

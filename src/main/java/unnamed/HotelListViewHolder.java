/*
 * Holds the data binding of one hotel list row; its root view is the item view that the list
 * recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RecyclerHotellistActivityBinding;

public final class HotelListViewHolder extends RecyclerView.ViewHolder {

  public final RecyclerHotellistActivityBinding binding;

  public HotelListViewHolder(RecyclerHotellistActivityBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

/*
 * Holds one flight info row's data binding; its root view is the item view that the list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowFlightinfoBinding;

public final class FlightInfoViewHolder extends RecyclerView.ViewHolder {

  public final RowFlightinfoBinding binding;

  public FlightInfoViewHolder(RowFlightinfoBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

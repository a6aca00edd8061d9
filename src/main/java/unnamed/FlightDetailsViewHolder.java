/*
 * Package-private holder for one flight details row's binding, which the flight suggestions
 * adapter creates and fills in.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowFlightDetailsBinding;

final class FlightDetailsViewHolder extends RecyclerView.ViewHolder {

  final RowFlightDetailsBinding binding;

  public FlightDetailsViewHolder(RowFlightDetailsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}

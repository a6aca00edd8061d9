/*
 * Package-private holder for one flight result row's binding, which the flight result adapter
 * fills in.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowFlightResultBinding;

final class FlightResultViewHolder extends RecyclerView.ViewHolder {

  final RowFlightResultBinding binding;

  public FlightResultViewHolder(RowFlightResultBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}

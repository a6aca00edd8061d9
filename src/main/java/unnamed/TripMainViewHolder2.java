/*
 * Holds a trip main row binding of the same type as TripMainItemViewHolder, but in a
 * package-private field.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTripMainBinding;

public final class TripMainViewHolder2 extends RecyclerView.ViewHolder {

  final RowTripMainBinding binding;

  public TripMainViewHolder2(RowTripMainBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

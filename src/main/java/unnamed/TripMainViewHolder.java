/*
 * Holds the RowTripMainBinding of one trip row, so an adapter reaches that row's views through
 * binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowTripMainBinding;

public final class TripMainViewHolder extends RecyclerView.ViewHolder {
    public final RowTripMainBinding binding;

    public TripMainViewHolder(RowTripMainBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}

/*
 * Holds the RowCarFilterBinding of one list row, so an adapter reaches the row's views through
 * binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowCarFilterBinding;

public final class CarFilterViewHolder extends RecyclerView.ViewHolder {
    public final RowCarFilterBinding binding;

    public CarFilterViewHolder(RowCarFilterBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}

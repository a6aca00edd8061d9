/*
 * Holds the RowDetailsMainBinding of one details row, so an adapter reaches that row's views
 * through binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowDetailsMainBinding;

public final class DetailsMainViewHolder extends RecyclerView.ViewHolder {
    public final RowDetailsMainBinding binding;

    public DetailsMainViewHolder(RowDetailsMainBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}

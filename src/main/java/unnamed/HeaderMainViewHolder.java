/*
 * Holds the RowHeaderMainBinding of one header row, so an adapter reaches that row's views through
 * binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowHeaderMainBinding;

public final class HeaderMainViewHolder extends RecyclerView.ViewHolder {
    public final RowHeaderMainBinding binding;

    public HeaderMainViewHolder(RowHeaderMainBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}

/*
 * Holds the RowChildAgeBinding of one list row, so an adapter reaches the row's views through
 * binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowChildAgeBinding;

public final class ChildAgeViewHolder extends RecyclerView.ViewHolder {
    public final RowChildAgeBinding binding;

    public ChildAgeViewHolder(RowChildAgeBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}

/*
 * Holds the binding of one brand row inflated by BrandAdapter, keeping its views reachable through
 * binding.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowBrandBinding;

final class BrandViewHolder extends RecyclerView.ViewHolder  {
    final RowBrandBinding binding;

    public BrandViewHolder(RowBrandBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

}

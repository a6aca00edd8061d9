/*
 * Holds the data binding of one price details row; the binding's root view is the item view that
 * the list recycles.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowPriceDetailsBinding;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class PriceDetailsViewHolder extends RecyclerView.ViewHolder {

  public final RowPriceDetailsBinding binding;

  public PriceDetailsViewHolder(RowPriceDetailsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

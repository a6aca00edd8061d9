/*
 * Keeps one baggage row's data binding so its views can be set; the binding's root view is the
 * recycled item view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.databinding.RowBaggageMainBinding;

public final class BaggageMainViewHolder extends RecyclerView.ViewHolder {

  public final RowBaggageMainBinding binding;

  public BaggageMainViewHolder(RowBaggageMainBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}

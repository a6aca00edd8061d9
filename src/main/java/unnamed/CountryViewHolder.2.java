package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.app.common.adapters.flight.SearchCountryAdapter;
import com.caldevo.corporate.databinding.RowSearchResultCountryBinding;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class CountryViewHolder extends RecyclerView.ViewHolder {

  /**
   * The adapter that creates this holder, kept so that row code can reach it through the holder.
   */
  final SearchCountryAdapter adapter;
  public final RowSearchResultCountryBinding binding;

  public CountryViewHolder(SearchCountryAdapter adapter, RowSearchResultCountryBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

}

/*
 * Wraps the binding of one location search-result row, whose root view becomes the holder's item
 * view, and keeps a reference to the location search adapter that created it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.app.common.adapters.SearchLocAdapter;
import com.caldevo.corporate.databinding.RowSearchLocationsBinding;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class SearchLocationViewHolder extends RecyclerView.ViewHolder {

  final SearchLocAdapter adapter;
  public final RowSearchLocationsBinding binding;

  public SearchLocationViewHolder(SearchLocAdapter adapter, RowSearchLocationsBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

}

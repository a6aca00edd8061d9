/*
 * Wraps the binding of one airport search-result row, whose root view becomes the holder's item
 * view, and keeps a reference to the airport search adapter that created it.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.app.common.adapters.flight.SearchAirportAdapter;
import com.caldevo.corporate.databinding.RowSearchResultAirportsBinding;

/**
 * A ViewHolder for our RecyclerView items.
 */
public final class AirportViewHolder extends RecyclerView.ViewHolder {

  final SearchAirportAdapter adapter;
  public final RowSearchResultAirportsBinding binding;

  public AirportViewHolder(SearchAirportAdapter adapter, RowSearchResultAirportsBinding binding) {
    super(binding.getRoot());
    this.adapter = adapter;
    this.binding = binding;
  }

}

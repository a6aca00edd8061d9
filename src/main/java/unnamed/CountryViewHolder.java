/*
 * Row holder for the country search list: it keeps the row's data binding, which
 * SearchCountryAdapter fills on bind, plus a reference back to that adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.app.common.adapters.flight.SearchCountryAdapter;
import com.caldevo.corporate.databinding.RowSearchResultCountryBinding;

public class CountryViewHolder extends RecyclerView.ViewHolder {
    public RowSearchResultCountryBinding binding;
    SearchCountryAdapter adapter;

    public CountryViewHolder(SearchCountryAdapter adapter, RowSearchResultCountryBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}

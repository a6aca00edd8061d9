/*
 * Row holder for the airport search list: it keeps the row's data binding, which SearchLocAdapter
 * fills on bind, along with a reference to that adapter.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.caldevo.corporate.app.common.adapters.flight.SearchLocAdapter;
import com.caldevo.corporate.databinding.RowSearchLocationsBinding;

public class LocationViewHolder extends RecyclerView.ViewHolder {
    public RowSearchLocationsBinding binding;
    SearchLocAdapter adapter;

    public LocationViewHolder(SearchLocAdapter adapter, RowSearchLocationsBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }
}

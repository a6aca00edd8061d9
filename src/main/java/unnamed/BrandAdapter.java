/*
 * Shows fare brands as data-bound cards and turns a tap into a selection in both this list and the
 * flight list of the owning FlightSuggestionsAdapter. Binding paints a selected brand green only
 * when selection is enabled; every other brand gets a header colour from ColorGenerator.MATERIAL
 * each time it is bound. A click leaves exactly one brand selected and selects the flight at
 * selectedPosition after clearing every flight that shares its unique key. It then refreshes the
 * listener adapter and reports the chosen option to that adapter's parent.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.models.suggestion.Brands;
import com.caldevo.corporate.app.models.suggestion.FlightDetails;
import com.caldevo.corporate.app.ui.view.SuggestView;
import com.caldevo.corporate.common.ColorGenerator;
import com.caldevo.corporate.databinding.RowBrandBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

final class BrandAdapter extends RecyclerView.Adapter<BrandViewHolder> {
    ColorGenerator colorGenerator;

    /**
     * Not set by the constructor; getItemCount reports 0 while it is null, so no rows are bound
     * until it is assigned.
     */
    List<Brands> items;

    /**
     * Owning adapter whose visibleFlights, allFlights, segmentIndex, orderIndex and parentAdapter
     * the click handler reads and updates.
     */
    FlightSuggestionsAdapter listener;

    /**
     * Index into listener.visibleFlights of the flight that a click in this list marks selected.
     */
    int selectedPosition;

    /**
     * When false, a selected brand is drawn with the same colours as an unselected one.
     */
    private boolean selectionEnabled = false;

    @Nullable
    private final SuggestView suggestView;

    private int selectedIndex;


    public BrandAdapter(@Nullable SuggestView suggestView, int selectedIndex, int selectedPosition, FlightSuggestionsAdapter listener, boolean selectionEnabled) {
        this.suggestView = suggestView;
        this.selectedIndex = selectedIndex;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.selectionEnabled = selectionEnabled;
        colorGenerator = ColorGenerator.MATERIAL;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowBrandBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_brand, parent, false);
        return new BrandViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final BrandViewHolder viewHolder, int position) {
        Brands transfer = items.get(position);
        viewHolder.binding.setData(transfer);
        if (transfer.isSelected() && selectionEnabled) {
            viewHolder.binding.titleView.setCardBackgroundColor(ContextCompat.getColor(ApplicationController.getContext(), R.color.success_green));
            viewHolder.binding.contentView.setCardBackgroundColor(ContextCompat.getColor(ApplicationController.getContext(), R.color.success_green_light));
            viewHolder.binding.txtBrandCurrency.setTextColor(ContextCompat.getColor(ApplicationController.getContext(), R.color.white_2));
            viewHolder.binding.txtBrandAmount.setTextColor(ContextCompat.getColor(ApplicationController.getContext(), R.color.white_2));
        } else {
            // A new colour is drawn on every bind, so a row that is rebound can change its header
            // colour.
            int color = colorGenerator.getRandomColor();
            viewHolder.binding.titleView.setCardBackgroundColor(color);
            viewHolder.binding.contentView.setCardBackgroundColor(ContextCompat.getColor(ApplicationController.getContext(), R.color.white_2));
            viewHolder.binding.txtBrandCurrency.setTextColor(ContextCompat.getColor(ApplicationController.getContext(), R.color.textColorBlackVar1));
            viewHolder.binding.txtBrandAmount.setTextColor(ContextCompat.getColor(ApplicationController.getContext(), R.color.textColorBlackVar1));
        }

        viewHolder.binding.brandMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bind, because the
                // row may have moved since it was bound.
                int position = viewHolder.getAdapterPosition();
                // Clearing all brands first keeps the clicked one as the only selected brand.
                for (Brands brands : items)
                    brands.setSelected(false);
                items.get(position).setSelected(true);

                // select the flight at selectedPosition, deselecting the others sharing its unique key
                String uniqueKey = listener.visibleFlights.get(selectedPosition).getUniqueKey();
                for (FlightDetails details : listener.allFlights) {
                    if (details.getUniqueKey().equals(uniqueKey))
                        details.setSelected(false);
                }
                listener.visibleFlights.get(selectedPosition).setSelected(true);
                // Refreshes the listener's adapter, then reports its offer (segmentIndex) and way
                // (orderIndex) to the offers adapter.
                listener.notifyDataSetChanged();
                listener.parentAdapter.onSelectOption(listener.segmentIndex, listener.orderIndex);
            }
        });
    }


}

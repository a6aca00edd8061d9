/*
 * Shows flight suggestion offers. Each row has the display currency, the amount, a Book Now button
 * and up to four nested lists, one for each origin-destination leg. Each nested
 * FlightSuggestionsAdapter is given this adapter, the row position and its leg index.
 * updateOrderIndex and onSelectOption take that same pair. The whole list arrives through
 * setmFlightList, and setChangedList redraws a single row. With a null SuggestView, taps and both
 * selection methods change nothing.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.suggestion.FlightOffer;
import com.caldevo.corporate.app.ui.view.SuggestView;
import com.caldevo.corporate.databinding.RowFlightMainBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.FlightMainViewHolder;
import unnamed.FlightSuggestionsAdapter;

public class FlightSuggestAdapter extends RecyclerView.Adapter<FlightMainViewHolder> {

    /**
     * May be null; every use in this class checks it first.
     */
    @Nullable
    final SuggestView suggestView;
    private List<FlightOffer> offers;
    private Context context;
    /**
     * Read once in the constructor, so a later change to the display currency does not reach this
     * adapter.
     */
    private String currencyCode;

    public FlightSuggestAdapter(@Nullable SuggestView suggestView, Context context) {
        this.suggestView = suggestView;
        this.context = context;

        currencyCode = DynData.getInstance().getDisplayCurrencyCode();
    }

    public void setmFlightList(List<FlightOffer> offers) {
        this.offers = offers;

        notifyDataSetChanged();
    }

    /**
     * Only the row at offSet is redrawn, so any other differences in the new list appear only when
     * those rows rebind.
     */
    public void setChangedList(List<FlightOffer> flights, int offSet) {
        this.offers = flights;

        notifyItemChanged(offSet);
    }


    @Override
    public FlightMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowFlightMainBinding flightoffers = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_flight_main, parent, false);

        return new FlightMainViewHolder(flightoffers);
    }

    @Override
    public void onBindViewHolder(final FlightMainViewHolder holder, int position) {

        final FlightOffer offer = offers.get(position);

        if (offer != null) {
            holder.binding.txtCurrency.setText(currencyCode);
            holder.binding.flightAmount.setText(offer.getAmount());

            // Shows the offer's loading state; onSelectOption sets it before it rebinds the row.
            holder.binding.setLoading(offer.isLoading());

            // When the leg list is null or empty, all four slots are hidden.
            if (offer.getOriginDestination() != null && !offer.getOriginDestination().isEmpty()) {

                // Leg i takes its flights from getAvailableFlights by the i-th origin-destination
                // entry and its flags from getSelecteIndex at index i. getSelecteIndex must
                // therefore have an entry for every leg shown.
                if (offers.get(position).getOriginDestination().size() > 0) {
                    // A new nested adapter is made on each bind so a recycled row never keeps
                    // another offer's legs.
                    FlightSuggestionsAdapter adapter = new FlightSuggestionsAdapter(suggestView, context, this, position, 0);
                    RecyclerView.LayoutManager flightLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                            false);

                    holder.binding.offerListOneway.setLayoutManager(flightLayoutManager);
                    holder.binding.offerListOneway.setAdapter(adapter);
                    adapter.setFlights(offer.getAvailableFlights().get(offer.getOriginDestination().get(0)), offer.getSelecteIndex().get(0));
                    holder.binding.offerListOneway.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.offerListOneway.setVisibility(View.GONE);
                }


                // Example: a return trip with two legs fills the first two lists and hides both
                // multi-city lists.
                if (offer.getOriginDestination().size() > 1) {
                    FlightSuggestionsAdapter adapter = new FlightSuggestionsAdapter(suggestView, context, this, position, 1);
                    RecyclerView.LayoutManager flightLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                            false);

                    holder.binding.offerListTwo.setLayoutManager(flightLayoutManager);
                    holder.binding.offerListTwo.setAdapter(adapter);

                    adapter.setFlights(offer.getAvailableFlights().get(offer.getOriginDestination().get(1)), offer.getSelecteIndex().get(1));
                    holder.binding.offerListTwo.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.offerListTwo.setVisibility(View.GONE);
                }

                if (offer.getOriginDestination().size() > 2) {

                    FlightSuggestionsAdapter adapter = new FlightSuggestionsAdapter(suggestView, context, this, position, 2);
                    RecyclerView.LayoutManager flightLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                            false);

                    holder.binding.offerListMultiOne.setLayoutManager(flightLayoutManager);
                    holder.binding.offerListMultiOne.setAdapter(adapter);

                    adapter.setFlights(offer.getAvailableFlights().get(offer.getOriginDestination().get(2)), offer.getSelecteIndex().get(2));
                    holder.binding.offerListMultiOne.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.offerListMultiOne.setVisibility(View.GONE);
                }

                // Only four slots exist, so legs after the fourth are not shown.
                if (offer.getOriginDestination().size() > 3) {

                    FlightSuggestionsAdapter adapter = new FlightSuggestionsAdapter(suggestView, context, this, position, 3);
                    RecyclerView.LayoutManager flightLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                            false);

                    holder.binding.offerListMultiTwo.setLayoutManager(flightLayoutManager);
                    holder.binding.offerListMultiTwo.setAdapter(adapter);

                    adapter.setFlights(offer.getAvailableFlights().get(offer.getOriginDestination().get(3)), offer.getSelecteIndex().get(3));
                    holder.binding.offerListMultiTwo.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.offerListMultiTwo.setVisibility(View.GONE);
                }

            } else {
                // No legs, so all four lists are hidden and only the price and button stay
                // visible.
                holder.binding.offerListOneway.setVisibility(View.GONE);
                holder.binding.offerListTwo.setVisibility(View.GONE);
                holder.binding.offerListMultiOne.setVisibility(View.GONE);
                holder.binding.offerListMultiTwo.setVisibility(View.GONE);
            }

            holder.binding.btnBookNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (suggestView != null) {
                        // Passes the row's position at the time of the tap.
                        suggestView.applySuggest(holder.getAdapterPosition());
                    }

                }
            });
        }


    }


    @Override
    public int getItemCount() {
        if (offers == null) {
            return 0;
        } else {
            return offers.size();
        }

    }

    /**
     * Sets one leg's flag without redrawing the row, and does nothing when suggestView is null.
     */
    public void updateOrderIndex(int position, int index, boolean status) {
        if (suggestView != null) {
            offers.get(position).getSelecteIndex().set(index, status);
        }

    }

    /**
     * Tells the SuggestView first, then marks the offer loading and the leg selected. The rebind
     * then shows the spinner through setLoading in onBindViewHolder.
     */
    public void onSelectOption(int position, int index) {

        if (suggestView != null) {
            suggestView.onSelectFlights(position);
            offers.get(position).setLoading(true);
            offers.get(position).getSelecteIndex().set(index, true);
            notifyItemChanged(position);

        }

    }
}

/*
 * Shows each flight offer as a card with currency, lowest price, owner and a nested list of its
 * flight legs, and sends card button taps back to an optional FlighListView. Call
 * setOriginDestinationDetails before rows bind, because each bind uses those keys to gather legs
 * from the offer's selected-offer map. Every bind creates a new FlightResultAdapter for the nested
 * list, and all nested lists share one RecycledViewPool. Each click handler reads the holder's
 * adapter position at tap time and passes the offer at that position to the callback.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.app.ui.view.FlighListView;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.RowFlightOfferBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FlightOfferViewHolder;
import unnamed.FlightResultAdapter;

public class FlightOfferAdapter extends RecyclerView.Adapter<FlightOfferViewHolder> {

    /**
     * Held by reference as passed to setmFlightList, not copied; null means zero rows.
     */
    List<FlOfferMain> flights;
    /**
     * Map keys that choose which legs are shown from each offer and in what order; the list order
     * sets the order of the nested rows.
     */
    private List<String> originDestinationDetails;
    private Context context;
    @Nullable
    final FlighListView flightListView;
    /**
     * Read once at construction; the binding's test flag is set to its inverse, so it is true only
     * outside production builds.
     */
    private boolean prodBuild;
    /**
     * One pool for all nested lists, so leg row views made for one offer card can be reused by
     * another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Only chooses the Book Now label; setting it does not notify, so it takes effect on rows
     * bound afterwards.
     */
    private boolean corporateFlow;

    public FlightOfferAdapter(@Nullable FlighListView animeListView, Context context) {
        this.flightListView = animeListView;
        this.context = context;
        this.prodBuild = FunctionUtil.isProdBuild();
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    /**
     * Replaces the list reference and rebinds every visible row.
     */
    public void setmFlightList(List<FlOfferMain> flights) {
        this.flights = flights;
        notifyDataSetChanged();
    }

    public void setOriginDestinationDetails(List<String> originDestinationDetails) {
        this.originDestinationDetails = originDestinationDetails;
    }

    public void setCorporateFlow(boolean corporateFlow) {
        this.corporateFlow = corporateFlow;
    }

    @Override
    public FlightOfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFlightOfferBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_flight_offer, parent, false);
        return new FlightOfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final FlightOfferViewHolder holder, final int position) {
        // A new nested adapter on every bind, so a recycled holder never shows the previous
        // offer's legs.
        FlightResultAdapter adapter = new FlightResultAdapter(context);
        holder.binding.txtCurrency.setText(flights.get(position).getCurrency());
        holder.binding.flightAmount.setText(flights.get(position).getLowestPrice());
        holder.binding.ownerInfo.setText(flights.get(position).getOwner());
        holder.binding.setTest(!prodBuild);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        holder.binding.offerList.setLayoutManager(layoutManager);
        holder.binding.offerList.setAdapter(adapter);
        holder.binding.offerList.setRecycledViewPool(recycledViewPool);

        // Example: with keys ["A", "B"], the legs under "A" come first and then those under "B",
        // in one flat list.
        try {
            ArrayMap<String, List<FlightDetails>> flightTemp = flights.get(position).getSelectedOffer();
            List<FlightDetails> flightDetailsList = new ArrayList<>();
            for (String key : originDestinationDetails) {
                // A key missing from the map gives null here, and ArrayList.addAll(null) throws;
                // the catch then prints it and adapter.flights is never assigned. A null key list
                // fails the same way at the loop.
                flightDetailsList.addAll(flightTemp.get(key));
            }
            adapter.flights = flightDetailsList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.btnBookNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flightListView != null) {
                    // Read at tap time rather than using the bound position, because rows can move
                    // after binding; NO_POSITION while the item is being removed or the data has
                    // changed before layout.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    flightListView.bookFlight(flights.get(adapterPosition));
                }
            }
        });

        // Corporate flow shows the send-for-approval text instead of book now.
        holder.binding.btnBookNow.setText(corporateFlow ? context.getString(R.string.send_for_approval) : context.getString(R.string.book_now));

        holder.binding.lblShowmore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flightListView != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    flightListView.showMoreOption(flights.get(adapterPosition));
                }
            }
        });

        holder.binding.iconInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flightListView != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    flightListView.showFlightInfo(flights.get(adapterPosition));
                }
            }
        });

        holder.binding.lblfaredetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flightListView != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    flightListView.loadFareDetails(flights.get(adapterPosition));
                }
            }
        });
        // Bound last, after the nested list and listeners are set.
        holder.binding.setHasmore(flights.get(position).isHasMore());
    }


    @Override
    public int getItemCount() {
        // Null until setmFlightList is first called.
        if (flights == null) {
            return 0;
        }
        return flights.size();
    }


}

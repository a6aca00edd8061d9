/*
 * Shows a flat list of TripDetails in two row types. Rows flagged as headers show a manager name
 * and an optional amount with its currency. Other rows show a nested vertical list of that trip's
 * segments and a select icon. setFlightList replaces the whole list and rebinds every row, and the
 * count stays zero until it is first called. Tapping a detail row's icon passes that row's
 * suggestion id and current selected flag to the DetailedInfoView. The adapter never changes the
 * selected flag itself, so the icon only changes when the list is rebound.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.models.TripDetails;
import com.caldevo.corporate.app.ui.view.DetailedInfoView;
import com.caldevo.corporate.databinding.RowDetailsMainBinding;
import com.caldevo.corporate.databinding.RowHeaderMainBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.DetailsMainViewHolder;
import unnamed.HeaderMainViewHolder;

public class DetailedTripMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * May be null; the icon click handler checks it before calling.
     */
    DetailedInfoView detailedInfoView;
    /**
     * Stays null until setFlightList runs; getItemCount returns zero until then, so binding never
     * reaches a null list.
     */
    List<TripDetails> flightList;

    public DetailedTripMainAdapter(Context context, DetailedInfoView detailedInfoView) {
        this.context = context;
        this.detailedInfoView = detailedInfoView;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear only after the next
     * notify.
     */
    public void setFlightList(List<TripDetails> flightList) {
        this.flightList = flightList;

        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 is what getItemViewType returns for header items; every other value gets the
        // details layout.
        if (viewType == 0) {
            RowHeaderMainBinding rowHeaderMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_header_main, parent, false);

            return new HeaderMainViewHolder(rowHeaderMainBinding);
        } else {
            RowDetailsMainBinding rowDetailsMainBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_details_main, parent, false);

            return new DetailsMainViewHolder(rowDetailsMainBinding);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // These two values must match the checks in onCreateViewHolder and onBindViewHolder, which
        // cast the holder on that basis.
        if (flightList.get(position).isHeader()) {
            return 0;
        } else {
            return 1;
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holderr, int position) {

        // Tests the holder's own view type instead of recomputing it, so each cast matches the
        // holder class that was created for it.
        if (holderr.getItemViewType() == 0) {
            ((HeaderMainViewHolder) holderr).binding.txtHeader.setText(flightList.get(position).getManagerName());

            // filter_amount_txt receives the currency first and then this amount.
            String amount = flightList.get(position).getAmount();

            // When the amount is null or empty, txtAmount is cleared on this bind.
            if (amount != null && !TextUtils.isEmpty(amount)) {
                ((HeaderMainViewHolder) holderr).binding.txtAmount.setText(
                        context.getString(R.string.filter_amount_txt, flightList.get(position).getCurrency(), amount));
            } else {
                ((HeaderMainViewHolder) holderr).binding.txtAmount.setText("");
            }
        } else {

            // A new inner adapter and layout manager are made on each bind, so a recycled row
            // never keeps the previous row's segments.
            DetailedTripAdapter adapter = new DetailedTripAdapter(context);
            RecyclerView.LayoutManager flightLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                    false);

            ((DetailsMainViewHolder) holderr).binding.flightdetails.setLayoutManager(flightLayoutManager);
            ((DetailsMainViewHolder) holderr).binding.flightdetails.setAdapter(adapter);

            adapter.setFlightList(flightList.get(position).getSegments());

            // The background is set in both branches, so a recycled icon never keeps another row's
            // selected look.
            if (flightList.get(position).isSelected()) {
                ((DetailsMainViewHolder) holderr).binding.selectIcon.setBackground(ContextCompat.getDrawable(ApplicationController.getContext(),
                        R.drawable.drawable_round_selected));
            } else {
                ((DetailsMainViewHolder) holderr).binding.selectIcon.setBackground(ContextCompat.getDrawable(ApplicationController.getContext(),
                        R.drawable.drawable_round_green));
            }

            ((DetailsMainViewHolder) holderr).binding.selectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (detailedInfoView != null) {
                        // Reads the position when the tap happens rather than using the bound
                        // position, so the callback follows the row after items move.
                        detailedInfoView.flightOption(flightList.get(holderr.getAdapterPosition()).getSuggestionId(), flightList.get(holderr.getAdapterPosition()).isSelected());
                    }

                }
            });
        }


    }


    @Override
    public int getItemCount() {
        if (flightList == null) {
            return 0;
        } else {
            return flightList.size();
        }
    }
}

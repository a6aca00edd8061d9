/*
 * Shows the legs of a multi-city search as editable rows with date, origin, destination and
 * add/remove buttons, and forwards those buttons to an optional FlightHomeView. The handler is set
 * on each binding when it is created, and each bind sets the row's position and a title numbered
 * from 1. A missing date or city is shown as Constants.DOTHOLDER. The add and remove buttons
 * appear only on the last row, depending on how many legs there are.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.caldevo.corporate.app.ui.view.FlightHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.RowMulticityBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.MulticityViewHolder;

public class MulticityAdapter extends RecyclerView.Adapter<MulticityViewHolder> {

    private Context context;
    @Nullable
    final FlightHomeView handler;
    private List<MultiCityData> cityList;

    public MulticityAdapter(@Nullable FlightHomeView handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    public void setMulitiCityList(List<MultiCityData> cityList) {
        this.cityList = cityList;
        notifyDataSetChanged();
    }

    @Override
    public MulticityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowMulticityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_multicity, parent, false);
        // Set once per created view, since the handler is the same for all rows.
        binding.setHandler(handler);
        return new MulticityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MulticityViewHolder holder, final int position) {
        MultiCityData data = cityList.get(position);
        // Bound so the layout can pass the row's position to the handler.
        holder.binding.setPosition(position);
        holder.binding.txtTitle.setText(context.getString(R.string.flightoption, position + 1));
        if (data != null) {
            if (data.getDepartureDate() != null) {
                holder.binding.edDep.setText(FunctionUtil.formatCalDate(data.getDepartureDate()));
            } else {
                holder.binding.edDep.setText(Constants.DOTHOLDER);
            }

            if (!TextUtils.isEmpty(data.getDepartureCity())) {
                // Keeps the text before the first "(" and trims it, so "Paris (CDG)" is shown as
                // "Paris"; text without "(" is shown whole after trimming.
                holder.binding.edFrom.setText(data.getDepartureCity().split("\\(")[0].trim());
            } else {
                holder.binding.edFrom.setText(Constants.DOTHOLDER);
            }

            if (!TextUtils.isEmpty(data.getArrivalCity())) {
                holder.binding.edTo.setText(data.getArrivalCity().split("\\(")[0].trim());
            } else {
                holder.binding.edTo.setText(Constants.DOTHOLDER);
            }

            // Example for the branches below: with 3 legs, row 2 shows both buttons and row 1
            // shows neither; with 4 legs, the last row shows only remove; with 2, only add. The
            // first row never shows either button.
            if (position != 0) {
                if (position == cityList.size() - 1 && cityList.size() == 4) {
                    holder.binding.removeButton.setVisibility(View.VISIBLE);
                    holder.binding.addButton.setVisibility(View.GONE);
                } else if (position == cityList.size() - 1 && cityList.size() == 2) {
                    holder.binding.removeButton.setVisibility(View.GONE);
                    holder.binding.addButton.setVisibility(View.VISIBLE);
                } else if (position == cityList.size() - 1) {
                    holder.binding.removeButton.setVisibility(View.VISIBLE);
                    holder.binding.addButton.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.removeButton.setVisibility(View.GONE);
                    holder.binding.addButton.setVisibility(View.GONE);
                }
            } else {
                holder.binding.removeButton.setVisibility(View.GONE);
                holder.binding.addButton.setVisibility(View.GONE);
            }

            holder.binding.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (handler != null) {
                        // Passes the position at tap time, which is NO_POSITION (-1) if the row is
                        // being removed or the data changed before layout.
                        handler.addMultiCity(holder.getAdapterPosition());
                    }
                }
            });

            holder.binding.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (handler != null) {
                        handler.removeMultiCity(holder.getAdapterPosition());
                    }
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // Null until setMulitiCityList is first called.
        if (cityList == null) {
            return 0;
        }
        return cityList.size();
    }
}

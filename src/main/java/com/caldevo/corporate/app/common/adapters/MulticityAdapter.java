/*
 * Shows the legs of a multi-city flight search, filling each row's date, airport codes and city
 * names from a MultiCityData, with placeholders for unset fields. The adapter holds only the list
 * reference given to setMulitiCityList and refreshes fully on each call. The add and remove
 * buttons forward the holder's current position to the nullable FlightHomeView, which changes the
 * list. Button visibility depends on position and list size, so rows must be rebound after a leg
 * is added or removed for the buttons to update.
 */
package com.caldevo.corporate.app.common.adapters;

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
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.RowMulticitiesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.Calendar;
import java.util.List;

import unnamed.MulticitiesViewHolder;

public class MulticityAdapter extends RecyclerView.Adapter<MulticitiesViewHolder> {
    private Context context;
    /**
     * May be null: it is still set as the binding handler, and both click listeners check it
     * before calling.
     */
    @Nullable
    final FlightHomeView flightView;
    private List<MultiCityData> cities;

    public MulticityAdapter(@Nullable FlightHomeView flightView, Context context) {
        this.flightView = flightView;
        this.context = context;
    }

    /**
     * Stores the given list itself and redraws every row.
     */
    public void setMulitiCityList(List<MultiCityData> cities){
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public MulticitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowMulticitiesBinding rowMulticitiesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_multicities, parent, false);
        rowMulticitiesBinding.setHandler(flightView);
        return new MulticitiesViewHolder((rowMulticitiesBinding));
    }

    @Override
    public void onBindViewHolder(final MulticitiesViewHolder holder, int position) {
        MultiCityData multiCityData = cities.get(position);
        holder.binding.setPosition(position);
        if (multiCityData != null) {
            // The departure date is a Calendar; FunctionUtil supplies the day-month text and the
            // day name, and the year is read directly.
            if(multiCityData.getDepartureDate() != null) {
                holder.binding.dateDep.setText(FunctionUtil.dayMonth(multiCityData.getDepartureDate()));
                holder.binding.departureDay.setText(FunctionUtil.dayFromDate(multiCityData.getDepartureDate()));
                holder.binding.departureYear.setText(String.valueOf(multiCityData.getDepartureDate().get(Calendar.YEAR)));
            }
                else{
                // An unset date shows the placeholder string, with blank day and year fields.
                holder.binding.dateDep.setText(context.getString(R.string.dotplaceholder));
                holder.binding.departureDay.setText(" ");
                holder.binding.departureYear.setText(" ");
            }

            if(!TextUtils.isEmpty(multiCityData.getDepartureCode()))
                holder.binding.txtFrom.setText(multiCityData.getDepartureCode());
            else
                holder.binding.txtFrom.setText(context.getString(R.string.dotplaceholder));

            // Only the part before the first "(" is shown, trimmed, so "Dubai (DXB)" becomes
            // "Dubai".
            if(!TextUtils.isEmpty(multiCityData.getDepartureCity()))
                holder.binding.txtFromExapnd.setText(multiCityData.getDepartureCity().split("\\(")[0].trim());
            else
                holder.binding.txtFromExapnd.setText(" ");

            if(!TextUtils.isEmpty(multiCityData.getArrivalCode())){
                holder.binding.txtTo.setText(multiCityData.getArrivalCode());
            }
            else
                holder.binding.txtTo.setText(context.getString(R.string.dotplaceholder));

            if(!TextUtils.isEmpty(multiCityData.getArrivalCity()))
                holder.binding.txtToExapnd.setText(multiCityData.getArrivalCity().split("\\(")[0].trim());
            else
                holder.binding.txtToExapnd.setText(" ");


            // The first row never shows either button. On the last row, 4 legs shows only remove,
            // 2 legs shows only add, and any other count shows both. Middle rows show neither. For
            // example, with 3 legs, rows 0 and 1 show no buttons, and row 2 shows add and remove.
            if (position != 0) {
                if(position == cities.size()-1 && cities.size()==4){
                    holder.binding.removeButton.setVisibility(View.VISIBLE);
                    holder.binding.addButton.setVisibility(View.GONE);
                }
                else if(position == cities.size()-1 && cities.size()==2){
                    holder.binding.removeButton.setVisibility(View.GONE);
                    holder.binding.addButton.setVisibility(View.VISIBLE);
                }
                else if(position == cities.size()-1){
                    holder.binding.removeButton.setVisibility(View.VISIBLE);
                    holder.binding.addButton.setVisibility(View.VISIBLE);
                }
                else{
                    holder.binding.removeButton.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the add button's space, so rows stay
                    // aligned.
                    holder.binding.addButton.setVisibility(View.INVISIBLE);
                }
            }
            else{
                holder.binding.removeButton.setVisibility(View.GONE);
                holder.binding.addButton.setVisibility(View.INVISIBLE);
            }


            // getAdapterPosition is read at click time rather than using the bound position, so
            // the index stays correct after legs shift.
            holder.binding.addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(flightView != null)
                        flightView.addMultiCity(holder.getAdapterPosition());
                }
            });

            holder.binding.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(flightView != null)
                        flightView.removeMultiCity(holder.getAdapterPosition());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // The list is null until setMulitiCityList is first called.
        if(cities == null)
            return 0;
        return cities.size();
    }
}

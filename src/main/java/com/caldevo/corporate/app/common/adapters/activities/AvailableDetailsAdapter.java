/*
 * Lists the ticket availability modes of the first activity in an ActivityDetailResponse, one row
 * each, with name, duration, price, a spinner of operation dates and a Reserve button. Each row
 * converts its compact operation dates into yyyy-MM-dd strings for the spinner. When the
 * activity's supplier code is "viator", the row also nests an AgeBandAdapter for choosing
 * traveller counts. Reserve passes the row index and that row's selected date to the hosting
 * ActivityDetailView, so the context must be that activity.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.caldevo.corporate.app.data.remote.response.activities.AgeBands;
import com.caldevo.corporate.app.data.remote.response.activities.OperationDates;
import com.caldevo.corporate.app.data.remote.response.activities.getdetails.ActivityDetailResponse;
import com.caldevo.corporate.app.ui.activities.ActivityDetailView;
import com.caldevo.corporate.databinding.RecyclerDetailActivityBinding;
import com.caldevo.corporate.services.network.RequestMain;
import com.fasterxml.jackson.core.type.TypeReference;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AvailableDetailsAdapter extends RecyclerView.Adapter<AvailableDetailsAdapter.ViewHolder> {
    Context context;
    /**
     * One field serves all rows. It holds the date last picked in any row's spinner; each
     * Reserve button sends the date selected in its own row's spinner.
     */
    String selectedDate;
    /**
     * Detail response whose first activity supplies every row; the activities after it are not
     * read.
     */
    ActivityDetailResponse response;

    public AvailableDetailsAdapter(Context context, ActivityDetailResponse response){
        this.context=context;
        this.response=response;
    }

    @Override
    public AvailableDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        RecyclerDetailActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.recycler_detail_activity, viewGroup, false);
        return new AvailableDetailsAdapter.ViewHolder(this,binding);

    }

    @Override
    public void onBindViewHolder(final AvailableDetailsAdapter.ViewHolder holder, final int i) {
        try {

            holder.binding.acivityName.setText(response.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().get(i).getName());
            holder.binding.activityDuration.setText(response.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().get(i).getDuration());
            // Amount first, then currency code, the reverse of the order the search result list
            // uses.
            String price=response.getActivityResult().getActivity().get(0).getMarkupPrice()+" "+response.getActivityResult().getActivity().get(0).getCurrencyCode();
            holder.binding.activityMarkupPrice.setText(price);
            List<OperationDates>  operationDatesList=response.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().get(i).getOperationDates();
            List<String> spinnerArray = new ArrayList<String>();
            for (int j=0; j <operationDatesList.size(); j++) {
                // The inserts suit an eight-character yyyyMMdd value: the first puts '-' at index
                // 4, and the second, in the now longer string, at index 7, giving yyyy-MM-dd.
                StringBuilder date =new StringBuilder(operationDatesList.get(j).getOperationDate());
                date.insert(4, '-');
                date.insert(7, '-');
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Parsing and formatting again with Locale.US gives a normalised yyyy-MM-dd
                // string; a value that fails to parse, or is too short for the inserts, throws
                // into the catch below, leaving the row without its spinner and listeners.
                String dateString =simpleDateFormat.format(simpleDateFormat.parse(date.toString()));
                spinnerArray.add(dateString);
            }

            // service_date_spinner is used both for the closed spinner and for its dropdown items.
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context,R.layout.service_date_spinner,spinnerArray );
            spinnerAdapter.setDropDownViewResource(R.layout.service_date_spinner);
            holder.binding.activityDatespinner.setAdapter(spinnerAdapter);

            holder.binding.activityDatespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedDate=holder.binding.activityDatespinner.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            holder.binding.activityReserve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityDetailView detailView=(ActivityDetailView) context;
                    // The supplier code match is case-sensitive; for viator rows, the traveller
                    // counts for row i are set on the host before the block call is made.
                    if (response.getActivityResult().getActivity().get(0).getSupplierCode().equals("viator")){
                        detailView.setTravelerCount(i);
                    }
                    // An empty spinner has no selected item, so null is passed as the date instead
                    // of throwing.
                    Object rowDate=holder.binding.activityDatespinner.getSelectedItem();
                    detailView.callActivityBlockcall(i,rowDate!=null ? rowDate.toString() : null);
                }
            });
            /*viator Age Bands*/
            if (response.getActivityResult().getActivity().get(0).getSupplierCode().equals("viator")){
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                holder.binding.vaitorLayout.setLayoutManager(layoutManager);
                // Each viator row gets its own AgeBandAdapter over its own copy of activity 0's
                // AgeBands, so counts changed in one row are not changed by binding another.
                final AgeBandAdapter ageBandAdapter = new AgeBandAdapter(context, RequestMain.getMapper().convertValue(
                        response.getActivityResult().getActivity().get(0).getAgeBands(), new TypeReference<List<AgeBands>>() {}),i);
                holder.binding.vaitorLayout.setAdapter(ageBandAdapter);
                ageBandAdapter.notifyDataSetChanged();
            }


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // Counts only activity 0's modes, matching the get(0) lookups in binding; a null link in
        // the chain throws here.
        return response.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AvailableDetailsAdapter adapter;
        RecyclerDetailActivityBinding binding;

        public ViewHolder(AvailableDetailsAdapter adapter, RecyclerDetailActivityBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}

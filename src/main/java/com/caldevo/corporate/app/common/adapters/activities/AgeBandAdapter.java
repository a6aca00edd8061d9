/*
 * Lets the user pick how many travellers from each age band book one availability row, using plus
 * and minus buttons for each band. Each count change goes to the hosting ActivityDetailView
 * through setAgeBands, with the row index, the new count as a string and the band's position, so
 * the context passed in must be that activity. Counts are kept on the AgeBands objects of the
 * given list and summed into totalCount, which caps the party at 9 people. Adult bands cannot go
 * below 1 and other bands cannot go below 0.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.activities.AgeBands;
import com.caldevo.corporate.app.ui.activities.ActivityDetailView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.RecyclerAgebandActivitiesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgeBandAdapter extends RecyclerView.Adapter<AgeBandAdapter.ViewHolder> {
    List<AgeBands> ageBands;
    /**
     * Index of the availability row this adapter belongs to; every setAgeBands call passes it back
     * unchanged.
     */
    int activityIndex;
    private Map<String, String> countsByKey;

    private Context context;
     /**
      * Running sum of all band counts, shared by every row's buttons; each bind recomputes it and
      * each accepted click adjusts it.
      */
     int totalCount;

    /*AgeBand Adapter initialize*/
    AgeBandAdapter(Context context, List<AgeBands> arrayList, int activityIndex){
        this.context=context;
        this.ageBands=arrayList;
        countsByKey = new HashMap<String, String>();
        this.activityIndex=activityIndex;
        totalCount=0;
    }

    @Override
    public AgeBandAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerAgebandActivitiesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.recycler_ageband_activities, viewGroup, false);
        return new AgeBandAdapter.ViewHolder(this,binding);
    }

    @Override
    public void onBindViewHolder(final AgeBandAdapter.ViewHolder viewHolder, final int i) {
        try {
            viewHolder.binding.categoryTextviews.setText(ageBands.get(i).getPluralDescription());
            // For example "Age: 18 - 99" when ageFrom is 18 and ageTo is 99.
            final String age = String.valueOf("Age: "+ageBands.get(i).getAgeFrom()+" - "+ageBands.get(i).getAgeTo());
            viewHolder.binding.ageRange.setText(age);

            // If the context is not an ActivityDetailView, the cast throws, the catch below prints
            // it, and the row keeps its texts but gets no button listeners.
            final ActivityDetailView detailView= (ActivityDetailView)this.context;
            // Every bind resets the band: Adult to 1 and every other band to 0, and totalCount is
            // then recounted from all bands. The count is reported straight away, so a rebind
            // discards the counts chosen earlier.
            if(ageBands.get(i).getDescription().equalsIgnoreCase("Adult")) {
                viewHolder.binding.countTextView.setText("1");
                ageBands.get(i).setCount(1);
            }
            else {
                viewHolder.binding.countTextView.setText("0");
                ageBands.get(i).setCount(0);
            }
            totalCount=0;
            for (AgeBands band : ageBands) {
                totalCount += band.getCount();
            }
            detailView.setAgeBands(activityIndex,String.valueOf(ageBands.get(i).getCount()),i);
            viewHolder.binding.plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the group total and this band must stay under 9: with Adult 1 and Child
                    // 8 the total is 9, so a further plus on any band is refused.
                    if (totalCount < 9 && ageBands.get(i).getCount() <9){
                        ageBands.get(i).setCount(ageBands.get(i).getCount() + 1);
                        viewHolder.binding.countTextView.setText(String.valueOf(ageBands.get(i).getCount()));
                        totalCount++;
                        detailView.setAgeBands(activityIndex,String.valueOf(ageBands.get(i).getCount()),i);
                    }
                    else
                    {
                        detailView.showAlert("The total number of people allowed is 9",Constants.ALERTER_SHORT);
                        // notifyDataSetChanged rebinds every row, which resets each band and
                        // recounts totalCount, so a refused plus also returns all counts to their
                        // defaults.
                        totalCount=0;
                        notifyDataSetChanged();
                    }
                }
            });
            viewHolder.binding.minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The match ignores case, so "ADULT" also keeps a minimum of 1; at a band's
                    // minimum, a minus click changes nothing and reports nothing.
                    if(ageBands.get(i).getDescription().equalsIgnoreCase("Adult")) {
                        if (ageBands.get(i).getCount() != 1) {
                            ageBands.get(i).setCount(ageBands.get(i).getCount() - 1);
                            viewHolder.binding.countTextView.setText(String.valueOf(ageBands.get(i).getCount()));
                            totalCount--;
                            detailView.setAgeBands(activityIndex,String.valueOf(ageBands.get(i).getCount()),i);

                        }
                    }
                    else
                    {
                        if (ageBands.get(i).getCount()!= 0) {
                            ageBands.get(i).setCount(ageBands.get(i).getCount() - 1);
                            viewHolder.binding.countTextView.setText(String.valueOf(ageBands.get(i).getCount()));
                            totalCount--;
                            detailView.setAgeBands(activityIndex,String.valueOf(ageBands.get(i).getCount()),i);
                        }
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return ageBands.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AgeBandAdapter adapter;
        RecyclerAgebandActivitiesBinding binding;

        public ViewHolder(AgeBandAdapter adapter, RecyclerAgebandActivitiesBinding itemView) {
            super(itemView.getRoot());
            this.adapter = adapter;
            binding =itemView;
        }
    }
}

/*
 * Lists cancellation policy periods for a hotel room, one row per CancelPolicy, showing its start
 * and end dates and its marked-up price prefixed with the currency given to the constructor. Dates
 * arrive as strings of Unix seconds and formatUnixDate turns them into UTC calendar dates before
 * display.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.CancelPolicy;
import com.caldevo.corporate.databinding.RecyclerviewCancelpolicyBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CancelPolicyAdapter extends RecyclerView.Adapter<CancelPolicyAdapter.ViewHolder> {

    private Context context;
    private List<CancelPolicy> policies;
    private String currency;

    public CancelPolicyAdapter(Context context, List<CancelPolicy> policies , String currency){
        this.context=context;
        this.policies = policies;
        this.currency = currency;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerviewCancelpolicyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recyclerview_cancelpolicy, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any failure, such as a non-numeric timestamp, is printed and swallowed. Fields after the
        // failing line are not set, so a recycled row may keep the previous row's values for them.
        try {
            holder.binding.fromdate.setText(formatUnixDate(policies.get(position).getFromUnix()));
            holder.binding.todate.setText(formatUnixDate(policies.get(position).getToUnix()));
            // For currency "X" and markup price 150, the text is "X 150".
            holder.binding.price.setText(currency + " " +policies.get(position).getMarkupPrice());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return policies.size();
    }

    /**
     * Seconds are multiplied by 1000 because Date takes milliseconds. The format uses UTC so the
     * day doesn't shift with the device's zone: "86400" gives "1970-01-02". Non-numeric input
     * makes Long.valueOf throw NumberFormatException.
     */
    private static String formatUnixDate(String s){
        long unixSeconds = Long.valueOf(s);
        Date date = new Date(unixSeconds*1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        RecyclerviewCancelpolicyBinding binding;

        public ViewHolder(RecyclerviewCancelpolicyBinding itemBinding){
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }
}

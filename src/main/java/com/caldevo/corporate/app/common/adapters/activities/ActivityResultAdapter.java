/*
 * Shows activity search results as a list whose rows alternate between two layouts, each filled
 * with the activity's image, name, description and price. Rows read their data straight from the
 * nested activity list in the held ActivitySearchResponse, so counting and binding both need that
 * chain to be non-null. Tapping a row uses Jackson to turn the response's search criteria and the
 * tapped activity into a detail request, then starts ActivityDetailView with it and the row's
 * display strings. The two setters swap either the whole response or just its activity list, then
 * redraw every row.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;
import com.caldevo.corporate.app.data.remote.request.activities.getdetails.GetActivityDetails;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;
import com.caldevo.corporate.app.ui.activities.ActivityDetailView;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.RecyclerActivityResultBinding;
import com.caldevo.corporate.databinding.RecyclerActivityResultLeftBinding;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class ActivityResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ActivitySearchResponse searchResponse;
    /**
     * Highest position that has played the entry animation; -1 lets position 0 animate, and no
     * setter resets it.
     */
    private int lastAnimatedPosition = -1;


    public ActivityResultAdapter(Context context, ActivitySearchResponse searchResponse) {
        this.context = context;
        this.searchResponse = searchResponse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Even positions give view type 1 (see getItemViewType) and get the
        // recycler_activity_result layout; any other value, in practice 0, gets the left layout.
        if (viewType != 1) {
            RecyclerActivityResultLeftBinding activityResultLeftBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.recycler_activity_result_left, parent, false);
        return new LeftTextHolder(this,activityResultLeftBinding);
        } else {
            RecyclerActivityResultBinding activityResultBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.recycler_activity_result, parent, false);
            return new RightTextHolder(this,activityResultBinding);
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        try {
            final String description, totalPrice;
            RequestOptions options;
            final Activity activity = searchResponse.getActivityResult().getActivities().getActivity().get(position);

            // Wrapped in a justified HTML paragraph; the row shows it after
            // FunctionUtil.fromhtmlToString, while the detail screen gets this raw HTML string.
            description = "<p align=\"justify\">" + activity.getDescription() + "</p>";
            String currencyCode = activity.getCurrencyCode();
            // A null currency code becomes an empty string, leaving a leading space; a code of "
            // AED " and a markup price of 120 give "AED 120".
            totalPrice = (currencyCode == null ? "" : currencyCode.trim()) + " " + activity.getMarkupPrice();

            /* Glide Options. */
            options = new RequestOptions();
            options.placeholder(R.drawable.placeholder_activity);
            options.error(R.drawable.placeholder_activity);
            options.centerInside();

            // Both branches bind the same fields and differ only in binding class, so a field
            // change to one layout usually needs the same change in the other.
            if (holder.getItemViewType() == 1) {
                RightTextHolder rightTextHolder = (RightTextHolder) holder;
                Glide.with(context)
                        .setDefaultRequestOptions(options)
                        .load(activity.getImageURL())
                        .into(rightTextHolder.binding.thumbnailImageview);
                rightTextHolder.binding.actvitiynameTextview.setText(activity.getActivityName());
                rightTextHolder.binding.descriptionTextview.setText(FunctionUtil.fromhtmlToString(description));
                rightTextHolder.binding.amountTextview.setText(totalPrice);

            } else {
                LeftTextHolder leftTextHolder = (LeftTextHolder) holder;
                Glide.with(context)
                        .setDefaultRequestOptions(options)
                        .load(activity.getImageURL())
                        .into(leftTextHolder.binding.thumbnailImageview);
                leftTextHolder.binding.actvitiynameTextview.setText(activity.getActivityName());
                leftTextHolder.binding.descriptionTextview.setText(FunctionUtil.fromhtmlToString(description));
                leftTextHolder.binding.amountTextview.setText(totalPrice);
            }
            // Set again on every bind, replacing the listener from the recycled holder's previous
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetActivityDetails details = new GetActivityDetails();
                    SecurityHeader headers = RequestMain.generateHotelSecurity();
                    ActivitySearchCriteria activitySearchCriteria = searchResponse.getActivityResult().getActivitySearchCriteria();
                    details.setSecurityHeader(headers);
                    details.setActivitySearchCriteria(activitySearchCriteria);
                    // Looked up again from the list by the position captured at bind time, instead
                    // of reusing the activity variable above.
                    details.setActivity(searchResponse.getActivityResult().getActivities().getActivity().get(position));
                    ObjectMapper objectMapper=new ObjectMapper();
                    try {
                        // If serialisation fails, the stack trace is printed and the detail screen
                        // is not started, so the tap has no visible effect.
                        String detailRequest=objectMapper.writeValueAsString(details);
                        Log.d("detailRequest", "detail request built");
                        Bundle bundle = new Bundle();
                        // ActivityDetailView gets these extras under these keys: the JSON request,
                        // plus the name, price string, raw HTML description and image URL this row
                        // shows.
                        bundle.putString("detailRequest", detailRequest);
                        bundle.putString("activityName",searchResponse.getActivityResult().getActivities().getActivity().get(position).getActivityName());
                        bundle.putString("totalPrice", totalPrice);
                        bundle.putString("description", description);
                        bundle.putString("thumb_image_url", activity.getImageURL());

                        Intent intent = new Intent(context, ActivityDetailView.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);

                    } catch (JsonProcessingException e) {
                        e.printStackTrace();
                    }

                }
            });

            // Only rows past every position already animated slide in, so scrolling back up does
            // not replay the animation.
            if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_up_recycler);
                holder.itemView.startAnimation(animation);
                lastAnimatedPosition = position;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        int size = 0;
        size = searchResponse.getActivityResult().getActivities().getActivity().size();
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives 1 and position 3 gives 0, so the layouts alternate, starting with type
        // 1 at the top.
        if (position % 2 == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    public static class RightTextHolder extends RecyclerView.ViewHolder {
        final ActivityResultAdapter adapter;
        RecyclerActivityResultBinding binding;

        public RightTextHolder(ActivityResultAdapter adapter, RecyclerActivityResultBinding itemView) {
            super(itemView.getRoot());
            this.adapter = adapter;
            this.binding = itemView;
        }

    }

    public static class LeftTextHolder extends RecyclerView.ViewHolder {
        final ActivityResultAdapter adapter;
        RecyclerActivityResultLeftBinding binding;

        public LeftTextHolder(ActivityResultAdapter adapter, RecyclerActivityResultLeftBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * Replaces the whole response, so later detail requests also use the new response's search
     * criteria.
     */
    public void setActivitySearchResponse(ActivitySearchResponse searchResponse) {
        this.searchResponse = searchResponse;
        notifyDataSetChanged();
    }

    public void setActivityList(List<Activity> activityList) {
        // Replaces only the activity list inside the current response; its search criteria stay,
        // and a null response or result throws here.
        searchResponse.getActivityResult().getActivities().setActivity(activityList);
        notifyDataSetChanged();
    }
}

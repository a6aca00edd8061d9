/*
 * Renders hotel search results as cards with a Glide-loaded thumbnail, name, address, star rating,
 * display currency and markup price. The last card also shows a loading indicator. Tapping the
 * card or its book button opens HotelDetailViewActivity with the same extras. These are the
 * hotel's fields plus a map that starts from the host activity's query parameters and gains the
 * hotel id, supplier code and responseKey. The hotel list can be swapped through
 * setHotelResultList. responseKey is null until setResponseKey is called. The listeners cast the
 * context to HotelSearchResultActivity.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.Hotel;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.ui.hotel.HotelDetailViewActivity;
import com.caldevo.corporate.app.ui.hotel.HotelSearchResultActivity;
import com.caldevo.corporate.app.ui.view.HotelResultView;
import com.caldevo.corporate.databinding.CardviewHotelSearchResultsBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HotelSearchResultAdapter extends RecyclerView.Adapter<HotelSearchResultAdapter.ViewHolder> {


    /**
     * Read once from DynData at construction; every card shows this one code, not a per-hotel
     * currency.
     */
    private String currencyCode;
    List<Hotel> hotels;
    Context context;
    /**
     * Null until setResponseKey is called, and in that case null is what goes into the detail map.
     */
    String responseKey;
    private HotelResultView resultView;
    private RequestOptions requestOptions;

    public HotelSearchResultAdapter(Context context, List<Hotel> hotels, HotelResultView hotelResultView) {
        this.context = context;
        this.hotels = hotels;
        this.currencyCode = DynData.getInstance().getDisplayCurrencyCode();
        resultView=hotelResultView;

        // The same options apply to every thumbnail load. The placeholder is shown while loading
        // and on error, the memory cache is skipped, disk caching is left automatic and images are
        // scaled centerInside.
        requestOptions= new RequestOptions();
        requestOptions.placeholder(R.drawable.hotel_default_placeholder_icon);
        requestOptions.error(R.drawable.hotel_default_placeholder_icon);
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions.centerInside();
    }

    public void setHotelResultList(List<Hotel> hotels) {
        this.hotels = hotels;
        // Rebinds every row, because there is no per-item change information.
        this.notifyDataSetChanged();
    }

    public void setResponseKey(String response_key) {
        this.responseKey = response_key;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardviewHotelSearchResultsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.cardview_hotel_search_results, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        try {
            // Show the loading indicator only on the last item
            holder.binding.setIsLoading(false);
            // Reset before the test because holders are recycled. With 10 hotels, only position 9
            // sets the indicator.
            if (hotels.size()==position+1){
                holder.binding.setIsLoading(true);
            }
            final Hotel hotelResult = hotels.get(position);

            Glide.with(context)
                    .setDefaultRequestOptions(requestOptions)
                    .load(hotelResult.getImage())
                    .into(holder.binding.thumbnailImageview);

            // The rating string is parsed and truncated, e.g. "3.5" gives 3. A null or non-numeric
            // rating is treated as zero.
            int rating = 0;
            try {
                // Truncates, so "4.5" gives 4. A null string or text that is not a number falls to
                // the catch and gives 0.
                rating = (int) Float.parseFloat(hotelResult.getStarRating());
            } catch (RuntimeException e) {
                rating = 0;
            }
            holder.binding.hotelnameTextview.setText(hotelResult.getHotelName());
            holder.binding.hoteladressTextview.setText(hotelResult.getAddress());

            // A zero rating hides the rating bar.
            if (rating != 0) {
                holder.binding.hotelavailabilityTextview.setVisibility(View.VISIBLE);
                // Parsed again here; only values that already parsed above reach this branch.
                // Stars and rating are both the truncated value, so "3.7" shows 3 of 3 stars
                // filled.
                holder.binding.hotelavailabilityTextview.setNumStars((int) Float.parseFloat(hotelResult.getStarRating()));
                holder.binding.hotelavailabilityTextview.setRating((int) Float.parseFloat(hotelResult.getStarRating()));
            } else {
                holder.binding.hotelavailabilityTextview.setVisibility(View.GONE);
            }

            holder.binding.txtcurrency.setText(currencyCode);
            // The price text is shown as the hotel returns it, with no formatting.
            holder.binding.hotelpriceTextView.setText(hotelResult.getMarkupPrice());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Hotel hotelResult = hotels.get(position);
                    PreferenceService.getInstance(context).saveHotelThumImage(hotelResult.getImage());
                    Intent intent = new Intent(context, HotelDetailViewActivity.class);
                    Bundle bundle = new Bundle();
                    // A context that is not HotelSearchResultActivity throws ClassCastException
                    // here, outside the bind's try block.
                    HotelSearchResultActivity hotelContext = (HotelSearchResultActivity) context;
                    bundle.putString("hotel_name", hotelResult.getHotelName());
                    bundle.putString("hotelImage", hotelResult.getImage());
                    bundle.putString("hotel_id", hotelResult.getHotelId());
                    bundle.putString("supplier_code", hotelResult.getSupplierCode());
                    bundle.putString("rating", hotelResult.getStarRating());
                    bundle.putString("hotelAddress", hotelResult.getAddress());

                    // The three keys are added to the map returned by getRequestQueryString, and
                    // any entries already under those keys are replaced.
                    Map<String, String> map = hotelContext.getRequestQueryString();
                    map.put("hotel_Id", hotelResult.getHotelId());
                    map.put("supplier_Code", hotelResult.getSupplierCode());
                    map.put("response_key", responseKey);
                    // The cast throws if the returned map implementation is not Serializable.
                    bundle.putSerializable("HashMap", (Serializable) map);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            // Builds exactly the same extras as a tap on the card itself.
            holder.binding.btnBookNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Hotel hotelResult = hotels.get(position);
                    PreferenceService.getInstance(context).saveHotelThumImage(hotelResult.getImage());
                    Intent intent = new Intent(context, HotelDetailViewActivity.class);
                    Bundle bundle = new Bundle();
                    HotelSearchResultActivity hotelContext = (HotelSearchResultActivity) context;
                    bundle.putString("hotel_name", hotelResult.getHotelName());
                    bundle.putString("hotelImage", hotelResult.getImage());
                    bundle.putString("hotel_id", hotelResult.getHotelId());
                    bundle.putString("supplier_code", hotelResult.getSupplierCode());
                    bundle.putString("rating", hotelResult.getStarRating());
                    bundle.putString("hotelAddress", hotelResult.getAddress());

                    Map<String, String> map = hotelContext.getRequestQueryString();
                    map.put("hotel_Id", hotelResult.getHotelId());
                    map.put("supplier_Code", hotelResult.getSupplierCode());
                    map.put("response_key", responseKey);
                    bundle.putSerializable("HashMap", (Serializable) map);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return hotels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final CardviewHotelSearchResultsBinding binding;

        public ViewHolder(CardviewHotelSearchResultsBinding searchResultsBinding) {
            super(searchResultsBinding.getRoot());
            binding=searchResultsBinding;
        }
    }
}

/*
 * Shows hotel search results as cards, each with a thumbnail, name, address, star rating and a
 * price that starts blurred and a Book Now button. Rows read the shared `hotelResultList`, which
 * `setHotelResultList` replaces before redrawing every card. A card shows its clear price once its
 * `HotelList` has the price-updated flag set, and it shows a red sold-out button when its sold-out
 * flag is set. Tapping the card or its button does nothing until the price is updated. After that
 * it opens `HotelDetailViewActivity` with the hotel's fields and the host activity's query map,
 * which carries `responseKey`.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BlurMaskFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelList;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.Hotel;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.ui.hotel.HotelDetailViewActivity;
import com.caldevo.corporate.app.ui.hotel.HotelElasticResultActivity;
import com.caldevo.corporate.app.ui.view.HotelElasticView;
import com.caldevo.corporate.databinding.CardviewHotelSearchResultsBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HotelElasticResultAdapter extends RecyclerView.Adapter<HotelElasticResultAdapter.ViewHolder> {
    /**
     * Put into the detail query map as "response_key". It stays null until `setResponseKey` is
     * called, so it should be set before rows can be tapped.
     */
    String responseKey;
    List<HotelList> hotelResultList;
    private String displayCurrencyCode;
    private List<Hotel> updatedHotels;
    private HotelElasticView elasticView;
    private RequestOptions requestOptions;
    Context context;

    public HotelElasticResultAdapter(Context context, List<HotelList> hotelResultList, HotelElasticView elasticView) {
        this.context = context;
        this.hotelResultList = hotelResultList;
        this.displayCurrencyCode = DynData.getInstance().getDisplayCurrencyCode();
        this.elasticView = elasticView;
        // One set of Glide options for every thumbnail: the same placeholder icon while loading
        // and on error, no memory cache, automatic disk caching, and scaling that fits the whole
        // image inside the view.
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.hotel_default_placeholder_icon);
        requestOptions.error(R.drawable.hotel_default_placeholder_icon);
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requestOptions.centerInside();
    }

    public void setUpdatedPrice(List<Hotel> hotels) {
        updatedHotels = hotels;
    }

    /**
     * Replaces the list that `getItemCount` and every bind read, then redraws all rows. The list
     * must not be null, because `getItemCount` calls `size()` on it.
     */
    public void setHotelResultList(List<HotelList> hotelResultList) {
        this.hotelResultList = hotelResultList;
        notifyDataSetChanged();
    }

    public void setResponseKey(String responseKey) {
        this.responseKey = responseKey;
    }

    @Override
    public HotelElasticResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CardviewHotelSearchResultsBinding cardviewHotelSearchResultsBinding = DataBindingUtil.inflate(layoutInflater, R.layout.cardview_hotel_search_results, parent, false);
        return new HotelElasticResultAdapter.ViewHolder(cardviewHotelSearchResultsBinding);

    }

    @Override
    public void onBindViewHolder(HotelElasticResultAdapter.ViewHolder holder, final int position) {

        // Any exception while binding is printed, and the row's price text and click listeners
        // are cleared.
        try {
            // The row starts in the loading state and is only taken out of it by the price-updated
            // or sold-out branches below.
            final HotelList hotelList = hotelResultList.get(position);
            holder.binding.setIsLoading(true);
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(hotelList.getImageUrl()).into(holder.binding.thumbnailImageview);
            int rating = hotelList.getStarRating();
            holder.binding.hotelnameTextview.setText(hotelList.getName());
            holder.binding.hoteladressTextview.setText(hotelList.getAddress());
            holder.binding.txtcurrency.setText(hotelList.getCurrency());

            // `getHighRate` is a string. A null or non-numeric value throws here, and the catch
            // then blanks the price and removes both click listeners.
            double highPrice = Double.valueOf(hotelList.getHighRate());
            // Rounds to two decimals: "123.456" becomes 12345.6, which rounds to 12346, then
            // divides to 123.46.
            double highRate = Math.round(highPrice * 100) / 100.0;
            holder.binding.hotelpriceTextView.setText(String.valueOf(highRate));


            // Hardware-accelerated drawing does not render `BlurMaskFilter`, so the price view is
            // moved to a software layer before the blur is applied.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                holder.binding.hotelpriceTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            // Blur the price until the updated rate has arrived
            float glowRadius = holder.binding.hotelpriceTextView.getTextSize() / 3;

            // The blur radius scales with the text: a 42px price gets a 14px blur.
            BlurMaskFilter blurFilter = new BlurMaskFilter(glowRadius, BlurMaskFilter.Blur.NORMAL);
            holder.binding.hotelpriceTextView.getPaint().setMaskFilter(blurFilter);
            // Rows are recycled, so the defaults are reset on every bind: hidden stars, hidden
            // currency, and the normal Book Now colour and text. Without this, a reused row could
            // keep a previous hotel's sold-out button or stars.
            holder.binding.hotelavailabilityTextview.setVisibility(View.GONE);
            holder.binding.txtcurrency.setVisibility(View.GONE);
            holder.binding.btnBookNow.setBackgroundColor(context.getResources().getColor(R.color.action_btn_color));
            holder.binding.btnBookNow.setText(context.getResources().getString(R.string.book_now));

            // A rating of 0 leaves the star bar hidden. Otherwise a rating of 4 shows 4 stars, all
            // filled, after converting through float to a whole number.
            if (rating != 0) {
                holder.binding.hotelavailabilityTextview.setVisibility(View.VISIBLE);
                holder.binding.hotelavailabilityTextview.setNumStars((int) Float.parseFloat(String.valueOf(hotelList.getStarRating())));
                holder.binding.hotelavailabilityTextview.setRating((int) Float.parseFloat(String.valueOf(hotelList.getStarRating())));
            }
            // Once the rate is updated, the blur is removed and the unrounded rate string replaces
            // the rounded value set above.
            if (hotelList.isPriceUpdationFlag()) {
                holder.binding.txtcurrency.setVisibility(View.VISIBLE);
                holder.binding.hotelpriceTextView.getPaint().setMaskFilter(null);
                holder.binding.txtcurrency.setText(hotelList.getCurrency());
                holder.binding.hotelpriceTextView.setText(hotelList.getHighRate());
                holder.binding.setIsLoading(false);
            }
            // Checked after the price branch, so a sold-out row always gets the red "Sold out!"
            // button and an unblurred price, whatever the price flag says.
            if (hotelList.isSoldout()) {
                holder.binding.txtcurrency.setVisibility(View.VISIBLE);
                holder.binding.hotelpriceTextView.getPaint().setMaskFilter(null);
                holder.binding.setIsLoading(false);
                holder.binding.btnBookNow.setText("Sold out!");
                holder.binding.btnBookNow.setBackgroundColor(context.getResources().getColor(R.color.red_price_color));
            }

            // Taps are ignored until the price-updated flag is set, so a blurred price cannot lead
            // to the detail screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hotelList.isPriceUpdationFlag()) {

                        HotelList hotel = hotelResultList.get(position);
                        PreferenceService.getInstance(context).saveHotelThumImage(hotel.getImageUrl());
                        Intent intent = new Intent(context, HotelDetailViewActivity.class);
                        Bundle bundle = new Bundle();
                        // The adapter must be built with a `HotelElasticResultActivity` as its
                        // context, or this cast throws when a row is tapped.
                        HotelElasticResultActivity activity = (HotelElasticResultActivity) context;
                        bundle.putString("hotel_name", hotel.getName());
                        bundle.putString("hotelImage", hotel.getImageUrl());
                        bundle.putString("hotel_id", String.valueOf(hotel.getHotelId()));
                        bundle.putString("supplier_code", hotel.getSupplierCode());
                        bundle.putString("rating", String.valueOf(hotel.getStarRating()));
                        bundle.putString("hotelAddress", hotel.getAddress());


                        // Starts from the activity's search query map and adds the hotel id,
                        // supplier code and response key.
                        Map<String, String> hashMap = activity.queryRequest();
                        hashMap.put("hotel_Id", String.valueOf(hotel.getHotelId()));
                        hashMap.put("supplier_Code", hotel.getSupplierCode());
                        hashMap.put("response_key", responseKey);
                        // The map from `queryRequest` must be a `Serializable` type, or this cast
                        // throws.
                        bundle.putSerializable("HashMap", (Serializable) hashMap);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
            // Does the same work as the item click above, so a tap on the button or elsewhere on
            // the card opens the same details.
            holder.binding.btnBookNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hotelList.isPriceUpdationFlag()) {

                        HotelList hotel = hotelResultList.get(position);
                        PreferenceService.getInstance(context).saveHotelThumImage(hotel.getImageUrl());
                        Intent intent = new Intent(context, HotelDetailViewActivity.class);
                        Bundle bundle = new Bundle();
                        HotelElasticResultActivity activity = (HotelElasticResultActivity) context;
                        bundle.putString("hotel_name", hotel.getName());
                        bundle.putString("hotelImage", hotel.getImageUrl());
                        bundle.putString("hotel_id", String.valueOf(hotel.getHotelId()));
                        bundle.putString("supplier_code", hotel.getSupplierCode());
                        bundle.putString("rating", String.valueOf(hotel.getStarRating()));
                        bundle.putString("hotelAddress", hotel.getAddress());


                        Map<String, String> hashMap = activity.queryRequest();
                        hashMap.put("hotel_Id", String.valueOf(hotel.getHotelId()));
                        hashMap.put("supplier_Code", hotel.getSupplierCode());
                        hashMap.put("response_key", responseKey);
                        bundle.putSerializable("HashMap", (Serializable) hashMap);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            holder.binding.hotelpriceTextView.setText("");
            holder.itemView.setOnClickListener(null);
            holder.binding.btnBookNow.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        // Counts the current result list, so rows exist only for hotels that were passed in.
        return hotelResultList.size();
    }

    /**
     * Holds the card's data binding so each bind reaches its views without looking them up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CardviewHotelSearchResultsBinding binding;

        public ViewHolder(CardviewHotelSearchResultsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

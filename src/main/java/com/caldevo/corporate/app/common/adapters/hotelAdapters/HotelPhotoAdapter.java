/*
 * Shows a hotel's photos as a list of images loaded from URLs, fading each row in when it is
 * bound. Tapping a photo opens `ActivitySlideShow` with the whole URL list and the tapped index,
 * so the slideshow can start on that photo.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.ui.ActivitySlideShow;
import com.caldevo.corporate.app.ui.fragments.hotelfragment.FragmentHotelPhotos;
import com.caldevo.corporate.databinding.RecyclerviewPhotoViewBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

/*
* Hotel Photos of details of Hotel
*/
public class HotelPhotoAdapter extends RecyclerView.Adapter<HotelPhotoAdapter.ViewHolder> {
    /**
     * Must be an `ArrayList`, because the click handler casts it to one for the bundle. Its size
     * sets the number of rows.
     */
    List<String> photoUrls;
    Context context;

    public HotelPhotoAdapter(Context context, List<String> photoUrls, FragmentHotelPhotos fragmentHotelPhotos) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @Override
    public HotelPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerviewPhotoViewBinding recyclerviewPhotoViewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recyclerview_photo_view, parent, false);
        return new HotelPhotoAdapter.ViewHolder(recyclerviewPhotoViewBinding);

    }

    @Override
    public void onBindViewHolder(HotelPhotoAdapter.ViewHolder holder, final int position) {
        try {
            // New Glide options are built on every bind. They use the same placeholder icon while
            // loading and on error, and fit the whole image inside the view.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.hotel_default_placeholder_icon);
            requestOptions.error(R.drawable.hotel_default_placeholder_icon);
            requestOptions.centerInside();
            Glide.with(context).setDefaultRequestOptions(requestOptions).load(photoUrls.get(position)).into(holder.binding.photoImageview);
            /* Fades in each item of the hotel photos view */
            AlphaAnimation animation1 = new AlphaAnimation(0.0f, 1.0f);
            // The one-second fade starts on every bind, so rows fade in again when they are
            // scrolled back into view.
            animation1.setDuration(1000);
            holder.itemView.startAnimation(animation1);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // Passes the full URL list as "images" and the tapped index as "position". For
                    // example, tapping the third photo sends position 2.
                    bundle.putStringArrayList("images", (ArrayList<String>) photoUrls);
                    bundle.putInt("position", position);
                    Intent intent = new Intent(context, ActivitySlideShow.class);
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
        // One row per URL. Duplicate URLs show as separate photos.
        return photoUrls.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerviewPhotoViewBinding binding;

        public ViewHolder(RecyclerviewPhotoViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a list of photo strings as images loaded with Glide, and each row fades in as it is bound.
 * Tapping a row opens ActivitySlideShow with the whole photo list and the tapped position in the
 * intent extras, under the keys "images" and "position", so the slideshow can open at that photo.
 */
package com.caldevo.corporate.app.common.adapters.activities;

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
import com.caldevo.corporate.app.ui.activities.ActivitySlideShow;
import com.caldevo.corporate.databinding.RecyclerviewPhotoViewBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityPhotoAdapter extends RecyclerView.Adapter<ActivityPhotoAdapter.ViewHolder> {

    Context context;
    List<String> photos;

    public ActivityPhotoAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public ActivityPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerviewPhotoViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recyclerview_photo_view, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        try {

            // The same placeholder drawable is shown while an image loads and when the load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.placeholder_activity);
            options.error(R.drawable.placeholder_activity);
            // Glide.with(context) ties the request to that context's lifecycle, and loading into
            // the image view replaces any earlier request on a recycled holder.
            Glide.with(context).setDefaultRequestOptions(options).load(photos.get(position)).into(viewHolder.binding.photoImageview);

            // Fades the whole row from transparent to opaque over 1000 ms on every bind, including
            // rebinds of recycled rows.
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(1000);
            viewHolder.itemView.startAnimation(anim);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The cast requires the list to be an ArrayList, since putStringArrayList
                    // accepts only an ArrayList.
                    ArrayList<String> arrayList = (ArrayList<String>) photos;
                    bundle.putStringArrayList("images", arrayList);
                    // The tapped position is passed so the slideshow can start at that photo; the
                    // position is the one captured when the row was bound.
                    bundle.putInt("position", position);
                    Intent intent = new Intent(context, ActivitySlideShow.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One row per photo string, duplicates included.
        return photos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerviewPhotoViewBinding binding;

        public ViewHolder(RecyclerviewPhotoViewBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }
    }
}

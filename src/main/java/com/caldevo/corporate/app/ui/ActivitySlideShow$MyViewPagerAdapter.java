package com.caldevo.corporate.app.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Each page is an inflated view whose own View object serves as the page key.
 */
public class ActivitySlideShow$MyViewPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    final ActivitySlideShow activity;

    public ActivitySlideShow$MyViewPagerAdapter(ActivitySlideShow activity) {
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.image_fullscreen_view, container, false);

        final ImageView imageView = view.findViewById(R.id.image_preview);

        RequestOptions options = new RequestOptions();
        // The same placeholder is shown while loading and on load failure.
        options.placeholder(R.drawable.hotel_default_placeholder_icon);
        options.error(R.drawable.hotel_default_placeholder_icon);
        options.fitCenter();
        options.getSizeMultiplier();
        Glide.with(view.getContext()).setDefaultRequestOptions(options).load(activity.images.get(position)).into(imageView);

        // The view is added here and removed in destroyItem; the returned view is the key
        // isViewFromObject compares against.
        container.addView(view);

        imageView.setOnClickListener(new ActivitySlideShow$MyViewPagerAdapter$1(this, view, imageView));

        return view;
    }

    @Override
    public int getCount() {
        return activity.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Identity compare works only because instantiateItem returns the view itself.
        return view == obj;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
}

/*
 * Shows a full-screen, swipeable gallery of the images listed in the launching intent's extras,
 * starting at a given index. onCreate reads the "images" list and the "position" index, then
 * attaches a pager adapter that reads that list through the activity. It jumps to the start page
 * and keeps a toolbar counter in step through the page-change listener. Each page loads its image
 * with Glide and toggles between a fitted and a cropped view when tapped. The menu's close item
 * finishes the activity, and the home item goes back.
 */
package com.caldevo.corporate.app.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.ChangeBounds;
import android.support.transition.ChangeImageTransform;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.databinding.ActivitySlideShowBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;

public class ActivitySlideShow extends BaseActivity {
    ArrayList<String> images;
    ActivitySlideShowBinding binding;
    int position;
    /**
     * Set on create; each page keeps its own fit or crop state for taps on its image.
     */
    boolean isFitCenter;


    /**
     * Only onPageSelected does anything: it refreshes the toolbar counter each time the user
     * settles on a new page.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public final void onPageScrollStateChanged(int state) { }
        @Override public final void onPageScrolled(int position, float positionOffset,
                                                      int positionOffsetPixels) {}
        @Override public final void onPageSelected(int position) {
        updateTitle(position);
        }
    };

    private MyViewPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slide_show);
        setSupportActionBar(binding.slideshowtoolbar);

        images = new ArrayList<>();
        // The list from the extras replaces the empty list made just above, and the adapter's
        // getCount and instantiateItem read it. If the intent carries no extras, getExtras()
        // returns null and this line throws.
        images = getIntent().getExtras().getStringArrayList("images");
        position = getIntent().getExtras().getInt("position");
        adapter = new MyViewPagerAdapter(this);
        binding.photoViewpager.setAdapter(adapter);
        binding.photoViewpager.addOnPageChangeListener(pageChangeListener);
        // Passing false skips the smooth scroll, so the pager opens directly on the chosen image.
        // The title is set right after, so it is correct whether or not the listener fires here.
        binding.photoViewpager.setCurrentItem(position,false);
        updateTitle(position);
        this.isFitCenter=true;
    }
    /**
     * The counter is 1-based: position 0 in a 5-image list reads "1 of 5".
     */
    private void updateTitle(int position) {
        binding.slideshowtoolbar.setTitle( (position + 1) + " of " + images.size());
    }

    /**
     * Static, so it holds the activity only through the explicit field, which it uses to read
     * images.
     */
    public static class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        final ActivitySlideShow activity;
        public MyViewPagerAdapter(ActivitySlideShow activity) {
            this.activity=activity;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
            // The view is inflated with attachToRoot false and added to the container explicitly
            // below. ViewPager expects instantiateItem to add the page itself and return its key
            // object.
            final View view = inflater.inflate(R.layout.image_fullscreen_view, container, false);

            final ImageView imageView = view.findViewById(R.id.image_preview);
            RequestOptions requestOptions=new RequestOptions();
            requestOptions.placeholder(R.drawable.placeholder_activity);
            requestOptions.error(R.drawable.placeholder_activity);
            requestOptions.fitCenter();
            requestOptions.getSizeMultiplier();

            // The placeholder drawable shows while the image loads and also if loading fails.
            Glide.with(view.getContext()).setDefaultRequestOptions(requestOptions).load(activity.images.get(position)).into(imageView);


            container.addView(view);

            // Tapping the image toggles between cropped full height and fitted wrap height
            final boolean[] fitCenter = {true};
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delayed transition must begin before the height and scale type change,
                    // so that ChangeBounds and ChangeImageTransform animate that change.
                    TransitionManager.beginDelayedTransition((ViewGroup) view,new TransitionSet().addTransition(new ChangeBounds()).addTransition(new ChangeImageTransform()));
                    ViewGroup.LayoutParams params=imageView.getLayoutParams();
                    if(fitCenter[0]){
                        params.height=ViewGroup.LayoutParams.MATCH_PARENT;
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        fitCenter[0]=false;
                    }
                    else {
                        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        fitCenter[0]=true;
                    }
                    // Setting the layout params again requests a layout pass, which makes the new
                    // height take effect.
                    imageView.setLayoutParams(params);
                }
            });

            return view;
        }

        @Override
        public int getCount() {
            return activity.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // The key object returned by instantiateItem is the page view itself, so an identity
            // check is enough.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removing the view mirrors the addView call in instantiateItem.
            container.removeView(view);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Close finishes the activity, home runs the back handling, and any other item goes to the
        // base class.
        switch (id) {
            case R.id.action_close:
                finish();
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}

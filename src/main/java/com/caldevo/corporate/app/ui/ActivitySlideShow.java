/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the intent extras, starting at a
 * given page. onCreate fills the list and start page, then attaches MyViewPagerAdapter and
 * PageTitleListener to the pager. The listener keeps the toolbar title in the form "n of total".
 * Each page loads its image with Glide, and a tap on the image switches between fitted and cropped
 * display with an animated transition. The close menu item finishes the activity; the home button
 * goes back.
 */
package com.caldevo.corporate.app.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.ChangeBounds;
import android.support.transition.ChangeImageTransform;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.databinding.ActivitySlideShowBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;

public class ActivitySlideShow extends AppCompatActivity {
    ArrayList<String> images;

    int position;
    ActivitySlideShowBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slide_show);
        setSupportActionBar(binding.slideshowtoolbar);

        images = new ArrayList<>();
        // Requires extras holding an "images" list; if the intent has no extras at all, getExtras
        // returns null and this line throws.
        images = getIntent().getExtras().getStringArrayList("images");
        // A missing "position" extra falls back to 0, the first image.
        position = getIntent().getExtras().getInt("position");

        // The adapter reads activity.images for every page and for its count, so the list must be
        // set before the adapter is attached.
        adapter = new MyViewPagerAdapter(this);
        binding.photoViewpager.setAdapter(adapter);
        binding.photoViewpager.addOnPageChangeListener(pageListener);
        // Jumps to the starting page without scrolling, and the title for that page is set
        // explicitly right after.
        binding.photoViewpager.setCurrentItem(position, false);
        updateTitle(position);

    }

    /**
     * Field initializers run during construction, before onCreate, so this listener already exists
     * when onCreate registers it.
     */
    ViewPager.OnPageChangeListener pageListener = new PageTitleListener(this);

    private MyViewPagerAdapter adapter;

    /**
     * Pages are zero-based, so with 5 images page 0 shows "1 of 5".
     */
    final void updateTitle(int pageNumber) {
        binding.slideshowtoolbar.setTitle(pageNumber + 1 + " of " + images.size());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The close action ends the activity directly, while the toolbar home button uses the
        // normal back handling.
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

    /**
     * Only onPageSelected does any work: it relabels the toolbar whenever the visible page
     * changes.
     */
    static final class PageTitleListener implements ViewPager.OnPageChangeListener {
        final ActivitySlideShow activity;

        PageTitleListener(ActivitySlideShow activity) {
            this.activity = activity;
        }

        @Override
        public final void onPageSelected(int position) {
            activity.updateTitle(position);
        }

        @Override
        public final void onPageScrollStateChanged(int state) {

        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
    }

    /**
     * Creates each page's view when the pager asks for it and uses that view itself as the page
     * key.
     */
    public static class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        final ActivitySlideShow activity;

        public MyViewPagerAdapter(ActivitySlideShow activity) {
            this.activity = activity;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.image_fullscreen_view, container, false);

            final ImageView imageView = view.findViewById(R.id.image_preview);

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.hotel_default_placeholder_icon);
            options.error(R.drawable.hotel_default_placeholder_icon);
            options.fitCenter();
            options.getSizeMultiplier();
            // The same placeholder drawable is shown while the image loads and if loading fails.
            Glide.with(view.getContext()).setDefaultRequestOptions(options).load(activity.images.get(position)).into(imageView);

            // The adapter must add the page to the container itself; the returned view then serves
            // as the key that isViewFromObject matches.
            container.addView(view);

            imageView.setOnClickListener(new FitToggleListener(this, view, imageView));

            return view;
        }

        @Override
        public int getCount() {
            return activity.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the page view as its key.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);

        }

        /**
         * Toggles one page's image between a fitted and a cropped look on each tap.
         */
        static final class FitToggleListener implements View.OnClickListener {
            final MyViewPagerAdapter adapter;
            final View rootView;
            final ImageView imageView;
            /**
             * Per page: each page's image gets its own listener and so its own fit or crop state.
             */
            boolean isFullScreen = true;

            FitToggleListener(MyViewPagerAdapter adapter, View rootView, ImageView imageView) {
                this.adapter = adapter;
                this.rootView = rootView;
                this.imageView = imageView;
            }

            @Override
            public final void onClick(View v) {
                // The transition is started before the layout change so that the new bounds and
                // image matrix animate instead of snapping.
                TransitionManager.beginDelayedTransition((ViewGroup) rootView, new TransitionSet()
                        .addTransition(new ChangeBounds())
                        .addTransition(new ChangeImageTransform()));

                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // While the flag is true, a tap fills the page height and crops; the next tap
                // returns to wrap-content height with fit-center.
                if (isFullScreen) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    isFullScreen = false;
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    isFullScreen = true;
                }
                // Setting the params again makes the height change take effect on the next layout
                // pass.
                imageView.setLayoutParams(params);
            }
        }
    }
}

/*
 * Shows a hotel's name, address and image, and holds the enter transition until the image has
 * settled. It reads three string extras and loads the image with Glide. The postponed transition
 * starts once Glide reports either success or failure, so the screen always appears even when the
 * image fails.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.databinding.ActivityHotelDetailBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class HotelDetailActivity extends BaseActivity {

    ActivityHotelDetailBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView; called afterwards, Android throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_detail);

        setSupportActionBar(binding.detailToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String hotName = getIntent().getStringExtra("hotName");
        String hotImage = getIntent().getStringExtra("hotImg");
        String hotAddress = getIntent().getStringExtra("hotAdd");

        // The same placeholder serves during loading and on error. The memory cache is skipped,
        // but every fetched and decoded form is kept on disk.
        RequestOptions option = new RequestOptions()
                .placeholder(R.drawable.hotel_default_placeholder_icon)
                .error(R.drawable.hotel_default_placeholder_icon)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .dontAnimate();

        binding.hotelName.setText(hotName);
        binding.hotelAddress.setText(hotAddress);

        // The transition is postponed before the load starts. Both listener callbacks resume it,
        // and returning false lets Glide still put the image or error drawable into the view.
        supportPostponeEnterTransition();

        Glide.with(this)
                .setDefaultRequestOptions(option)
                .load(hotImage)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        supportStartPostponedEnterTransition();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        supportStartPostponedEnterTransition();
                        return false;
                    }
                })
                .into(binding.thumbnailImageview);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Above API 19 the exit plays the return transition; older devices simply finish.
            if (Build.VERSION.SDK_INT > 19) {
                supportFinishAfterTransition();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }
}

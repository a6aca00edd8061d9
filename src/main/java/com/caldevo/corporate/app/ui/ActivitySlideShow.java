package com.caldevo.corporate.app.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.caldevo.corporate.databinding.ActivitySlideShowBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;

/**
 * Full-screen pager over image URLs, with a toolbar title showing the current page.
 */
public class ActivitySlideShow extends AppCompatActivity {
    /**
     * Set from the "images" intent extra and must not be null; the adapter and title both read its
     * size.
     */
    ArrayList<String> images;

    int position;
    ActivitySlideShowBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_slide_show);
        setSupportActionBar(binding.slideshowtoolbar);

        images = new ArrayList<>();
        // The starting intent must carry extras, or this throws.
        images = getIntent().getExtras().getStringArrayList("images");
        position = getIntent().getExtras().getInt("position");

        adapter = new ActivitySlideShow$MyViewPagerAdapter(this);
        binding.photoViewpager.setAdapter(adapter);
        binding.photoViewpager.addOnPageChangeListener(pageListener);
        binding.photoViewpager.setCurrentItem(position, false);
        // Set directly because setCurrentItem does not call onPageSelected when the position is
        // already 0.
        updateTitle(position);

    }

    /**
     * Initialized at construction, before onCreate registers it.
     */
    ViewPager.OnPageChangeListener pageListener = new ActivitySlideShow$1(this);

    private ActivitySlideShow$MyViewPagerAdapter adapter;

    final void updateTitle(int pageNumber) {
        // Pages are zero-based, so page 0 of 5 images shows "1 of 5".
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

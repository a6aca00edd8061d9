/*
 * Shows hotel details as three tabs (description, facility and policies), built from a description
 * string and a hotel name taken from the launching intent. onCreate reads the extras before
 * building the three fragments, because each fragment's arguments copy the description when it is
 * created. The pager adapter then hands out those prebuilt fragments by position, and the tab
 * layout takes its titles from the same adapter.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.caldevo.corporate.app.ui.fragments.hotelfragment.FragmentHotelInfo;
import com.tpconnects.vensimaltravelsvesion1.R;

public class HotelInfoActivity extends AppCompatActivity {

	private String description;
	private ViewPager viewPager;
	private ViewPagerAdapter pagerAdapter;
	private String hotelName;
	FragmentHotelInfo policiesFragment;
	FragmentHotelInfo descriptionFragment;
	FragmentHotelInfo facilityFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hotel_info);
		if (getIntent() != null && getIntent().getExtras() != null) {
			description = getIntent().getExtras().getString("descString");
			hotelName = getIntent().getExtras().getString("hotelName");
		}

		// The indices 0, 1 and 2 match the adapter positions and tab titles. The description must
		// already be read at this point, or the fragments receive null.
		descriptionFragment = getFragmentInfo(0);
		facilityFragment = getFragmentInfo(1);
		policiesFragment = getFragmentInfo(2);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The screen's title, which the action bar shows; a title set on the toolbar itself gives way
		// to the screen's label once the screen is created.
		setTitle(hotelName);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		pagerAdapter = new ViewPagerAdapter(this, getSupportFragmentManager());
		viewPager = findViewById(R.id.container);
		viewPager.setAdapter(pagerAdapter);
		// There are only three pages, so a limit of 3 keeps all of them alive once they are
		// created.
		viewPager.setOffscreenPageLimit(3);
		TabLayout tabLayout = findViewById(R.id.tabs);
		tabLayout.setupWithViewPager(viewPager);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Every tab receives the same description. Only the index under "status" differs between the
	 * tabs.
	 */
	public FragmentHotelInfo getFragmentInfo(int i) {

		Bundle bundle = new Bundle();
		bundle.putString("descString", description);
		bundle.putInt("status", i);
		FragmentHotelInfo hotelInfoFragment = new FragmentHotelInfo();
		hotelInfoFragment.setArguments(bundle);
		return hotelInfoFragment;
	}

	/**
	 * Holds the activity to reach its fragment fields. FragmentPagerAdapter calls getItem only
	 * when the fragment manager has no fragment for a position, so fragments restored after
	 * recreation are used instead of these fields.
	 */
	public static class ViewPagerAdapter extends FragmentPagerAdapter {
		final HotelInfoActivity activity;

		public ViewPagerAdapter(HotelInfoActivity activity, FragmentManager fm) {
			super(fm);
			this.activity = activity;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
			case 0:
				fragment = activity.descriptionFragment;
				break;
			case 1:
				fragment = activity.facilityFragment;
				break;
			case 2:
				fragment = activity.policiesFragment;
				break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			// Limits positions to 0 through 2, the only cases getItem and getPageTitle fill; any
			// other position would get null.
			return 3;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			CharSequence title = null;
			switch (position) {
			case 0:
				title = "Description";
				break;
			case 1:
				title = "Facility";
				break;
			case 2:
				title = "Policies";
				break;
			}

			return title;
		}
	}

}

/*
 * Marks a hotel's position on a map from latitude, longitude and hotelname extras and centres the
 * camera there at zoom level 15. The toolbar forwards the same extras to HotelMapsActivity. The
 * coordinates are parsed only once the map is ready, and a failure shows a dialog that closes the
 * screen.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.databinding.ActivityHotelMapsMarkerBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class HotelMapsMarker extends AppCompatActivity implements
		OnMapReadyCallback {

	String latitude;
	String longitude;
	String hotelName;
	private GoogleMap googleMap;
	ActivityHotelMapsMarkerBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_hotel_maps_marker);
		setSupportActionBar(binding.mapviewToolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}

		latitude = getIntent().getExtras().getString("latitude");
		longitude = getIntent().getExtras().getString("longitude");
		hotelName = getIntent().getExtras().getString("hotelname");
		// The title opens the Street View of the same position.
		binding.mapviewToolbar.setOnClickListener(v -> startActivity(new Intent(this, HotelMapsActivity.class).putExtras(getIntent().getExtras())));
		// Looked up through the support fragment manager, because the map is a SupportMapFragment.
		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.mapview);
		mapFragment.getMapAsync(this);
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		try {
			this.googleMap = googleMap;
			// parseDouble throws on null or non-numeric text, which sends control to the dialog in
			// the catch.
			LatLng location = new LatLng(Double.parseDouble(latitude),
					Double.parseDouble(longitude));
			this.googleMap.addMarker(new MarkerOptions().position(location)
					.title(""));
			// Animates to the marker at zoom level 15.
			this.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
					location, 15));
		} catch (Exception e) {

			DialogUtil.showOKWithAction(this, "Cant show mapview,Try Later",
					new Callback() {
						@Override
						public void execute(Object param) {
							finish();
						}
					});

		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			// Returning true marks the up press as handled.
			return true;

		}
		return super.onOptionsItemSelected(item);

	}
}

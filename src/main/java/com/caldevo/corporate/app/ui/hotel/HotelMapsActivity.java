/*
 * Shows a Street View panorama at a hotel's coordinates, which arrive as text extras latitude,
 * longitude and hotelname. onCreate stores them and requests the panorama from the layout's
 * fragment asynchronously. The ready callback parses the coordinates, enables gestures and zooms
 * in slightly. Any exception there leads to a dialog whose OK closes the screen.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.databinding.ActivityMapsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class HotelMapsActivity extends AppCompatActivity implements
		OnStreetViewPanoramaReadyCallback {

	String latitude;
	String longitude;
	String hotelName;
	ActivityMapsBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_maps);
		setSupportActionBar(binding.mapviewToolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeAsUpIndicator(
					R.drawable.ic_close_white_24dp);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}

		// Extras must be present. The coordinates stay as text until the panorama is ready.
		latitude = getIntent().getExtras().getString("latitude");
		longitude = getIntent().getExtras().getString("longitude");
		hotelName = getIntent().getExtras().getString("hotelname");
		// The screen's title, which the action bar shows; a title set on the toolbar itself gives way
		// to the screen's label once the screen is created.
		setTitle(hotelName + " Street View");

		// Looked up through the platform fragment manager, because StreetViewPanoramaFragment is a
		// platform fragment rather than a support one.
		StreetViewPanoramaFragment streetViewPanoramaFragment = (StreetViewPanoramaFragment) getFragmentManager()
				.findFragmentById(R.id.streetview);
		streetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
	}

	@Override
	public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
		try {
			// parseDouble throws on null or non-numeric text; the catch below turns that into the
			// closing dialog.
			panorama.setPosition(new LatLng(Double.parseDouble(latitude),
					Double.parseDouble(longitude)));
			panorama.setPanningGesturesEnabled(true);
			panorama.setUserNavigationEnabled(true);
			panorama.setZoomGesturesEnabled(true);
			panorama.setStreetNamesEnabled(true);
			// Keeps the current tilt and bearing and adds 0.5 to the zoom. A duration of 0 applies
			// the change at once.
			StreetViewPanoramaCamera newCamera = new StreetViewPanoramaCamera.Builder()
					.zoom(panorama.getPanoramaCamera().zoom + 0.5f)
					.tilt(panorama.getPanoramaCamera().tilt)
					.bearing(panorama.getPanoramaCamera().bearing).build();
			panorama.animateTo(newCamera, 0);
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
			// Returning true marks the up press as handled, so the superclass is not consulted.
			return true;

		}
		return super.onOptionsItemSelected(item);

	}
}

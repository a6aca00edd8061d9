package com.caldevo.corporate.app.ui.hotel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy.CancelPolicyResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.HotelInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.HotelRooms;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelLocationId;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelReview;
import com.caldevo.corporate.app.presenter.hotel.HotelRoomPresenter;
import com.caldevo.corporate.app.ui.fragments.hotelfragment.FragmentHotelPhotos;
import com.caldevo.corporate.app.ui.fragments.hotelfragment.FragmentHotelRooms;
import com.caldevo.corporate.app.ui.view.HotelRoomsView;
import com.caldevo.corporate.databinding.ActivityHotelDetailViewBinding;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Hotel detail, opened from a result card. It hosts FragmentHotelPhotos (name, address, stars,
 * photos and the info, map and TripAdvisor entries) above FragmentHotelRooms (the rooms priced
 * for the search), loads the rooms with the search's query map and the photos and info by hotel
 * id and supplier, and serves the fragments' requests: a room's cancellation policy and the
 * hotel's TripAdvisor review (location found from the hotel's position, then its review, shown
 * in HotelTripAdvisorActivity).
 */
public class HotelDetailViewActivity extends BaseActivity implements HotelRoomsView {

    ActivityHotelDetailViewBinding binding;
    HotelRoomPresenter presenter;
    FragmentHotelPhotos photosFragment;
    FragmentHotelRooms roomsFragment;
    HotelInfo hotelInfo;
    String hotelName;
    String hotelId;
    String supplierCode;
    Map<String, String> roomQuery;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_detail_view);
        setSupportActionBar(binding.detailviewToolbar);
        Bundle extras = getIntent().getExtras();
        hotelName = extras.getString("hotel_name");
        hotelId = extras.getString("hotel_id");
        supplierCode = extras.getString("supplier_code");
        roomQuery = extras.getSerializable("HashMap") != null
                ? new HashMap<>((Map<String, String>) extras.getSerializable("HashMap")) : new HashMap<>();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.d_ic_arrow_left);
            getSupportActionBar().setTitle(hotelName);
        }
        // The title opens the plain hotel page with the card's image.
        binding.detailviewToolbar.setOnClickListener(v -> {
            Intent detail = new Intent(this, HotelDetailActivity.class);
            detail.putExtra("hotName", hotelName);
            detail.putExtra("hotImg", extras.getString("hotelImage"));
            detail.putExtra("hotAdd", extras.getString("hotelAddress"));
            startActivity(detail);
        });

        Bundle photoArgs = new Bundle();
        photoArgs.putString("hotelImage", extras.getString("hotelImage"));
        photoArgs.putString("rating", extras.getString("rating") == null ? "0" : extras.getString("rating"));
        photoArgs.putString("hotelAddress", extras.getString("hotelAddress"));
        photoArgs.putString("hotel_name", hotelName);
        photosFragment = new FragmentHotelPhotos();
        photosFragment.setArguments(photoArgs);
        roomsFragment = new FragmentHotelRooms();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.photo_container, photosFragment)
                .replace(R.id.room_container, roomsFragment)
                .commitNow();

        presenter = new HotelRoomPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);
        presenter.getPhotos(hotelId, supplierCode);
        presenter.getRooms(roomQuery);
    }

    @Override
    public void showRooms(HotelRooms hotelRooms) {
        if (hotelRooms.getHotel() == null || hotelRooms.getHotel().getRoom() == null || hotelRooms.getHotel().getRoom().isEmpty()) {
            roomsFragment.showRoomViewError(getString(R.string.msg_no_room));
            return;
        }
        roomsFragment.showAllRooms(hotelRooms);
    }

    @Override
    public void showRoomError(String message) {
        roomsFragment.showRoomViewError(message);
    }

    @Override
    public void showPhotos(HotelInfo hotelInfo) {
        this.hotelInfo = hotelInfo;
        photosFragment.showPhotos(hotelInfo);
    }

    @Override
    public void showHotelInfoError() {
        showMessage(getString(R.string.err_something));
    }

    /**
     * Asks for a room's cancellation policy (FragmentHotelRooms passes the request JSON built by
     * its adapter).
     */
    public void callCancelPolicy(String policyRequest, int roomsId, int pos) {
        presenter.getCancelPolicy(policyRequest, roomsId, pos);
    }

    @Override
    public void showCancelPolicy(CancelPolicyResult cancelPolicyResult, int position) {
        roomsFragment.showCancelPolicy(cancelPolicyResult, position);
    }

    /**
     * Looks the hotel up on TripAdvisor by its position ("latitude,longitude"); needs the hotel
     * info, which brings the position.
     */
    public void readTripAdvisorReviews() {
        if (hotelInfo == null || hotelInfo.getHotelSummary() == null
                || hotelInfo.getHotelSummary().getLatitude() == null || hotelInfo.getHotelSummary().getLongitude() == null) {
            showMessage(getString(R.string.err_something));
            return;
        }
        showProgress();
        presenter.getTadvisorLocationid(hotelInfo.getHotelSummary().getLatitude(), hotelInfo.getHotelSummary().getLongitude());
    }

    @Override
    public void tripAdvisorLocationId(HotelLocationId hotelLocationId) {
        if (hotelLocationId.getData() == null || hotelLocationId.getData().isEmpty()) {
            hideProgress();
            showMessage("No TripAdvisor review for this hotel");
            return;
        }
        presenter.getTripAdvisorHotelReview(hotelLocationId.getData().get(0).getLocationId());
    }

    @Override
    public void showTripAdvisorReview(HotelReview hotelReview) {
        hideProgress();
        try {
            Bundle args = new Bundle();
            args.putString("taview", RequestMain.getMapper().writeValueAsString(hotelReview));
            args.putString("hotelname", hotelName);
            HotelTripAdvisorActivity dialog = new HotelTripAdvisorActivity();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "tripadvisor");
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getString(R.string.err_something));
        }
    }

    @Override
    public void showError(String message) {
        hideProgress();
        showMessage(message);
    }

    @Override
    public void showProgress() {
        binding.setIsLoading(true);
    }

    @Override
    public void hideProgress() {
        binding.setIsLoading(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

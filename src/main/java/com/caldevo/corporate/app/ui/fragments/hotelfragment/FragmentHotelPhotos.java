/*
 * Shows a hotel's name, address and star rating above a horizontal, snapping photo carousel.
 * onCreateView fills the header and the first photo from the arguments and wires the click
 * handlers. The host HotelDetailViewActivity later passes the fetched HotelInfo to showPhotos,
 * which appends the remaining photos and stores the HotelInfo for the map, info and arrow
 * handlers. viewPosition is shared by the arrow buttons, which move it by one, and the scroll
 * listener, which resets it to the first fully visible item when scrolling stops and shows or
 * hides the arrows. Until showPhotos runs hotelInfo is null, so the map and about handlers do
 * nothing.
 */
package com.caldevo.corporate.app.ui.fragments.hotelfragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.adapters.hotelAdapters.HotelPhotoAdapter;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.HotelInfo;
import com.caldevo.corporate.app.ui.hotel.HotelDetailViewActivity;
import com.caldevo.corporate.app.ui.hotel.HotelInfoActivity;
import com.caldevo.corporate.app.ui.hotel.HotelMapsMarker;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.FragmentHotelPhotoViewBinding;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentHotelPhotos extends Fragment implements View.OnClickListener {
    FragmentHotelPhotoViewBinding binding;
    Boolean loading;
    List<String> imageUrls;
    LinearLayoutManager layoutManager;
    private HotelPhotoAdapter adapter;
    HotelInfo hotelInfo;
    private String latitude, longitude;
    HotelDetailViewActivity activity;
    /**
     * Index of the carousel item in view. An arrow tap can briefly leave it at -1 or equal to the
     * image count until the next scroll stop resets it.
     */
    public int viewPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_photo_view, container, false);
        try {
            // The arguments are required: without them the outer catch logs the failure and the
            // bare inflated layout is returned.
            String hotelImage = getArguments().getString("hotelImage");
            String hotelRating = getArguments().getString("rating");
            String location = getArguments().getString("hotelAddress");
            binding.setIsLoading(Boolean.TRUE);
            binding.hotelnamesTextview.setText(getArguments().getString("hotel_name"));
            binding.hotelphotoadressTextview.setText(location);
            binding.adreesLayout.setVisibility(View.VISIBLE);
            // The rating is parsed as a float and truncated, so "3.5" gives 3 stars rated 3. A
            // missing or non-numeric rating leaves the rating bar unset, and the rest of this
            // setup (list, adapter, listeners) still runs.
            try {
                binding.hotelRatingbar.setNumStars((int) Float.parseFloat(hotelRating));
                binding.hotelRatingbar.setRating((int) Float.parseFloat(hotelRating));
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            imageUrls = new ArrayList<>();
            // The list starts with the single image from the arguments. showPhotos appends the
            // fetched images from index 1 on, so this entry takes the place of the fetched list's
            // first image.
            imageUrls.add(hotelImage);
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.photoRecyclerView.setLayoutManager(layoutManager);
            binding.photoRecyclerView.setItemAnimator(new DefaultItemAnimator());
            adapter = new HotelPhotoAdapter(getContext(), imageUrls, this);
            binding.photoRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            loading = true;
            binding.tripadvisorLayout.setOnClickListener(this);
            binding.tripadvisorButton.setOnClickListener(this);
            binding.moreinfo.setOnClickListener(this);
            binding.abouthotelLayout.setOnClickListener(this);
            binding.mapmarkerlayout.setOnClickListener(this);
            // The host must be HotelDetailViewActivity; the More info handler below reports errors
            // through it.
            activity = (HotelDetailViewActivity) getActivity();
            // Setting a new listener replaces the one set above for this view, so More info runs
            // this lambda rather than onClick. It serialises hotelInfo with RequestMain's mapper
            // and opens HotelInfoActivity. Before showPhotos, the null hotelInfo makes
            // getHotelSummary throw, and the generic error message is shown.
            binding.moreinfo.setOnClickListener(view -> {
                try {
                    String descString = RequestMain.getMapper().writeValueAsString(hotelInfo);
                    Bundle bundle = new Bundle();
                    bundle.putString("descString", descString);
                    bundle.putString("hotelName", hotelInfo.getHotelSummary().getName());
                    Navigator.getInstance().navigate(getActivity(), HotelInfoActivity.class, bundle, false, false);
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showMessage(getString(R.string.err_something));
                }
            });
            // Both arrows start hidden. showPhotos and the scroll listener reveal them once the
            // image count is known, which is also what lets the right arrow's handler read
            // hotelInfo.
            binding.leftImagebutton.setVisibility(View.GONE);
            binding.rightImagebutton.setVisibility(View.GONE);
            binding.leftImagebutton.setOnClickListener(view -> {
                // At position 0 a tap moves viewPosition to -1 without scrolling; the next scroll
                // stop sets it back from the layout manager.
                viewPosition--;
                if (viewPosition >= 0) {
                    binding.photoRecyclerView.smoothScrollToPosition(viewPosition);
                }

            });
            binding.rightImagebutton.setOnClickListener(view -> {
                // The bound is the fetched image count. With three images, a tap at position 2
                // makes viewPosition 3, which equals the count, so nothing scrolls.
                viewPosition++;
                if (viewPosition == hotelInfo.getHotelImages().getHotelImage().size()) {

                } else {
                    binding.photoRecyclerView.smoothScrollToPosition(viewPosition);
                }

            });
            // LinearSnapHelper settles the list on the item nearest the centre after each fling or
            // drag, so scrolling stops on one photo.
            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(binding.photoRecyclerView);

            binding.photoRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION
                        // (-1) when no item is fully shown. With several images this falls to the
                        // last branch and shows both arrows.
                        viewPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (hotelInfo != null) {
                            // Arrow rules by position, for three images: 0 shows only the right
                            // arrow, 1 shows both and 2 shows only the left; a single image hides
                            // both.
                            if (viewPosition == 0 && hotelInfo.getHotelImages().getHotelImage().size() > 1) {
                                binding.leftImagebutton.setVisibility(View.GONE);
                                binding.rightImagebutton.setVisibility(View.VISIBLE);
                            } else if (hotelInfo.getHotelImages().getHotelImage().size() == 1) {
                                binding.leftImagebutton.setVisibility(View.GONE);
                                binding.rightImagebutton.setVisibility(View.GONE);
                            } else if (viewPosition == hotelInfo.getHotelImages().getHotelImage().size() - 1
                                    && hotelInfo.getHotelImages().getHotelImage().size() > 1) {
                                binding.leftImagebutton.setVisibility(View.VISIBLE);
                                binding.rightImagebutton.setVisibility(View.GONE);
                            } else {
                                binding.rightImagebutton.setVisibility(View.VISIBLE);
                                binding.leftImagebutton.setVisibility(View.VISIBLE);
                            }
                            Log.e("position", String.valueOf(viewPosition));
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * Must follow onCreateView, since it uses binding, imageUrls and adapter. It sets hotelInfo,
     * which every click handler except TripAdvisor reads.
     */
    public void showPhotos(HotelInfo hotelInfo) {
        //if hotelSummery is null then hide the layout
        binding.setIsLoading(Boolean.FALSE);
        this.hotelInfo = hotelInfo;
        if (hotelInfo.getHotelImages() != null && !hotelInfo.getHotelImages().getHotelImage().isEmpty()) {
            // Starts at 1 because index 0 is already in imageUrls from the arguments: with four
            // fetched images, three URLs are appended and the carousel holds four.
            for (int i = 1; i < hotelInfo.getHotelImages().getHotelImage().size(); i++) {
                imageUrls.add(hotelInfo.getHotelImages().getHotelImage().get(i).getUrl());
            }
            adapter.notifyDataSetChanged();
            if (this.hotelInfo.getHotelImages().getHotelImage().size() == 1) {
                binding.leftImagebutton.setVisibility(View.GONE);
                binding.rightImagebutton.setVisibility(View.GONE);
            } else if (this.hotelInfo.getHotelImages().getHotelImage().size() > 1) {
                binding.rightImagebutton.setVisibility(View.VISIBLE);
            }
        }
        loading = false;
        // A missing summary hides the address and TripAdvisor areas; when a summary is present,
        // their visibility is left unchanged.
        if (hotelInfo.getHotelSummary() == null) {
            binding.adreesLayout.setVisibility(View.GONE);
            binding.tripadvisorLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Routes the listeners set in onCreateView. The map opens only when the summary has
        // non-empty latitude and longitude; otherwise the tap does nothing.
        switch (view.getId()) {
            case R.id.mapmarkerlayout:
                Intent mapMarker = new Intent(getActivity(), HotelMapsMarker.class);
                if (hotelInfo != null && hotelInfo.getHotelSummary() != null) {
                    latitude = hotelInfo.getHotelSummary().getLatitude();
                    longitude = hotelInfo.getHotelSummary().getLongitude();
                    if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("latitude", latitude);
                        bundle.putString("longitude", longitude);
                        bundle.putString("hotelname", hotelInfo.getHotelSummary().getName());
                        mapMarker.putExtras(bundle);
                        startActivity(mapMarker);
                    }
                }
                break;
            case R.id.abouthotel_layout:
                aboutHotel();
                break;
            case R.id.moreinfo:
                aboutHotel();
                break;
            case R.id.tripadvisor_layout:
                callTripAdvisor();
                break;
            case R.id.tripadvisor_button:
                callTripAdvisor();
                break;
        }
    }

    /**
     * Does nothing until showPhotos has set hotelInfo with a summary. Serialisation errors are
     * only logged and nothing opens.
     */
    public void aboutHotel() {
        if (hotelInfo != null && hotelInfo.getHotelSummary() != null) {
            try {
                // A new default ObjectMapper is used here, while the More info lambda uses
                // RequestMain's mapper.
                ObjectMapper mapper = new ObjectMapper();
                String descString = mapper.writeValueAsString(hotelInfo);
                Bundle bundle = new Bundle();
                bundle.putString("descString", descString);
                bundle.putString("hotelName", hotelInfo.getHotelSummary().getName());
                Intent facility = new Intent(getActivity(), HotelInfoActivity.class);
                facility.putExtras(bundle);
                startActivity(facility);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
    }

    public void callTripAdvisor() {
        // getActivity returns null once the fragment is detached, and then the tap is ignored.
        HotelDetailViewActivity hotelActi = null;
        hotelActi = (HotelDetailViewActivity) getActivity();
        if (hotelActi != null) {
            hotelActi.readTripAdvisorReviews();
        }
    }
}

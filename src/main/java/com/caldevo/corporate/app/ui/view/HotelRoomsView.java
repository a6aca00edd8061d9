/*
 * Callbacks a presenter uses to fill the hotel detail screen; each load has its own result method,
 * and rooms and hotel info report failures apart from the shared showError.
 */
package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy.CancelPolicyResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.HotelInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.HotelRooms;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelLocationId;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelReview;

/**
 * Hotel detail: its rooms, its photos and info, a room's cancellation policy and the TripAdvisor
 * location and review.
 */
public interface HotelRoomsView extends BaseView {

    void showRooms(HotelRooms hotelRooms);

    void showRoomError(String message);

    void showPhotos(HotelInfo hotelInfo);

    void showHotelInfoError();

    /**
     * position is passed back with the policy so the view can match it to the room row that asked.
     */
    void showCancelPolicy(CancelPolicyResult cancelPolicyResult, int position);

    void tripAdvisorLocationId(HotelLocationId hotelLocationId);

    void showTripAdvisorReview(HotelReview hotelReview);

    void showError(String message);

    void showProgress();

    void hideProgress();
}

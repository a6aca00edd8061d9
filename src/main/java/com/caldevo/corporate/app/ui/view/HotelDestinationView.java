package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.hotel.destination.Result;

import java.util.List;

/**
 * Destination picker: shows the destinations found for the typed text and takes the one tapped
 * (the row binding calls onDestinationSelected).
 */
public interface HotelDestinationView extends BaseView {

    void showDestination(List<Result> results);

    void onDestinationSelected(Result result);

    void showMessage(String message);
}

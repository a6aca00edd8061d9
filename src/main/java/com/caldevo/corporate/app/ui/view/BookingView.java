package com.caldevo.corporate.app.ui.view;

import java.util.List;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Flight;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Hotel;

/**
 * Manage-booking screen driven by ManageBookingPresenter; also the handler of its booking rows.
 */
public interface BookingView extends BaseView {

    void showEmpty(String message);

    void showFlightBooking(List<Flight> flights);

    void showFlightEmpty(String message);

    void showHotelBooking(List<Hotel> hotels);

    void showHotelEmpty(String message);

    /**
     * Open the voucher file at path.
     */
    void showVoucher(String path);

    /**
     * Row handler: download the e-ticket of a booked flight.
     */
    void onFlightVoucher(Flight flight);

    /**
     * Row handler: ask to cancel a booked flight.
     */
    void onFlightCancel(Flight flight);

    /**
     * Row handler: ask for a refund of a booked flight.
     */
    void onFlightRefund(Flight flight);

    /**
     * Row handler: open a booked hotel (where it can be cancelled).
     */
    void onHotelDetail(Hotel hotel);

    /**
     * Row handler: download the voucher of a booked hotel.
     */
    void onHotelVoucher(Hotel hotel);
}

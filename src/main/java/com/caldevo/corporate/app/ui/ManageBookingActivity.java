package com.caldevo.corporate.app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Flight;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Hotel;
import com.caldevo.corporate.app.presenter.ManageBookingPresenter;
import com.caldevo.corporate.app.ui.fragments.managebooking.FlightManageBookingFrag;
import com.caldevo.corporate.app.ui.fragments.managebooking.HotelManageBookingFrag;
import com.caldevo.corporate.app.ui.hotel.HotelBookingDetailActivity;
import com.caldevo.corporate.app.ui.hotel.RetrieveHotelVoucherActivity;
import com.caldevo.corporate.app.ui.view.BookingView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.parceler.Parcels;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's own flight and hotel bookings (FlightManageBookingFrag above HotelManageBookingFrag),
 * loaded through ManageBookingPresenter. A flight e-ticket is retrieved by PNR and last name, a
 * hotel voucher by trip id (typed in RetrieveHotelVoucherActivity or taken from a row). Rows open
 * a booked hotel (where it can be cancelled) or the cancel or refund request of a flight.
 */
public class ManageBookingActivity extends BaseActivity implements BookingView {

    static final int REQUEST_HOTEL_VOUCHER = 301;

    private ManageBookingPresenter presenter;
    private FlightManageBookingFrag flightFrag;
    private HotelManageBookingFrag hotelFrag;
    private EditText edPnr;
    private EditText edLastName;
    private TextView txtEmpty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_booking);
        edPnr = findViewById(R.id.edPnr);
        edLastName = findViewById(R.id.edLastName);
        txtEmpty = findViewById(R.id.txtManageEmpty);
        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
            return;
        }
        // The pages are added at once so that their views exist when the bookings arrive.
        flightFrag = new FlightManageBookingFrag();
        hotelFrag = new HotelManageBookingFrag();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flightBookingContainer, flightFrag)
                .replace(R.id.hotelBookingContainer, hotelFrag)
                .commitNow();

        findViewById(R.id.btnRetrievePnr).setOnClickListener(v -> retrievePnr());
        findViewById(R.id.btnRetrieveHotel).setOnClickListener(v ->
                Navigator.getInstance().getResult(this, RetrieveHotelVoucherActivity.class, null, REQUEST_HOTEL_VOUCHER));

        presenter = new ManageBookingPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        presenter.getAllBookings();
    }

    /**
     * Both fields are needed: the e-ticket is only given for a matching PNR and last name.
     */
    private void retrievePnr() {
        String pnr = edPnr.getText().toString().trim();
        String lastName = edLastName.getText().toString().trim();
        if (TextUtils.isEmpty(pnr)) {
            edPnr.setError(getString(R.string.err_mandatory_field));
            return;
        }
        if (TextUtils.isEmpty(lastName)) {
            edLastName.setError(getString(R.string.err_mandatory_field));
            return;
        }
        presenter.getPNRDetails(pnr, lastName);
    }

    /**
     * RetrieveHotelVoucherActivity answers with the typed trip id under "trip_id".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_HOTEL_VOUCHER && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            String tripId = data.getExtras().getString("trip_id");
            if (!TextUtils.isEmpty(tripId)) {
                presenter.getHotelVoucher(tripId);
            }
        }
    }

    @Override
    public void showEmpty(String message) {
        txtEmpty.setVisibility(View.VISIBLE);
        txtEmpty.setText(message);
        flightFrag.showEmpty(message);
        hotelFrag.showEmpty(message);
    }

    @Override
    public void showFlightBooking(List<Flight> flights) {
        txtEmpty.setVisibility(View.GONE);
        flightFrag.updateFlightBookingView(this, flights);
    }

    @Override
    public void showFlightEmpty(String message) {
        flightFrag.showEmpty(message);
    }

    @Override
    public void showHotelBooking(List<Hotel> hotels) {
        txtEmpty.setVisibility(View.GONE);
        hotelFrag.updateHotelBookingView(this, hotels);
    }

    @Override
    public void showHotelEmpty(String message) {
        hotelFrag.showEmpty(message);
    }

    /**
     * Opens the downloaded voucher in a PDF viewer, as the corporate bookings tab does.
     */
    @Override
    public void showVoucher(String path) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri fileUri;
            if (Build.VERSION.SDK_INT < 24) {
                fileUri = Uri.fromFile(file);
            } else {
                fileUri = FileProvider.getUriForFile(this, getPackageName(), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(fileUri, "application/pdf");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.msg_pdf_install));
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(getString(R.string.err_voucher_failed));
        }
    }

    /**
     * The e-ticket needs the last name as well: the row fills in the PNR, and the retrieval runs
     * once a last name is there.
     */
    @Override
    public void onFlightVoucher(Flight flight) {
        if (flight.getPnr() == null || flight.getPnr().isEmpty()) {
            showMessage(getString(R.string.msg_nobookings));
            return;
        }
        edPnr.setText(flight.getPnr().get(0));
        if (TextUtils.isEmpty(edLastName.getText().toString().trim())) {
            edLastName.setError(getString(R.string.err_mandatory_field));
            edLastName.requestFocus();
        } else {
            retrievePnr();
        }
    }

    @Override
    public void onFlightCancel(Flight flight) {
        openCancelRefund(flight, CancelRefundActivity.TYPE_CANCEL);
    }

    @Override
    public void onFlightRefund(Flight flight) {
        openCancelRefund(flight, CancelRefundActivity.TYPE_REFUND);
    }

    private void openCancelRefund(Flight flight, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(CancelRefundActivity.EXTRA_TYPE, type);
        bundle.putString(CancelRefundActivity.EXTRA_REF_ID, flight.getTripId());
        bundle.putStringArrayList(CancelRefundActivity.EXTRA_TICKETS,
                flight.getPnr() != null ? new ArrayList<>(flight.getPnr()) : new ArrayList<>());
        Navigator.getInstance().navigate(this, CancelRefundActivity.class, bundle, false, false);
    }

    @Override
    public void onHotelDetail(Hotel hotel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("booking_details", Parcels.wrap(hotel));
        Navigator.getInstance().navigate(this, HotelBookingDetailActivity.class, bundle, false, false);
    }

    @Override
    public void onHotelVoucher(Hotel hotel) {
        if (!TextUtils.isEmpty(hotel.getTripId())) {
            presenter.getHotelVoucher(hotel.getTripId());
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}

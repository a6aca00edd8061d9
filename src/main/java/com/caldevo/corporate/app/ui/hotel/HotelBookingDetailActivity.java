/*
 * Shows one hotel booking and lets the user ask to cancel it with a message. onCreate unwraps the
 * Hotel passed under the "booking_details" extra with Parceler and fills the text fields. When the
 * booking has cancel policies, it also lists them. The activity is both the layout's binding
 * handler and the presenter's view. onCancelClick checks the message and hands the trip id to
 * HotelCancelPresenter. showSuccessMessage, from the same view interface, shows a dialog and
 * clears the message field.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.managebooking.HotelCancelDetailAdapter;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.Hotel;
import com.caldevo.corporate.app.presenter.HotelCancelPresenter;
import com.caldevo.corporate.app.ui.view.HotelBookingDetailView;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.ActivityHotelBookingDetailsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import org.parceler.Parcels;

public class HotelBookingDetailActivity extends BaseActivity implements HotelBookingDetailView {

    ActivityHotelBookingDetailsBinding binding;
    HotelCancelPresenter presenter;
    Hotel hotel;
    LinearLayoutManager layoutManager;
    HotelCancelDetailAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //setup the Data Binding with inflate layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_booking_details);
        binding.setHandler(this);

        //setup the toolbar
        setSupportActionBar(binding.hotelbookingdetailsTbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The presenter gets its context and view here, before any cancel request can reach it.
        presenter = new HotelCancelPresenter();
        presenter.setContext(this);
        presenter.setView(this);

        // Any exception while unwrapping or filling fields is caught and logged. Fields set before
        // the failure stay filled, the rest keep their layout defaults, and hotel may stay null,
        // which onCancelClick checks.
        try {

            if (getIntent() != null && getIntent().getExtras() != null) {
                hotel = (Hotel) Parcels.unwrap(getIntent().getExtras().getParcelable("booking_details"));
                binding.hotelName.setText(hotel.getHotelDetails().getHotelName());
                binding.cityName.setText(hotel.getHotelDetails().getCity());
                binding.tripidTxt.setText("Trip Id: " + hotel.getTripId());
                binding.checkinTxt.setText(FunctionUtil.formattedDate(hotel.getHotelDetails().getCheckIn()));
                binding.checkout.setText(FunctionUtil.formattedDate(hotel.getHotelDetails().getCheckOut()));
                binding.bookingdateTxt.setText(FunctionUtil.formattedDate(hotel.getHotelDetails().getBookingDate()));
                binding.amountTxt.setText(hotel.getHotelDetails().getBookingCurrency() + " " + hotel.getHotelDetails().getMarkupPrice());
                binding.adultsTxt.setText(hotel.getHotelDetails().getNumberOfAdults());
                binding.childTxt.setText(hotel.getHotelDetails().getNumberOfChildren());
                binding.roomsTxt.setText("Room(s):" + hotel.getHotelDetails().getNoOfRooms());
                binding.leadGuestTxt.setText(hotel.getHotelDetails().getLeadGuest());
                binding.roomnameTxt.setText(hotel.getStatus());

                // The policy list is only built when policies exist; otherwise the recycler gets
                // no adapter and shows nothing.
                if (hotel.getCancelPolicy() != null && !hotel.getCancelPolicy().isEmpty()) {
                    layoutManager = new LinearLayoutManager(this);
                    // The booking currency is passed along so the adapter can show each policy
                    // amount in it.
                    adapter = new HotelCancelDetailAdapter(this, hotel.getCancelPolicy(), hotel.getHotelDetails().getBookingCurrency());
                    binding.cancelDetailRecycler.setLayoutManager(layoutManager);
                    binding.cancelDetailRecycler.setAdapter(adapter);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the Back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showSuccessMessage(String msg) {
        DialogUtil.showMessage(HotelBookingDetailActivity.this, msg);
        // The message field is cleared after success so a second request starts blank.
        binding.edMessage.setText("");
    }

    @Override
    public void onCancelClick() {
        // An empty message only sets an error on the field; no request is sent.
        if (TextUtils.isEmpty(binding.edMessage.getText())) {
            binding.edMessage.setError("Enter a Message");
        } else {
            // The request is sent only when a booking was loaded and has a trip id; otherwise the
            // click does nothing.
            if (hotel != null && !TextUtils.isEmpty(hotel.getTripId())) {
                presenter.cancelHotelBooking(hotel.getTripId(), binding.edMessage.getText().toString());
            }

        }
    }
}

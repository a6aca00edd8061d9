/*
 * Collects a hotel search (destination, check-in and check-out dates, rooms and guests, travel
 * type) and launches HotelSearchResultActivity with it. Destination and room choices come back
 * from child screens through onActivityResult, told apart by request codes 109 and 1. Dates come
 * from date-picker dialogs, and each dialog's tag routes onDateSet to setCheckIn or setCheckOut.
 * searchClick checks the bound fields in order, then getSearchRequestParameters turns the shared
 * fields into comma-joined per-room strings, saves them through PreferenceService and passes them
 * as intent extras. The travel type is saved to preferences at start and again on each pick.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.hotel.RoomDetail;
import com.caldevo.corporate.app.ui.view.HotelHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivitySearchHotelBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class HotelHomeActivity extends BaseActivity implements HotelHomeView,
		DatePickerDialog.OnDateSetListener {

	ActivitySearchHotelBinding binding;
	/**
	 * Set to the current moment in onCreate and replaced by each picked date. setCheckOutDate
	 * derives the earliest allowed check-out day from it.
	 */
	Calendar checkInCalendar;
	Calendar checkOutCalendar;
	Intent searchIntent;

	String location = "";
	String city = "";
	String country = "";
	String checkInUnix;
	String checkOutUnix;
	/**
	 * Machine form of the picked days in yyyy-MM-dd, which returnUnixTimeStamp parses; the screen
	 * shows a separate display form.
	 */
	String checkInDate;
	String checkOutDate;
	String destination;
	String childrenPerRoom = "";
	String adultsPerRoom = "";
	String childAgeParams = "";
	String travelType;
	/**
	 * Request code for the destination picker. Room selection uses the literal 1, and
	 * onActivityResult tells the two results apart by these values.
	 */
	private int destinationRequestCode = 109;

	/**
	 * One entry per room, as returned by PersonCountActivity. It stays empty until the user picks
	 * rooms, and then the search falls back to one room with one adult.
	 */
	List<RoomDetail> roomDetails;
	int totalGuests;
	int roomCount;
	int numberOfRooms;
	private List<String> travelTypes;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_search_hotel);
		setSupportActionBar(binding.toolbar);

		travelTypes = Arrays.asList(getResources().getStringArray(
				R.array.travelType));
		travelType = travelTypes.get(0);
		// The corporate flag is true only when the user type is exactly "staff" and the hotel
		// preference is set.
		binding.setIscorporate("staff".equals(PreferenceService
				.getInstance(this).getUserType())
				&& PreferenceService.getInstance(this).getHotelPreference());
		binding.setHandler(this);
		// Saves the default first travel type, so preferences hold a value even if the picker is
		// never opened.
		PreferenceService.getInstance(this).saveHotelTravelType(travelType);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		checkInCalendar = Calendar.getInstance();
		checkOutCalendar = Calendar.getInstance();
		roomDetails = new ArrayList<>();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The counters are reset before each result, so repeated returns from the room picker do
		// not add up.
		roomCount = 0;
		totalGuests = 0;
		if (requestCode == 1) {
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle = data.getBundleExtra("result");
				roomDetails = (ArrayList<RoomDetail>) bundle
						.getSerializable("roomDetail");

				// Sums adults and children over all rooms. For example, rooms of (2 adults, 1
				// child) and (1 adult, 0 children) give totalGuests 4 and roomCount 2, shown as "4
				// People in 2 Room".
				for (int i = 0; i < roomDetails.size(); i++) {
					totalGuests += roomDetails.get(i).getAdultCount()
							+ roomDetails.get(i).getChildrenCount();
				}
				roomCount = roomDetails.size();

				// The singular wording is used only for exactly one guest in one room. Every other
				// case gets the plural wording with both counts.
				if(roomCount==1 && totalGuests==1){
					binding.roomEdittext.setText("1 Person" + " in " + "1" + " Room");
				}else{
					binding.roomEdittext.setText(String.valueOf(totalGuests)+ " People"
							+ " in " + String.valueOf(roomCount) + " Room");
				}
			}
		} else if (requestCode == destinationRequestCode) {
			if (resultCode == Activity.RESULT_OK) {
				// location, city and country are overwritten even when their extras are absent,
				// which leaves null. The destination field changes only when its extra is
				// non-empty.
				location = data.getStringExtra("key_location_hotel");
				city = data.getStringExtra("key_city_hotel");
				country = data.getStringExtra("key_country_hotel");
				if (!TextUtils.isEmpty(data
						.getStringExtra("key_destination_hotel"))) {
					binding.destinationEdt.setText(data
							.getStringExtra("key_destination_hotel"));
				}
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	// search result parameters collecting and putting to intents

	public void getSearchRequestParameters() throws ParseException {
		// Both dates must already be set by setCheckIn and setCheckOut; searchClick ensures both
		// fields are filled before calling this.
		checkInUnix = returnUnixTimeStamp(checkInDate);
		checkOutUnix = returnUnixTimeStamp(checkOutDate);
		numberOfRooms = roomDetails.size();
		// Cleared so that each search rebuilds the per-room strings instead of appending to the
		// previous search.
		childrenPerRoom = "";
		adultsPerRoom = "";
		childAgeParams = "";
		destination = binding.destinationEdt.getText().toString();

		// With no rooms picked, the request describes one room with one adult and no children.
		if (roomDetails.size() == 0) {
			childrenPerRoom = "0";
			adultsPerRoom = "1";
			numberOfRooms = 1;
		}

		// Joins the counts room by room with commas. For example, adults 2 and 1 with children 1
		// and 0 give adultsPerRoom "2,1" and childrenPerRoom "1,0".
		for (int i = 0; i < roomDetails.size(); i++) {

			if (i == 0) {
				childrenPerRoom = childrenPerRoom
						+ String.valueOf(roomDetails.get(i).getChildrenCount());
				adultsPerRoom = adultsPerRoom
						+ String.valueOf(roomDetails.get(i).getAdultCount());
			} else {
				childrenPerRoom = childrenPerRoom + ","
						+ String.valueOf(roomDetails.get(i).getChildrenCount());
				adultsPerRoom = adultsPerRoom + ","
						+ String.valueOf(roomDetails.get(i).getAdultCount());
			}
		}

		// Computed before the default room is added below, so a search with no rooms sends an
		// empty child-age string.
		childAgeParams = childAgeSettings();
		try {
			// The default room goes into roomDetails itself, so the list is non-empty afterwards.
			// A later setRooms call then passes this room to the picker.
			if (roomDetails.size() == 0) {
				RoomDetail roomDetail = new RoomDetail(1, 1, 0, "0", "0");
				roomDetail.setCag1Pos(0);
				roomDetail.setCag2Pos(0);
				roomDetail.setChildrenCount(0);
				roomDetail.setRoomNumber(1);
				roomDetail.setTotalCounts(1);
				roomDetails.add(roomDetail);
			}
			// If serialization fails, both preference saves are skipped, but the search below
			// still launches.
			String roomDetail = RequestMain.getMapper().writeValueAsString(
							roomDetails);
			PreferenceService.getInstance(this).saveHotelSearch(destination,
					city, country, childAgeParams, childrenPerRoom,
					adultsPerRoom, roomDetail, checkInDate, checkOutDate,
					location);
			PreferenceService.getInstance(this).saveHotelTime(
					checkInCalendar.getTimeInMillis(),
					checkOutCalendar.getTimeInMillis());
		} catch (JsonProcessingException e) {
			e.printStackTrace();
		}

		Bundle bundle = new Bundle();
		bundle.putString("check_in", checkInDate);
		bundle.putString("check_out", checkOutDate);
		bundle.putString("checkInUnix", checkInUnix);
		bundle.putString("checkOutUnix", checkOutUnix);
		bundle.putInt("no_of_rooms", numberOfRooms);
		bundle.putString("location", location);
		bundle.putString("city_id", city);
		// "city" carries the destination text typed or picked on screen, while "city_id" carries
		// the city value returned by the destination picker.
		bundle.putString("city", destination);
		bundle.putString("country", country);
		bundle.putString("children_per_room", childrenPerRoom);
		bundle.putString("adults_per_room", adultsPerRoom);
		bundle.putString("ca", childAgeParams);
		searchIntent = new Intent(this,
				HotelSearchResultActivity.class);
		searchIntent.putExtras(bundle);
		startActivity(searchIntent);
	}

	// returns UNIX Time Stamp
	public String returnUnixTimeStamp(String date) {
		String timestamp = null;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date d = sdf.parse(date + "T00:00:00");
			timestamp = String.valueOf(d.getTime() / 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return timestamp;
	}

	// returns the date formatted with time and zone offset
	public String returnTimeFormat(String date) throws ParseException {
		String dateformat1 = "yyyy-MM-dd";
		SimpleDateFormat simpledateformat = new SimpleDateFormat(dateformat1);
		Date date1;
		String dd = null;

		try {
			date1 = simpledateformat.parse(date);
			String dateformat = "yyyy-MM-dd'T'HH:mm:ssZ";
			SimpleDateFormat sdf = new SimpleDateFormat(dateformat);

			dd = sdf.format(date1);

		} catch (Exception e) {
			e.toString();
		}

		return dd;
	}

	// returns Split string of childAge
	public String childAgeSettings() {
		String childAge = "";
		for (int i = 0; i < roomDetails.size(); i++) {
			if (roomDetails.get(i).getChildrenCount() != 0) {
				childAge = childAge + "ca" + (i + 1) + "="
						+ roomDetails.get(i).getCage1().trim();
				if (roomDetails.get(i).getChildrenCount() == 2)
					childAge = childAge + "," + "ca" + (i + 1) + "="
							+ roomDetails.get(i).getCage2().trim();
			}
			// A comma is appended only when ages already precede it and the next room has
			// children, so rooms without children add nothing.
			if (i < roomDetails.size() - 1) {
				if (roomDetails.get(i + 1).getChildrenCount() != 0
						&& !TextUtils.isEmpty(childAge)) {
					childAge = childAge + ",";
				}
			}
		}
		return childAge;
	}

	@Override
	public void closeWindow() {

	}

	@Override
	public void showTravelType() {
		// Lists the travelType string array. A pick updates the label, the field and the saved
		// preference together.
		final CharSequence[] items = travelTypes.toArray(new String[travelTypes
				.size()]);
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(getString(R.string.lbltraveltype));
		alertDialog.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public final void onClick(DialogInterface dialog, int item) {
				String selected = items[item].toString();
				binding.traveltype.setText(selected);
				travelType = selected;
				PreferenceService.getInstance(HotelHomeActivity.this)
						.saveHotelTravelType(travelType);
			}
		});
		alertDialog.create().show();
	}

	@Override
	public void setCheckInDate() {
		// The dialog opens on check-in when it is set, otherwise on today, and days before today
		// cannot be picked.
		Calendar today = Calendar.getInstance();

		int year = today.get(Calendar.YEAR);
		int month = today.get(Calendar.MONTH);
		int day = today.get(Calendar.DAY_OF_MONTH);

		if (null != checkInCalendar) {
			year = checkInCalendar.get(Calendar.YEAR);
			month = checkInCalendar.get(Calendar.MONTH);
			day = checkInCalendar.get(Calendar.DAY_OF_MONTH);
		}

		DatePickerDialog checkInDatePickerDialog = DatePickerDialog
				.newInstance(this, year, month, day);

		checkInDatePickerDialog.setMinDate(today);
		checkInDatePickerDialog.setCancelable(true);
		checkInDatePickerDialog.vibrate(false);
		checkInDatePickerDialog.autoDismiss(true);
		// onDateSet matches this tag to route the result, so the two strings must change together.
		checkInDatePickerDialog.show(getFragmentManager(), "check in date");
	}

	@Override
	public void setCheckOutDate() {
		// Cloned so that adding a day does not move checkInCalendar itself. The earliest
		// selectable check-out is the day after check-in.
		Calendar today = (Calendar) checkInCalendar.clone();
		today.add(Calendar.DATE, 1);

		int year = today.get(Calendar.YEAR);
		int month = today.get(Calendar.MONTH);
		int day = today.get(Calendar.DAY_OF_MONTH);

		if (null != checkOutCalendar) {
			year = checkOutCalendar.get(Calendar.YEAR);
			month = checkOutCalendar.get(Calendar.MONTH);
			day = checkOutCalendar.get(Calendar.DAY_OF_MONTH);
		}

		DatePickerDialog checkOutDatePickerDialog = DatePickerDialog
				.newInstance(this, year, month, day);

		checkOutDatePickerDialog.setMinDate(today);
		checkOutDatePickerDialog.setCancelable(true);
		checkOutDatePickerDialog.vibrate(false);
		checkOutDatePickerDialog.autoDismiss(true);
		checkOutDatePickerDialog.show(getFragmentManager(), "check out date");
	}

	@Override
	public void searchClick() {
		try {
			if (TextUtils.isEmpty(binding.destinationEdt.getText().toString())) {
				showAlert("Select Destination City to continue",
						Constants.ALERTER_SHORT);
			} else if (TextUtils.isEmpty(binding.checkinEdt.getText()
					.toString())) {
				showAlert("Select Check In Date to continue",
						Constants.ALERTER_SHORT);
			} else if (TextUtils.isEmpty(binding.checkoutEdt.getText()
					.toString())) {
				showAlert("Select Check Out Date to continue",
						Constants.ALERTER_SHORT);
			} else if (checkInCalendar.getTime().after(
					checkOutCalendar.getTime())) {
				showAlert("Select Proper Check in & Check Out Date",
						Constants.ALERTER_SHORT);
			} else {
				getSearchRequestParameters();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setRooms() {
		Intent i = new Intent(this, PersonCountActivity.class);
		Bundle b = new Bundle();
		// The current room list is passed so the picker opens with the earlier choices. Its answer
		// returns to onActivityResult under request code 1.
		b.putSerializable("roomSelectDetail", (Serializable) roomDetails);
		i.putExtra("results", b);
		startActivityForResult(i, 1);
	}

	@Override
	public void setDestination() {
		// The answer arrives in onActivityResult under destinationRequestCode.
		Navigator.getInstance().getResult(this, SearchDestinationActivity.class,
				null, destinationRequestCode);
	}

	@Override
	public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
			int dayOfMonth) {
		// Only year, month and day are replaced, so the calendar keeps the current time of day.
		// Two picks made at different moments therefore carry different times.
		Calendar mycalendar = Calendar.getInstance();
		mycalendar.set(year, monthOfYear, dayOfMonth);
		// A dialog with neither tag, or a null view, is ignored.
		if (view != null && "check in date".equals(view.getTag())) {
			setCheckIn(mycalendar);
		} else if (view != null && "check out date".equals(view.getTag())) {
			setCheckOut(mycalendar);
		}
	}

	public void setCheckIn(Calendar value) {
		if (null != value) {
			checkInCalendar = value;
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
					Locale.US);
			checkInDate = format.format(checkInCalendar.getTime());

			SimpleDateFormat format1 = new SimpleDateFormat("EEE,MMM d,yyyy",
					Locale.US);
			binding.checkinEdt.setText(format1.format(checkInCalendar.getTime()));

			String currentTimeStamp = Long.valueOf(System.currentTimeMillis())
					.toString();

			// The dates are compared only when a check-out is already shown. If check-in falls
			// after it, or the two times are equal, the check-out text is cleared.
			if (!TextUtils
					.isEmpty(binding.checkoutEdt.getText().toString())) {
				if (checkInCalendar.getTime().after(checkOutCalendar.getTime())) {
					showAlert("Select Proper Check in & Check Out Date",
							Constants.ALERTER_SHORT);
					binding.checkoutEdt.getText().clear();
					return;
				} else if (checkInCalendar.getTime().equals(
						checkOutCalendar.getTime())) {
					showAlert("Minimum 1 day Required",
							Constants.ALERTER_SHORT);
					binding.checkoutEdt.getText().clear();
				}

			}
		}
	}

	public void setCheckOut(Calendar value) {
		// A check-out is refused until a check-in is shown, and the picked date is then dropped.
		if (TextUtils.isEmpty(binding.checkinEdt.getText().toString())) {
			showAlert("Select Check In Date to continue", Constants.ALERTER_SHORT);
		} else {
			if (null != value) {
				checkOutCalendar = value;
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
						Locale.US);
				checkOutDate = format.format(checkOutCalendar.getTime());

				SimpleDateFormat format1 = new SimpleDateFormat("EEE,MMM d,yyyy",
						Locale.US);
				binding.checkoutEdt.setText(format1.format(checkOutCalendar
						.getTime()));

			}

		}

	}

}

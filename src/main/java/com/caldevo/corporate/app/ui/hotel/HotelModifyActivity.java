/*
 * Shows a saved hotel search for editing and then runs it again. onCreate binds the layout and
 * calls setModifySearch, which fills the destination, dates and room list back in from
 * PreferenceService. The room, destination and calendar screens are opened for a result, and
 * onActivityResult writes their answers into the shared fields (roomDetails, location, cityId,
 * country and the two calendars). searchClick checks the form, then getSearchRequestParameters
 * builds the request bundle, saves the search back to preferences and opens
 * HotelElasticResultActivity.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.models.hotel.RoomDetail;
import com.caldevo.corporate.app.ui.view.HotelHomeView;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityHotelModifyBinding;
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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Acts as the binding handler through setHandler(this), so the HotelHomeView callbacks below run
 * from the layout's views.
 */
public class HotelModifyActivity extends BaseActivity implements HotelHomeView, DatePickerDialog.OnDateSetListener {

    ActivityHotelModifyBinding binding;
    /**
     * These start as empty strings, and the saved search or the destination result replaces them.
     */
    String cityId = "", location = "", country = "";
    String checkInDate, checkOutDate, checkInUnix, checkOutUnix, destinationCity;
    /**
     * noOfRooms is set only in getSearchRequestParameters, and only when roomDetails is non-empty,
     * so it stays at its previous value otherwise.
     */
    int noOfRooms, totalGuests, roomCount;
    /**
     * Comma-joined values, one per room; for example, rooms with 2 adults and 1 child, then 1
     * adult and 0 children, give adultsPerRoom "2,1" and childrenPerRoom "1,0".
     */
    String childrenPerRoom = "", adultsPerRoom = "", childAges = "";
    /**
     * Picks out the destination result in onActivityResult; request code 1 is the room picker and
     * 110 is the calendar.
     */
    private int destinationRequestCode = 109;
    List<RoomDetail> roomDetails;
    private List<String> travelTypes;
    String travelType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_modify);
        travelTypes = Arrays.asList(getResources().getStringArray(R.array.travelType));
        // The corporate flag is true only when the user type is "staff" and the stored hotel
        // preference is also true.
        binding.setIscorporate("staff".equals(PreferenceService.getInstance(this).getUserType())
                && PreferenceService.getInstance(this).getHotelPreference());
        binding.setHandler(this);
        setSupportActionBar(binding.toolbar);
        // Both calendars and the room list must exist before setModifySearch, which sets the
        // calendars' times and adds to the list.
        checkInCalendar = Calendar.getInstance();
        checkOutCalendar = Calendar.getInstance();
        roomDetails = new ArrayList<>();
        setModifySearch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The counters are reset on every result, so the room summary is recounted from the
        // returned list rather than added to earlier totals.
        roomCount = 0;
        totalGuests = 0;
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bundle b = data.getBundleExtra("result");
                // The list sent back by PersonCountActivity replaces the current one, which also
                // holds any rooms restored earlier.
                roomDetails = (ArrayList<RoomDetail>) b.getSerializable("roomDetail");
                for (int i = 0; i < roomDetails.size(); i++) {
                    // Example: rooms of 2 adults + 1 child and 1 adult + 0 children give
                    // totalGuests 4, roomCount 2 and the text "4 People in 2 Room".
                    totalGuests = totalGuests + roomDetails.get(i).getAdultCount() + roomDetails.get(i).getChildrenCount();
                }
                roomCount = roomDetails.size();
                // The singular wording is used only for exactly one guest in one room.
                if ((roomCount == 1) && (totalGuests == 1)) {
                    binding.roomEdittext.setText("1 Person in 1 Room");
                } else {
                    binding.roomEdittext.setText(totalGuests + " People in " + roomCount + " Room");
                }
            }
        } else if (requestCode == destinationRequestCode) {
            if (resultCode == RESULT_OK) {
                location = data.getStringExtra("key_location_hotel");
                cityId = data.getStringExtra("key_city_hotel");
                country = data.getStringExtra("key_country_hotel");
                // location, cityId and country are overwritten whatever comes back, but the
                // visible destination text changes only when the returned name is non-empty.
                if (!TextUtils.isEmpty(data.getStringExtra("key_destination_hotel")))
                    binding.destinationEdt.setText(data.getStringExtra("key_destination_hotel"));
                }

        }else if (requestCode==110){
            // Request code 110 reads the static HotelCalander fields without checking resultCode;
            // setCheckIn and setCheckOut ignore a null calendar, so a cancelled pick keeps the old
            // dates.
            setCheckIn(HotelCalander.checkIn);
            setCheckOut(HotelCalander.checkOut);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close item finishes the screen, but the event is still passed on to super.
        if (item.getItemId() == R.id.action_close) finish();
        return super.onOptionsItemSelected(item);
    }

    public void getSearchRequestParameters() throws ParseException {
        // The yyyy-MM-dd date strings become Unix seconds at UTC midnight for the request.
        checkInUnix = returnUnixTimeStamp(checkInDate);
        checkOutUnix = returnUnixTimeStamp(checkOutDate);
        destinationCity = binding.destinationEdt.getText().toString(); //cityName
        // With an empty room list, the room count and the per-room strings keep whatever values
        // they already had.
        if (roomDetails.size() != 0) {
            noOfRooms = roomDetails.size();
            childrenPerRoom = "";
            adultsPerRoom = "";
            childAges = "";
            for (int i = 0; i < roomDetails.size(); i++) {
                // The first room is added without a leading comma, so the strings never start with
                // one.
                if (i == 0) {
                    childrenPerRoom = childrenPerRoom + String.valueOf(roomDetails.get(i).getChildrenCount());
                    adultsPerRoom = adultsPerRoom + String.valueOf(roomDetails.get(i).getAdultCount());
                } else {
                    childrenPerRoom = childrenPerRoom + "," + String.valueOf(roomDetails.get(i).getChildrenCount());
                    adultsPerRoom = adultsPerRoom + "," + String.valueOf(roomDetails.get(i).getAdultCount());
                }
            }
            childAges = childAgeSettings();
        }
        Bundle bundle = new Bundle();
        bundle.putString("check_in", checkInDate);
        bundle.putString("check_out", checkOutDate);
        bundle.putString("checkInUnix", checkInUnix);
        bundle.putString("checkOutUnix", checkOutUnix);
        bundle.putInt("no_of_rooms", noOfRooms);
        bundle.putString("location", location);
        bundle.putString("city_id", cityId);
        bundle.putString("city", destinationCity);
        bundle.putString("country", country);
        bundle.putString("children_per_room", childrenPerRoom);
        bundle.putString("adults_per_room", adultsPerRoom);
        bundle.putString("ca", childAges);
        try {
            // The room list is stored as JSON, together with the calendar millis, so that
            // setModifySearch can rebuild the form next time.
            String json = RequestMain.getMapper().writeValueAsString(roomDetails);
            PreferenceService.getInstance(this).saveHotelSearch(destinationCity,cityId,country,
                    childAges,childrenPerRoom,adultsPerRoom,json,checkInDate,checkOutDate,location);
            PreferenceService.getInstance(this).saveHotelTime(checkInCalendar.getTimeInMillis(),checkOutCalendar.getTimeInMillis());
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Navigator.getInstance().navigateToNext(this, HotelElasticResultActivity.class, bundle, true, true);
    }


    public String returnUnixTimeStamp(String dateTime) {
        SimpleDateFormat sdf;
        String picupdateTime = null;
        try {
            // Appending "T00:00:00" and parsing in UTC fixes the time at midnight UTC; the result
            // is divided by 1000 to give seconds. A date that cannot be parsed, such as a null
            // one, makes the method return null.
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            picupdateTime = String.valueOf((sdf.parse(dateTime + "T00:00:00").getTime() / 1000L));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return picupdateTime;
    }

    /**
     * Builds "caN=age" entries with 1-based room numbers; a second age is added only when a room
     * has exactly 2 children. Example: room 1 with one child aged 5, room 2 with none, room 3 with
     * children aged 3 and 7 gives "ca1=5,ca3=3,ca3=7".
     */
    public String childAgeSettings() {
        String finalString = "";
        int i = 0;
        while (i < roomDetails.size()) {
            if (roomDetails.get(i).getChildrenCount() != 0) {
                finalString = finalString + "ca" + (i + 1) + "=" + roomDetails.get(i).getCage1().trim();
                if (roomDetails.get(i).getChildrenCount() == 2) {
                    finalString = finalString + "," + "ca" + (i + 1) + "=" + roomDetails.get(i).getCage2().trim();
                }
            }
            i++;
            // A comma goes in only when the next room has children and an entry is already
            // present, so rooms without children add nothing to the string.
            if (i < roomDetails.size()) {
                 if (roomDetails.get(i).getChildrenCount() != 0 && !finalString.isEmpty()) {
                            finalString = finalString + ",";
                        }
            }
        }
        return finalString;
    }

    @Override
    public void setCheckInDate() {
        Bundle bundle=new Bundle();
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date",checkInCalendar);
        bundle.putSerializable("end_date",checkOutCalendar);
        bundle.putString("from_code", binding.destinationEdt.getText().toString());
        Navigator.getInstance().getResult(this, HotelCalander.class, bundle, 110);

    }

    @Override
    public void setCheckOutDate() {
        Bundle bundle=new Bundle();
        bundle.putSerializable("min_date", Calendar.getInstance());
        bundle.putSerializable("start_date",checkInCalendar);
        bundle.putSerializable("end_date",checkOutCalendar);
        bundle.putString("from_code", binding.destinationEdt.getText().toString());
        Navigator.getInstance().getResult(this, HotelCalander.class, bundle, 110);
    }

    @Override
    public void searchClick() {
        try {
            // The checks run in order and only the first failure shows an alert; a check-in
            // strictly after check-out is rejected, and equal times pass.
            if (TextUtils.isEmpty(binding.destinationEdt.getText().toString()))
                showAlert("Select Destination City to continue", Constants.ALERTER_SHORT);
            else if (TextUtils.isEmpty(binding.checkinEdt.getText().toString()))
                showAlert("Select Check In Date to continue", Constants.ALERTER_SHORT);
            else if (TextUtils.isEmpty(binding.checkoutEdt.getText().toString()))
                showAlert("Select Check Out Date to continue", Constants.ALERTER_SHORT);
            else if (checkInCalendar.getTime().after(checkOutCalendar.getTime()))
                showAlert("Select Proper Check in & Check Out Date", Constants.ALERTER_SHORT);
            else getSearchRequestParameters();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRooms() {
        // The current room list goes under "roomSelectDetail" inside the "results" bundle, and the
        // answer comes back in onActivityResult under request code 1.
        Intent intent = new Intent(this, PersonCountActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("roomSelectDetail", (Serializable) roomDetails);
        intent.putExtra("results", b);
        startActivityForResult(intent, 1);
    }

    @Override
    public void setDestination() {
        Navigator.getInstance().getResult(this,SearchDestinationActivity.class,null,destinationRequestCode);
    }

    @Override
    public void showTravelType() {

        // The chosen travel type is shown and saved to preferences at once; it is not put into the
        // search bundle.
        CharSequence[] sequences = travelTypes.toArray(new String[travelTypes.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.lbltraveltype));
        builder.setItems(sequences, (dialog, which) -> {
            String selected = sequences[which].toString();
            binding.traveltype.setText(selected);
            travelType=selected;
            PreferenceService.getInstance(this).saveHotelTravelType(travelType);
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void closeWindow() {

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // newDate keeps the current time of day, and the dialog tag decides which date it sets;
        // any other tag or a null view is ignored.
        Calendar newDate = Calendar.getInstance();
        newDate.set(year, monthOfYear, dayOfMonth);
        if (view != null && ("check in date").equals(view.getTag())) {
            setCheckIn(newDate);
        } else if (view != null && ("check out date").equals(view.getTag())) {
            setCheckOut(newDate);
        }
    }

    Calendar checkInCalendar, checkOutCalendar;

    /**
     * The calendar object itself is kept, and its yyyy-MM-dd string is what the request and the
     * Unix conversion use, while the field shows FunctionUtil's display format.
     */
    public void setCheckIn(Calendar calendar) {
        if (calendar != null) {
            checkInCalendar = calendar;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            checkInDate = sdf.format(checkInCalendar.getTime());
            binding.checkinEdt.setText(FunctionUtil.formatCalDate1(calendar));
        }
    }

    public void setCheckOut(Calendar calendar) {
        if (calendar != null) {
            checkOutCalendar = calendar;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            checkOutDate = sdf.format(checkOutCalendar.getTime());
            binding.checkoutEdt.setText(FunctionUtil.formatCalDate1(calendar));
        }
    }
    // fetch recent search from PreferenceService
    public void setModifySearch() {
        try {
            HashMap<String, String> map;
            // A null map means no saved search, so the form stays empty; any exception, such as
            // bad room JSON, stops the restore partway and leaves the earlier fields filled.
            map = PreferenceService.getInstance(this).getHotelSearch();
            if (map != null) {
                destinationCity = map.get("cityName");
                cityId = map.get("cityId");
                country = map.get("country");
                location = map.get("key_location_hotel");
                childAges = map.get("ca");
                childrenPerRoom = map.get("cPerRoom");
                adultsPerRoom = map.get("aPerRoom");
                String rooms = map.get("roomDetails");
                checkInDate = map.get("checkInDate");
                checkOutDate = map.get("checkOutDate");
                binding.destinationEdt.setText(destinationCity);
                binding.checkinEdt.setText(FunctionUtil.formattedDayDate(checkInDate));
                binding.checkoutEdt.setText(FunctionUtil.formattedDayDate(checkOutDate));
                // The calendars come from separately stored millis rather than from the saved date
                // strings.
                checkInCalendar.setTimeInMillis(PreferenceService.getInstance(this).getCheckinTime());
                checkOutCalendar.setTimeInMillis(PreferenceService.getInstance(this).getCheckOutTime());
                // The rooms are added to the list created in onCreate, which is empty at this
                // point.
                roomDetails.addAll(RequestMain.getMapper().<List<RoomDetail>>readValue(rooms, new TypeReference<List<RoomDetail>>() {
                }));
                for (int i = 0; i < roomDetails.size(); i++) {
                    // totalGuests is not reset here; it is still 0 because this method runs only
                    // from onCreate.
                    totalGuests = totalGuests + roomDetails.get(i).getAdultCount() + roomDetails.get(i).getChildrenCount();
                }
                roomCount = roomDetails.size();
                if ((roomCount == 1) && (totalGuests == 1)) {
                    binding.roomEdittext.setText("1 Person in 1 Room");
                } else {
                    binding.roomEdittext.setText(totalGuests + " People in " + roomCount + " Room");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

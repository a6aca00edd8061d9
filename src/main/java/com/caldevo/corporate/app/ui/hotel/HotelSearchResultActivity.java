package com.caldevo.corporate.app.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.hotelAdapters.HotelSearchResultAdapter;
import com.caldevo.corporate.app.data.remote.request.hotel.HotelSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.hotel.HotelId;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.Hotel;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.hotel.HotelSortList;
import com.caldevo.corporate.app.presenter.hotel.HotelPresenter;
import com.caldevo.corporate.app.ui.view.HotelResultView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityHotelSearchResultBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Hotel results for a destination. It turns the search form's extras into the query map, asks
 * HotelPresenter for the hotel ids of the destination and then for those hotels priced for the
 * dates, rooms and guests, and lists them. The menu filters them by price and stars, sorts them
 * by price, searches them by name, and opens the modify search form.
 */
public class HotelSearchResultActivity extends BaseActivity implements HotelResultView {

    ActivityHotelSearchResultBinding binding;
    HotelPresenter presenter;
    HotelSearchResultAdapter adapter;
    /** The search as sent: searchHotelByDestination's query, the history row and the detail's map. */
    HashMap<String, String> requestQuery;
    /** Every hotel priced for the search. */
    List<Hotel> allHotels = new ArrayList<>();
    /** The hotels left by the price and star filter, which name search and sort start from. */
    List<Hotel> filteredHotels = new ArrayList<>();
    boolean fetched;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hotel_search_result);
        setSupportActionBar(binding.resultToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.d_ic_arrow_left);
        }
        requestQuery = buildQuery(getIntent().getExtras());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(requestQuery.get("cityName"));
        }
        binding.searchSummaryTxt.setText(searchSummary(requestQuery));
        binding.hotelResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotelSearchResultAdapter(this, new ArrayList<>(), this);
        binding.hotelResultRecycler.setAdapter(adapter);
        binding.retryButton.setOnClickListener(v -> search());

        presenter = new HotelPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);
        search();
    }

    /**
     * Builds the query map from the extras of the search form (or of a search again from
     * history, which adds cityName and the display dates). The keys are those the server's search
     * by destination and the history row read.
     */
    static HashMap<String, String> buildQuery(Bundle extras) {
        HashMap<String, String> map = new HashMap<>();
        if (extras == null) {
            return map;
        }
        String checkIn = extras.getString("check_in");
        String checkOut = extras.getString("check_out");
        map.put("check_in", checkIn);
        map.put("check_out", checkOut);
        map.put("checkInUnix", extras.getString("checkInUnix"));
        map.put("checkOutUnix", extras.getString("checkOutUnix"));
        map.put("no_of_rooms", String.valueOf(extras.getInt("no_of_rooms", 1)));
        map.put("location", nonNull(extras.getString("location")));
        map.put("city_code", nonNull(extras.getString("city_id")));
        map.put("city", nonNull(extras.getString("city")));
        map.put("cityName", extras.getString("cityName") != null ? extras.getString("cityName") : nonNull(extras.getString("city")));
        map.put("country", nonNull(extras.getString("country")));
        map.put("children_per_room", nonNull(extras.getString("children_per_room")));
        map.put("adults_per_room", nonNull(extras.getString("adults_per_room")));
        map.put("ca", nonNull(extras.getString("ca")));
        map.put("checkInDate", extras.getString("checkInDate") != null ? extras.getString("checkInDate") : displayDate(checkIn));
        map.put("checkOutDate", extras.getString("checkOutDate") != null ? extras.getString("checkOutDate") : displayDate(checkOut));
        map.put("currency", DynData.getInstance().getDisplayCurrencyCode());
        return map;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /** yyyy-MM-dd as the form shows it (EEE,MMM d,yyyy); the value itself when it does not parse. */
    static String displayDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("EEE,MMM d,yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** One line: dates, rooms and guests of the search. */
    static String searchSummary(Map<String, String> map) {
        int adults = 0;
        int children = 0;
        for (String count : nonNull(map.get("adults_per_room")).split(",")) {
            adults += count.trim().isEmpty() ? 0 : Integer.parseInt(count.trim());
        }
        for (String count : nonNull(map.get("children_per_room")).split(",")) {
            children += count.trim().isEmpty() ? 0 : Integer.parseInt(count.trim());
        }
        return map.get("checkInDate") + " - " + map.get("checkOutDate") + ", " + map.get("no_of_rooms") + " Room, "
                + adults + " Adults, " + children + " Children";
    }

    /**
     * The search criteria of the search by id, from the query map (every value a String).
     */
    static HotelSearchCriteria searchCriteria(Map<String, String> map) {
        HotelSearchCriteria criteria = new HotelSearchCriteria();
        criteria.setAdultsPerRoom(map.get("adults_per_room"));
        criteria.setChildrenPerRoom(map.get("children_per_room"));
        criteria.setChildAges(map.get("ca"));
        criteria.setCheckIn(map.get("check_in"));
        criteria.setCheckOut(map.get("check_out"));
        criteria.setCheckInUnix(map.get("checkInUnix"));
        criteria.setCheckOutUnix(map.get("checkOutUnix"));
        criteria.setCity(map.get("cityName"));
        criteria.setCityCode(map.get("city_code"));
        criteria.setCountry(map.get("country"));
        criteria.setLocation(map.get("location"));
        criteria.setNoOfRooms(map.get("no_of_rooms"));
        criteria.setCurrency(DynData.getInstance().getDisplayCurrencyCode());
        criteria.setBrowserAgent(DynData.getInstance().getBrowserAgent());
        return criteria;
    }

    private void search() {
        fetched = false;
        invalidateOptionsMenu();
        binding.setIsEmpty(false);
        presenter.searchHotel(new HashMap<>(requestQuery));
    }

    /**
     * A copy of the search's query map; the adapters add the chosen hotel's keys to it.
     */
    public Map<String, String> getRequestQueryString() {
        return new HashMap<>(requestQuery);
    }

    @Override
    public void showShimmer() {
        binding.setIsLoading(true);
    }

    @Override
    public void hideShimmer() {
        binding.setIsLoading(false);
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
    public void showHotels(HotelId hotelId) {
        if (hotelId.getHotel() == null || hotelId.getHotel().isEmpty()) {
            // No hotel of the destination has a room for this search.
            showError(getString(R.string.msg_no_hotel));
            enableRetry(false);
            return;
        }
        Object key = hotelId.getAdditionalProperties().get("response_key");
        adapter.setResponseKey(key == null ? null : String.valueOf(key));
        presenter.searchHotelById(searchCriteria(requestQuery), hotelId);
    }

    @Override
    public void showHotelResult(HotelSearchResultsInfo hotelSearchResultsInfo) {
        if (hotelSearchResultsInfo.getHotel() == null || hotelSearchResultsInfo.getHotel().isEmpty()) {
            showError(getString(R.string.msg_no_hotel));
            enableRetry(false);
            return;
        }
        allHotels = new ArrayList<>(hotelSearchResultsInfo.getHotel());
        filteredHotels = new ArrayList<>(allHotels);
        fetched = true;
        invalidateOptionsMenu();
        showList(filteredHotels);
    }

    private void showList(List<Hotel> hotels) {
        binding.setIsEmpty(hotels.isEmpty());
        if (hotels.isEmpty()) {
            binding.emptyMsg.setText(getString(R.string.msg_no_hotel));
            binding.retryButton.setVisibility(View.GONE);
        }
        adapter.setHotelResultList(hotels);
    }

    @Override
    public void showFilteredResult(List<Hotel> hotels) {
        filteredHotels = new ArrayList<>(hotels);
        showList(filteredHotels);
    }

    @Override
    public void showSearchResults(List<Hotel> hotels) {
        showList(hotels);
    }

    @Override
    public void showError(String message) {
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(message);
        adapter.setHotelResultList(new ArrayList<>());
    }

    @Override
    public void enableRetry(boolean enable) {
        binding.retryButton.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * Sorts the hotels on screen by their price, the way the chosen priceSort entry says (the
     * first entry is low to high).
     */
    public void sortByPrice(boolean ascending) {
        List<Hotel> sorted = new ArrayList<>(filteredHotels);
        Collections.sort(sorted, new Comparator<Hotel>() {
            @Override
            public int compare(Hotel a, Hotel b) {
                int result = Double.compare(price(a), price(b));
                return ascending ? result : -result;
            }
        });
        filteredHotels = sorted;
        showList(filteredHotels);
    }

    private static double price(Hotel hotel) {
        try {
            return Double.parseDouble(hotel.getMarkupPrice());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Price range and star filter over HotelSortList (see filterDialog); Reset applies the default
     * range with every star rating.
     */
    public void showFilterDialog() {
        HotelSortList sortList = HotelSortList.getInstance();
        filterDialog(this, true, this::applyFilter)
                .setNegativeButton("Reset", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        boolean[] all = {true, true, true, true, true, true};
                        applyFilter(String.valueOf(sortList.getDefaultMin()), String.valueOf(sortList.getDefaultMax()), STARS, all);
                    }
                })
                .show();
    }

    public void applyFilter(String min, String max, String[] stars, boolean[] checked) {
        if (!storeFilter(min, max, stars, checked)) {
            showMessage(getString(R.string.err_something));
            return;
        }
        presenter.filterHotel(allHotels);
    }

    /** The star ratings the filter offers ("0" is unrated), in the order of STAR_LABELS. */
    static final String[] STARS = {"0", "1", "2", "3", "4", "5"};
    private static final String[] STAR_LABELS = {"Unrated", "1 Star", "2 Stars", "3 Stars", "4 Stars", "5 Stars"};

    /** What the filter dialog's Apply does with the typed range and the star checks. */
    interface FilterApply {
        void applyFilter(String min, String max, String[] stars, boolean[] checked);
    }

    /**
     * The filter dialog both result screens show: two fields for the price range (hinted with the
     * currency when currencyHints) filled from HotelSortList, and a check per star rating, checked
     * unless HotelSortList has it off; Apply hands them to apply. The caller adds the negative
     * button and shows it.
     */
    static AlertDialog.Builder filterDialog(Context context, boolean currencyHints, FilterApply apply) {
        HotelSortList sortList = HotelSortList.getInstance();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText minPrice = new EditText(context);
        minPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (currencyHints) {
            minPrice.setHint("Min " + sortList.getCurrency());
        }
        minPrice.setText(String.valueOf(sortList.getMinVal()));
        final EditText maxPrice = new EditText(context);
        maxPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if (currencyHints) {
            maxPrice.setHint("Max " + sortList.getCurrency());
        }
        maxPrice.setText(String.valueOf(sortList.getMaxVal()));
        layout.addView(minPrice);
        layout.addView(maxPrice);
        final boolean[] checked = new boolean[STARS.length];
        for (int i = 0; i < STARS.length; i++) {
            Boolean on = sortList.getRatingList().get(STARS[i]);
            checked[i] = on == null || on;
        }
        return new AlertDialog.Builder(context)
                .setTitle("Filter")
                .setView(layout)
                .setMultiChoiceItems(STAR_LABELS, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Apply", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        apply.applyFilter(minPrice.getText().toString(), maxPrice.getText().toString(), STARS, checked);
                    }
                });
    }

    /**
     * Stores the price range (an empty bound is the default one) and the star checks in
     * HotelSortList; false when a bound is not a number (a good min is kept, nothing else).
     */
    static boolean storeFilter(String min, String max, String[] stars, boolean[] checked) {
        HotelSortList sortList = HotelSortList.getInstance();
        try {
            sortList.setMinVal(TextUtils.isEmpty(min) ? sortList.getDefaultMin() : Float.parseFloat(min));
            sortList.setMaxVal(TextUtils.isEmpty(max) ? sortList.getDefaultMax() : Float.parseFloat(max));
        } catch (NumberFormatException e) {
            return false;
        }
        HashMap<String, Boolean> rating = new HashMap<>();
        for (int i = 0; i < stars.length; i++) {
            rating.put(stars[i], checked[i]);
        }
        sortList.setRatingList(rating);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        inflateResultMenu(this, menu, this::searchByName);
        return true;
    }

    /** Name search over the filtered list; an empty text brings the filtered list back. */
    public void searchByName(String text) {
        if (!fetched) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            showList(filteredHotels);
        } else {
            presenter.searchHotelName(filteredHotels, text);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        prepareResultMenu(menu, fetched);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onResultMenuItem(this, item, this::sortByPrice, this::showFilterDialog) || super.onOptionsItemSelected(item);
    }

    /** Inflates the results menu; each text typed or submitted in its search field goes to byName. */
    static void inflateResultMenu(Activity activity, Menu menu, Callback<String> byName) {
        activity.getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        if (item != null && item.getActionView() instanceof SearchView) {
            SearchView searchView = (SearchView) item.getActionView();
            searchView.setQueryHint("Hotel Name");
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    byName.execute(query);
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    byName.execute(newText);
                    return true;
                }
            });
        }
    }

    /** Search, sort and filter show once the hotels are fetched; modify always. */
    static void prepareResultMenu(Menu menu, boolean fetched) {
        menu.findItem(R.id.action_search).setVisible(fetched);
        menu.findItem(R.id.action_sort).setVisible(fetched);
        menu.findItem(R.id.action_filter).setVisible(fetched);
        menu.findItem(R.id.action_modify).setVisible(true);
    }

    /**
     * Handles the results menu's items: up goes back, sort asks low-to-high (the first priceSort
     * entry) or high-to-low, filter and modify open their screens. False for any other item.
     */
    static boolean onResultMenuItem(Activity activity, MenuItem item, Callback<Boolean> sortByPrice, Runnable showFilter) {
        switch (item.getItemId()) {
            case android.R.id.home:
                activity.onBackPressed();
                return true;
            case R.id.action_sort:
                final String[] sorts = activity.getResources().getStringArray(R.array.priceSort);
                DialogUtil.showSort(activity, data -> sortByPrice.execute(sorts[0].equals(data)));
                return true;
            case R.id.action_filter:
                showFilter.run();
                return true;
            case R.id.action_modify:
                Navigator.getInstance().navigate(activity, HotelModifyActivity.class, null, false, false);
                return true;
            default:
                return false;
        }
    }
}

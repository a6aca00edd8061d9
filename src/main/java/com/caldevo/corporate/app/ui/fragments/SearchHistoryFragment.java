/*
 * Shows the user's past flight searches and hotel searches in two separate vertical lists and lets
 * them run any entry again. onCreateView builds both lists, each with its own HistoryAdapter. It
 * then wires up a SearchHistoryPresenter with this fragment as its HistoryView and asks it for the
 * history. The load and showEmpty callbacks below fill a list or flip that list's empty flag on
 * the binding. searchAgain turns a stored entry back into a search: a flight entry is rebuilt into
 * the shared FlightRequest, while a hotel entry's fields are copied into a Bundle for the hotel
 * results screen.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.BaseFragment;
import com.caldevo.corporate.app.common.adapters.HistoryAdapter;
import com.caldevo.corporate.app.data.local.HistoryEntity;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.presenter.SearchHistoryPresenter;
import com.caldevo.corporate.app.ui.flight.FlightSearchActivity;
import com.caldevo.corporate.app.ui.hotel.HotelSearchResultActivity;
import com.caldevo.corporate.app.ui.view.HistoryView;
import com.caldevo.corporate.common.Callback;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.FragmentSearchHistoryBinding;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class SearchHistoryFragment extends BaseFragment implements HistoryView {

    SearchHistoryPresenter presenter;
    private FragmentSearchHistoryBinding binding;
     /**
      * Each list gets its own adapter so flight and hotel data never mix, and both adapters are
      * handed this fragment, making it the one HistoryView for both lists.
      */
     private  HistoryAdapter flightAdapter,hotelAdapter;	
 
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_history, container, false);
        // Two layout managers are needed because a RecyclerView LayoutManager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        // Auto-measure lets each list size itself to its rows, and with nested scrolling turned
        // off neither list consumes scroll gestures of its own.
        llm.setAutoMeasureEnabled(true); 
		llm2.setAutoMeasureEnabled(true); 
        binding.recentFlightList.setLayoutManager(llm);
        binding.recentFlightList.setHasFixedSize(true);
        binding.recentFlightList.setNestedScrollingEnabled(false);
        binding.recentHotelList.setLayoutManager(llm2);
        binding.recentHotelList.setHasFixedSize(true);
        binding.recentHotelList.setNestedScrollingEnabled(false);

        flightAdapter = new HistoryAdapter(getContext(), this, 1);
        hotelAdapter = new HistoryAdapter(getContext(), this, 2);
        binding.recentFlightList.setAdapter(flightAdapter);
        binding.recentHotelList.setAdapter(hotelAdapter);

        // Context and view are set before getSearchHistory, and that call comes after the adapters
        // exist, so any result it delivers has lists to fill.
        presenter = new SearchHistoryPresenter();
        presenter.setContext(getActivity());
        presenter.setView(this);
        presenter.getSearchHistory();
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void clearHistory() {
        // The callback casts its response to boolean, so the dialog must pass a Boolean; a null
        // response would throw on unboxing. History is cleared only on a true answer.
        DialogUtil.showConfirm(getContext(), getString(R.string.msg_confirmation_continue), new Callback() {
            @Override
            public void execute(Object response) {
                if ((boolean) response) {
                    presenter.clearSearchHistory();
                }
            }
        });

    }

    @Override
    public void loadFlightHistory(List<HistoryEntity> history) {
        flightAdapter.setHistory(history,false);
        // Resets the empty flag so that a list previously shown as empty switches back to showing
        // its rows.
        binding.setEmptyFlight(false);
    }

    @Override
    public void loadHotelHistory(List<HistoryEntity> history) {
        hotelAdapter.setHistory(history,false);
        binding.setEmptyHotel(false);		
    }

    @Override
    public void showEmptyFlight() {
        binding.setEmptyFlight(true);
    }

    @Override
    public void showEmptyHotel() {
        binding.setEmptyHotel(true);
    }

    @Override
    public void searchAgain(HistoryEntity history) {
        try {
            // The constant is the receiver of equals, so a null type does not throw; a type that
            // matches neither module does nothing.
            if (Constants.MODULE_FLIGHT.equals(history.getType())) {
                // The flight entry stores its request as a serialized string. It is parsed back
                // into a FlightRequest and installed as the shared instance, which is why the
                // flight search screen is opened with a null bundle.
                FlightRequest r = RequestMain.getMapper().readValue(history.getFlightRequest(), FlightRequest.class);
                FlightRequest.setInstance(r);
                Navigator.getInstance().navigate(getActivity(), FlightSearchActivity.class, null, false, false);
            } else if (Constants.MODULE_HOTEL.equals(history.getType())) {
                Bundle bundle = new Bundle();
                bundle.putString("check_in", history.getCheckIn());
                bundle.putString("check_out", history.getCheckOut());
                bundle.putString("checkInDate", history.getDisplayInDate());
                bundle.putString("checkOutDate", history.getDisplayOutDate());
                bundle.putString("checkInUnix", history.getCheckInUnix());
                bundle.putString("checkOutUnix", history.getCheckOutUnix());
                // parseInt throws on a null or non-numeric room count; the catch below then logs
                // it and no navigation happens.
                bundle.putInt("no_of_rooms", Integer.parseInt(history.getNoRooms()));
                bundle.putString("location", history.getLocation());
                bundle.putString("city_id", history.getCityId());
                bundle.putString("city", history.getCity());
                bundle.putString("country", history.getCountry());
                bundle.putString("children_per_room", history.getChildPerRoom());
                bundle.putString("adults_per_room", history.getAdultPerRoom());
                bundle.putString("ca", history.getCa());
                bundle.putString("cityName", history.getCityName());
                Navigator.getInstance().navigate(getActivity(), HotelSearchResultActivity.class, bundle, false, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

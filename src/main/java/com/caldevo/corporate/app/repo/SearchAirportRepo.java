package com.caldevo.corporate.app.repo;

import android.content.Context;

import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.data.local.DBTpc;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Reads the airport and airline lists that the launcher cached in Room, for the airport and
 * airline pickers.
 */
public class SearchAirportRepo {

    public Flowable<List<AirportEntity>> getAirport(Context context) {
        return DBTpc.getInstance().getDatabase().airportDao().getAirportList();
    }

    public Flowable<List<AirLineEntity>> getAirlineList(Context context) {
        return DBTpc.getInstance().getDatabase().airLineDao().getAllAirlines();
    }
}

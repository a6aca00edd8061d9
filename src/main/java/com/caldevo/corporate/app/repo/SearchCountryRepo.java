package com.caldevo.corporate.app.repo;

import android.content.Context;

import com.caldevo.corporate.app.data.local.CountryEntity;
import com.caldevo.corporate.app.data.local.DBTpc;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Reads the country list (names, ISO codes, dial codes) that the launcher cached in Room, for the
 * country picker.
 */
public class SearchCountryRepo {

    public Flowable<List<CountryEntity>> getCountryList(Context context) {
        return DBTpc.getInstance().getDatabase().countryDao().getCountryList();
    }
}

/*
 * Starts the country code refresh when subscribed. With an expired cache it requests the list on
 * an IO thread and hands the response to CountryCodeObserver, which stores it and emits the
 * result. With a valid cache it emits true immediately.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;

import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

final class CountryCodeSource implements ObservableOnSubscribe<Boolean> {
    final LauncherRepo repo;
    final Context context;

    CountryCodeSource(LauncherRepo repo, Context context) {
        this.repo = repo;
        this.context = context;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
        boolean canFetchData = PreferenceService.getInstance(context).isCacheExpired();
        if (canFetchData) {
            RestService.getB2CAPI()
                    .getCountryCode(DynData.getInstance().getPathWeb(), Constants.DEF_PHONE_COUNTRY_CODE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new CountryCodeObserver(this, e));

        } else {
            // No request is made here, so the stored countries and the cache time stay as they
            // are.
            e.onNext(true);
        }

    }
}

/*
 * Stores the country code list returned to CountryCodeSource in place of the local country rows,
 * as entities holding the dial code, the ISO2 code and the name. A usable response is written in
 * one transaction, and then the cache time is saved and true is emitted. An unusable response or a
 * missing database emits false, and a network error is forwarded.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.CountryEntity;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.remote.response.country.CountryResponse;
import com.caldevo.corporate.app.data.remote.response.country.Result;
import com.caldevo.corporate.services.PreferenceService;

import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

final class CountryCodeObserver
        extends DisposableObserver {
    final CountryCodeSource outer;
    final ObservableEmitter emitter;

    CountryCodeObserver(CountryCodeSource source, ObservableEmitter emit) {
        this.outer = source;
        this.emitter = emit;
    }

    @Override
    public final void onNext(@NonNull Object o) {
        CountryResponse response = (CountryResponse) o;
        // A null or false status, or a null or empty result list, emits false and leaves both the
        // table and the cache time unchanged.
        if (response == null || response.getStatus() == null || !response.getStatus() || response.getResult() == null || response.getResult().isEmpty()) {
            emitter.onNext(false);
            return;
        }
        AppDb appDb = DBTpc.getInstance().getDatabase();
        if (appDb != null) {
            List<CountryEntity> newData = new ArrayList<>();
            for (final Result result : response.getResult()) {
                CountryEntity entity = new CountryEntity();
                entity.setDialCode(result.getDialCode());
                entity.setIso2(result.getIso2());
                entity.setName(result.getName());
                newData.add(entity);
            }

            appDb.beginTransaction();
            try {
                appDb.countryDao().deleteAllCountries();
                appDb.countryDao().insertCountry(newData);
                appDb.setTransactionSuccessful();
            } finally {
                appDb.endTransaction();
            }
            // Among these classes only this observer saves the cache time, yet the airline,
            // airport and country sources all decide whether to fetch from the same expiry check.
            // The time is written only after the transaction has ended.
            PreferenceService.getInstance(outer.context).saveCacheTime();
            emitter.onNext(true);
        } else {
            emitter.onNext(false);
        }
    }

    @Override
    public final void onError(@NonNull Throwable thr) {
        thr.printStackTrace();
        emitter.onError(thr);
    }

    @Override
    public final void onComplete() {

    }
}

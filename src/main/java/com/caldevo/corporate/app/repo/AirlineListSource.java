/*
 * Starts the airline list refresh when subscribed. If the preference service reports the cache
 * expired, it requests the list on an IO thread and lets AirlineListObserver store it and emit the
 * result. Otherwise it emits true at once without making a request.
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

final class AirlineListSource implements ObservableOnSubscribe<Boolean> {
    final LauncherRepo repo;
    final Context context;

    AirlineListSource(LauncherRepo repo, Context context) {
        this.repo = repo;
        this.context = context;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<Boolean> e) throws Exception {
        boolean canFetchData = PreferenceService.getInstance(context).isCacheExpired();
        if (canFetchData) {
            RestService.getB2CAPI()
                    .getAirlineList(DynData.getInstance().getPathWeb(), Constants.PREF_AIRLINE_CODE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new AirlineListObserver(this, e));

        } else {
            e.onNext(true);
        }

    }
}

/*
 * Loads configuration when subscribed. It first records the system HTTP agent in the shared
 * dynamic data. Then, if the preference service reports the cache expired, it fetches the airport
 * list through AirportListObserver; otherwise it emits true through ConfigurationConsumer from a
 * computation thread. Any exception thrown while setting this up is sent to the emitter as an
 * error.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;

import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

final class ConfigurationSource implements ObservableOnSubscribe<Boolean> {
    final LauncherRepo repo;
    final Context context;

    ConfigurationSource(LauncherRepo repo, Context context) {
        this.repo = repo;
        this.context = context;
    }

    @Override
    public final void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // A failure while reading or storing the agent is only logged, so loading still goes
            // on.
            try {
                DynData.getInstance().setBrowserAgent(System.getProperty("http.agent"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean canFetchData = PreferenceService.getInstance(context).isCacheExpired();
            if (canFetchData) {
                RestService.getB2CAPI()
                        .getAirportList(DynData.getInstance().getPathWeb(), Constants.DEF_AIRPORT_CODE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new AirportListObserver(this, emitter));
            } else {
                Random number = new Random();
                int time = number.nextInt(1201);
                // A single dummy item with zero delay makes the true value arrive from the
                // computation scheduler rather than synchronously inside subscribe.
                Observable.just(1)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(Schedulers.computation())
                        .delay(0, TimeUnit.MILLISECONDS, Schedulers.trampoline())
                        .subscribe(new ConfigurationConsumer(this, emitter));
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}

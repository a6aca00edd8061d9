/*
 * Stores the airport list requested by ConfigurationSource in place of the local airport rows. It
 * follows the same pattern as the airline observer: an unusable response or a missing database
 * emits false, and a usable one is mapped to entities, written with delete-then-insert in a
 * transaction, and then true is emitted. Network errors are forwarded to the outer emitter.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.remote.response.airport.AirportSearchResponse;
import com.caldevo.corporate.app.data.remote.response.airport.Result;

import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

final class AirportListObserver extends DisposableObserver {
    final ConfigurationSource outer;
    final ObservableEmitter emitter;

    AirportListObserver(ConfigurationSource source, ObservableEmitter emit) {
        this.outer = source;
        this.emitter = emit;
    }

    @Override
    public final void onNext(@NonNull Object o) {
        AirportSearchResponse response = (AirportSearchResponse) o;
        // A null or false status, or a null or empty output list, all emit false.
        if (response == null || response.getStatus() == null || !response.getStatus() || response.getOutput() == null || response.getOutput().isEmpty()) {
            emitter.onNext(false);
            return;
        }
        AppDb appDb = DBTpc.getInstance().getDatabase();
        if (appDb != null) {
            List<AirportEntity> newData = new ArrayList<>();
            for (final Result result : response.getOutput()) {
                AirportEntity entity = new AirportEntity();
                // The result's label becomes the stored airport name, and the country code is read
                // through the getCoutryCode accessor as it stands.
                entity.setAirportCode(result.getAirportCode());
                entity.setAirportName(result.getLabel());
                entity.setCountryCode(result.getCoutryCode());
                newData.add(entity);
            }
            appDb.beginTransaction();
            try {
                // The old rows are deleted in the insert transaction, so a failed insert keeps
                // them. A false emit leaves them untouched.
                appDb.airportDao().deleteAirports();
                appDb.airportDao().insertAirport(newData);
                appDb.setTransactionSuccessful();
            } finally {
                appDb.endTransaction();
            }
            // True is emitted only after the transaction has ended; if the insert throws, this
            // line is not reached.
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

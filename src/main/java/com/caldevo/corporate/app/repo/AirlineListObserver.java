/*
 * Stores the airline list returned to AirlineListSource in place of the local airline rows. A
 * usable response is mapped to entities and written in one database transaction that deletes the
 * old rows first, and then true goes to the outer emitter. An unusable response or a missing
 * database emits false and leaves the table as it was, and a network error is forwarded as an
 * error.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.local.AirLineEntity;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.remote.response.airline.AirLine;
import com.caldevo.corporate.app.data.remote.response.airline.AirLineResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

final class AirlineListObserver extends DisposableObserver {
    final AirlineListSource outer;
    final ObservableEmitter emitter;

    AirlineListObserver(AirlineListSource source, ObservableEmitter emit) {
        this.outer = source;
        this.emitter = emit;
    }

    @Override
    public final void onNext(@NonNull Object o) {
        AirLineResponse response = (AirLineResponse) o;
        // A null status, a false status, a null result or an empty result all count as no data, so
        // the stored airlines are kept.
        if (response == null || response.getStatus() == null || !response.getStatus() || response.getResult() == null || response.getResult().isEmpty()) {
            emitter.onNext(false);
            return;
        }
        AppDb appDb = DBTpc.getInstance().getDatabase();
        if (appDb != null) {
            List<AirLineEntity> newData = new ArrayList<>();
            for (final AirLine line : response.getResult()) {
                AirLineEntity entity = new AirLineEntity();
                // Each airline's code, flags, name and status go into the entity's airport-named
                // fields.
                entity.setAirportCode(line.getCode());
                entity.setAirportflags(line.getFlags());
                entity.setAirportName(line.getName());
                entity.setAirportStatus(line.getStatus());
                newData.add(entity);
            }

            appDb.beginTransaction();
            try {
                // The delete runs in the same transaction as the insert.
                appDb.airLineDao().deleteAirline();
                appDb.airLineDao().insertAiline(newData);
                // Reached only if both the delete and the insert return; endTransaction in the
                // finally block then commits, and otherwise it rolls back.
                appDb.setTransactionSuccessful();
            } finally {
                appDb.endTransaction();
            }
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

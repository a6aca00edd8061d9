package com.caldevo.corporate.services;

import com.google.firebase.database.ValueEventListener;
import com.caldevo.corporate.app.models.TPCException;

import io.reactivex.ObservableEmitter;

import java.util.Timer;
import java.util.TimerTask;

final class FireBaseService$2$2 extends TimerTask {
    final FireBaseService$2 outter;
    final Timer timer;
    final boolean[] finished;
    final ValueEventListener resultListener;
    final ObservableEmitter e;

    FireBaseService$2$2(FireBaseService$2 outter, Timer timer, boolean[] finished, ValueEventListener resultListener, ObservableEmitter emitter) {
        this.outter = outter;
        this.timer = timer;
        this.finished = finished;
        this.resultListener = resultListener;
        this.e = emitter;
    }


    @Override
    public final void run() {
        this.timer.cancel();
        synchronized (finished) {
            if (finished[0]) {
                return;
            }
            finished[0] = true;
        }
        outter.reference.removeEventListener(resultListener);
        e.onError(new TPCException("Read Timed out"));
    }
}

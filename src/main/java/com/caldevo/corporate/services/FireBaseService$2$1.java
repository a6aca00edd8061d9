package com.caldevo.corporate.services;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.ObservableEmitter;

import java.util.Timer;

final class FireBaseService$2$1 implements ValueEventListener {
    final FireBaseService$2 outter;
    final Timer timer;
    final ObservableEmitter emitter;

    FireBaseService$2$1(FireBaseService$2 outter, Timer timer, ObservableEmitter emitter) {
        this.outter = outter;
        this.timer = timer;
        this.emitter = emitter;
    }


    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        this.timer.cancel();
        this.emitter.onNext(dataSnapshot);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        timer.cancel();
        emitter.onError(databaseError.toException());
    }
}

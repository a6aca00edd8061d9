package com.caldevo.corporate.services;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.caldevo.corporate.app.models.DynData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Timer;
import java.util.TimerTask;

final class FireBaseService$2 implements ObservableOnSubscribe<DataSnapshot> {
    final FireBaseService service;
    final DatabaseReference reference;


    FireBaseService$2(FireBaseService service, DatabaseReference reference) {
        this.service = service;
        this.reference = reference;
    }

    @Override
    public final void subscribe(ObservableEmitter<DataSnapshot> e) throws Exception {

        boolean[] arrayOfBoolean = new boolean[1];
        // Timer for auto timout and cancel the process

        Timer timer = new Timer();

        arrayOfBoolean[0] = false;


        ValueEventListener resultListener = new FireBaseService$2$1(this, timer, e);

        TimerTask task = new FireBaseService$2$2(this, timer, arrayOfBoolean, resultListener, e);

        reference.addValueEventListener(resultListener);
        e.setCancellable(() -> reference.removeEventListener(resultListener));
        new StringBuilder("Time Time = ").append(DynData.getInstance().getRequestTimeout());
        timer.schedule(task, 10000);

    }


}

package com.caldevo.corporate.services;

import com.caldevo.corporate.app.models.AppChangeEvent;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

final class FirebaseListnerService$2 extends DisposableObserver<Boolean> {
    FirebaseListnerService$2(FirebaseListnerService service) {
    }


    @Override
    public final void onNext(Boolean redirect) {
        if (redirect) {
            AppChangeEvent event = new AppChangeEvent();
            EventBus.getDefault().post(event);
        }
        String emptyEvent = "";
        EventBus.getDefault().post(emptyEvent);
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}

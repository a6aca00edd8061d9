/*
 * Exposes the launcher's startup work as RxJava sources. Each method wraps a new source object in
 * Single.create or Observable.create, so nothing runs until a subscriber subscribes, and each
 * subscription repeats the work.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Single;

public class LauncherRepo {

    public Single<Boolean> updatePushToken() {
        return Single.create(new PushTokenSource(this));
    }

    public Single<Boolean> updateUserInfo(String display_name,
                                          String address,
                                          String imageUrl) {
        return Single.create(new UserInfoSource(this, display_name));
    }

    public Observable<Boolean> getAirLineList(Context context) {
        return Observable.create(new AirlineListSource(this, context));
    }

    public Observable<Boolean> getCountryCode(Context context) {
        return Observable.create(new CountryCodeSource(this, context));
    }

    public Observable<Boolean> loadConfiguration(Context context) {
        // Its source also refreshes the airport list when the cache has expired.
        return Observable.create(new ConfigurationSource(this, context));

    }

    public Single<Boolean> loadDynamicData() {

        // Completes after the remote settings document has been read and processed.
        return Single.create(new DynamicDataSource(this));
    }

    public Single<Boolean> getProfileCall() {
        return Single.create(new ProfileSource(this));
    }
}

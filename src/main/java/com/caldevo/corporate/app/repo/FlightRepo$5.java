/*
 * Observer that caches the airshopping reply read from the database in ApprovalDetails, where
 * FlightRepo$6 reads it when building the booking request.
 */
package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DataSnapshot;
import com.caldevo.corporate.app.models.ApprovalDetails;

import io.reactivex.observers.DisposableObserver;

final class FlightRepo$5 extends DisposableObserver<DataSnapshot> {
    final FlightRepo repo;

    FlightRepo$5(FlightRepo flightRepo) {
        this.repo = flightRepo;
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(DataSnapshot dataSnapshot) {
        // Only non-null String values are stored, and any other value leaves the previously cached
        // reply in place; exceptions are printed rather than passed on.
        try {
            if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                Object value = dataSnapshot.getValue();
                if (value instanceof String) {
                    ApprovalDetails.getInstance().setAirshoppingResp((String) value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

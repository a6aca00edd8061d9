/*
 * Sends a prebuilt booking body to the TPC API at the Java path when subscribed and resolves the
 * Single with the cast booking response, or fails it with the call's error. The body is fixed at
 * construction, so each subscription repeats the same request.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.remote.response.activities.activitybookresponse.ActivityBookResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

final class BookActivityOnSubscribe implements SingleOnSubscribe<ActivityBookResponse> {
    final ActivityRepo repo;
    /**
     * Already serialized JSON; it is empty when serialization failed in confirmActivityBooking.
     */
    final String requestBody;

    BookActivityOnSubscribe(ActivityRepo repo,String requestBody){
           this.repo = repo;
           this.requestBody = requestBody;
    }


    @Override
    public void subscribe(@NonNull SingleEmitter<ActivityBookResponse> singleEmitter) throws Exception {
        RestService.getTPCApi().bookActivityCall(DynData.getInstance().getPathJava(), requestBody)
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // Items arrive untyped and are cast to the booking response.
                        ActivityBookResponse response = (ActivityBookResponse) o;
                        try {
                            singleEmitter.onSuccess(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                            singleEmitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        singleEmitter.onError(e);
                    }

                    // The Single is settled by onNext or onError, so completion needs no action.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Starts a flight search and settles the Single through FlightRepo$1$1. Before the network call it
 * clears the cache entry named by the stored cache key and builds an AirShopping request from
 * FlightRepo.buildAirShoppingRequest plus a security header. It then saves that request to a file,
 * clears stored metadata and saves the trip type. Finally it posts the request to the search path
 * from DynData.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.flight.AirShopping;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

final class FlightRepo$1
  implements SingleOnSubscribe<List<FlightListModel>>
{
  final FlightRepo repo;
  
  FlightRepo$1(FlightRepo repo)
  {
    this.repo = repo;
  }
  
  @Override
  public final void subscribe(@NonNull final SingleEmitter<List<FlightListModel>> emitter)
    throws Exception
  {
    // The same FlightRequest instance supplies the trip type here and is handed to the observer
    // for its origin-destinations.
    FlightRequest request = FlightRequest.getInstance();
    // The clear is skipped when no cache key is stored, so an empty key is never passed to
    // clearCache.
    if (!TextUtils.isEmpty(PreferenceService.getInstance(ApplicationController.getContext()).getCacheKey())) {
      CacheUtils.getInstance(ApplicationController.getContext()).clearCache(PreferenceService.getInstance(ApplicationController.getContext()).getCacheKey());
    }
    AirShopping airShopping = new AirShopping();
    airShopping.setAirShoppingRQ(FlightRepo.buildAirShoppingRequest());
    airShopping.setSecurityHeader(RequestMain.generateSecurityHeader());
    FileUtils.saveFlightRequest(ApplicationController.getContext(), airShopping);
    PreferenceService.getInstance(ApplicationController.getContext()).clearMetaData();
    PreferenceService.getInstance(ApplicationController.getContext()).saveTripType(request.getRequestType());
    // doOnSubscribe hands the network disposable to the emitter, so disposing the Single also
    // cancels the search request.
    RestService.getTPCApi().searchFlight(DynData.getInstance().getPathJava(), airShopping).observeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) {
        emitter.setDisposable(disposable);
      }
    }).subscribe(new FlightRepo$1$1(this, emitter, request));
  }
}

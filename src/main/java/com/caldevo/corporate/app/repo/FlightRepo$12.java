/*
 * Sends a corporate booking request for a chosen flight and settles the Single with the server's
 * RequestResponse via FlightRepo$12$1. The request is a parameter map posted to the path from
 * DynData. It holds the saved air-shopping response, the model's echo token, the trip details from
 * FlightRequest, the device id and fixed method and type values.
 */
package com.caldevo.corporate.app.repo;

import android.util.SparseArray;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class FlightRepo$12
  implements SingleOnSubscribe<RequestResponse>
{
  final FlightRepo repo;
  final FlightListModel model;
  final List selections;
  
  FlightRepo$12(FlightRepo repo, FlightListModel model, List selections)
  {
    this.repo = repo;
    this.model = model;
    this.selections = selections;
  }
  
  @Override
  public final void subscribe(@NonNull final SingleEmitter<RequestResponse> emitter)
    throws Exception
  {
    Map params = new HashMap();
    params.put("Method", "corporatebook");
    params.put("data", FileUtils.getAirshoppingResponse(ApplicationController.getContext()));
    // collectSelectedOfferIds packs offer ids under key 1 and origin-destinations under key 2.
    // When it returns null, both parameters are left out of the request.
    SparseArray selectionData = FlightRepo.collectSelectedOfferIds(this.model, this.selections);
    if (selectionData != null)
    {
      params.put("offerIds", selectionData.get(1));
      params.put("originDests", selectionData.get(2));
    }
    params.put("echotoken", this.model.getEchoToken());
    params.put("tripArr", FlightRequest.getInstance().generateTripDetails());
    params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
    params.put("type", "flight");
    // The call runs on the io scheduler. doOnSubscribe gives the emitter the disposable, so
    // disposing the Single cancels the call.
    RestService.getB2CAPI().coroporateBooking(DynData.getInstance().getPathWeb(), params).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>()
    {
      @Override
      public void accept(Disposable d)
        throws Exception
      {
        emitter.setDisposable(d);
      }
    }).subscribe(new FlightRepo$12$1(this, emitter));
  }
}

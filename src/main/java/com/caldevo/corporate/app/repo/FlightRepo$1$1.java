/*
 * Receives the flight-search response and settles the Single with either a built flight list or an
 * error. A response whose AirShoppingRS carries an error becomes a TPCException with that error's
 * short text. Otherwise the repo reached through the parent FlightRepo$1 turns the response into
 * list models.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse;
import com.caldevo.corporate.app.models.TPCException;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class FlightRepo$1$1
  extends DisposableObserver<FlightResponse>
{
  /**
   * Gives access to the owning FlightRepo, whose buildFlightList does the conversion.
   */
  final FlightRepo$1 parent;
  final SingleEmitter emitter;
  final FlightRequest request;
  
  FlightRepo$1$1(FlightRepo$1 parent, SingleEmitter emitter, FlightRequest request)
  {
    this.parent = parent;
    this.emitter = emitter;
    this.request = request;
  }
  
  @Override
  public final void onComplete() {}
  
  @Override
  public final void onError(@NonNull Throwable throwable)
  {
    throwable.printStackTrace();
    this.emitter.onError(throwable);
  }
  
  @Override
  public final void onNext(@NonNull FlightResponse response)
  {
    if (response != null) {
      try
      {
        // Both the Errors wrapper and its Error must be present; an Errors block without an Error
        // falls through to building the list.
        if ((response.getAirShoppingRS().getErrors() != null) && (response.getAirShoppingRS().getErrors().getError() != null))
        {
          this.emitter.onError(new TPCException(response.getAirShoppingRS().getErrors().getError().getShortText()));
          return;
        }
        this.emitter.onSuccess(this.parent.repo.buildFlightList(ApplicationController.getContext(), response, this.request.getOriginDestination(), this.request));
      }
      catch (Exception e)
      {
        // Any exception from reading the response or building the list, such as a missing
        // AirShoppingRS, goes to the emitter instead of escaping onNext.
        e.printStackTrace();
        this.emitter.onError(e);
      }
    }
  }
}

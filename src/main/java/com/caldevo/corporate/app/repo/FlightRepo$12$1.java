/*
 * Passes the booking response of the network stream to the Single: a response goes to onSuccess
 * and an error to onError.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

final class FlightRepo$12$1
  extends DisposableObserver<RequestResponse>
{
  final FlightRepo$12 parent;
  final SingleEmitter emitter;
  
  FlightRepo$12$1(FlightRepo$12 parent, SingleEmitter emitter)
  {
    this.parent = parent;
    this.emitter = emitter;
  }
  
  /**
   * Completion needs no action here; the Single is settled by onNext or onError.
   */
  @Override
  public final void onComplete() {}
  
  @Override
  public final void onError(@NonNull Throwable throwable)
  {
    this.emitter.onError(throwable);
  }
  
  @Override
  public final void onNext(@NonNull RequestResponse response)
  {
    this.emitter.onSuccess(response);
  }
}

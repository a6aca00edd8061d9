/*
 * Reads a Firebase snapshot holding a flight search result and settles the Single. The snapshot
 * value must be a map with a Boolean "status" and, when that is true, a JSON "data" string. The
 * string is parsed into FlightListModel objects and sorted cheapest first, and the search is
 * recorded in history. readAirShopping then runs on the same reference, and only after that is the
 * list emitted.
 */
package com.caldevo.corporate.app.repo;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.services.network.RequestMain;

import io.reactivex.SingleEmitter;
import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

final class FlightRepo$14$2
  extends DisposableObserver<DataSnapshot>
{
  final FlightRepo$14 parent;
  final DatabaseReference reference;
  final SingleEmitter emitter;
  
  FlightRepo$14$2(FlightRepo$14 parent, DatabaseReference reference, SingleEmitter emitter)
  {
    this.parent = parent;
    this.reference = reference;
    this.emitter = emitter;
  }
  
  @Override
  public final void onComplete() {}
  
  @Override
  public final void onError(Throwable throwable)
  {
    throwable.printStackTrace();
    this.emitter.onError(throwable);
  }
  
  @Override
  public final void onNext(DataSnapshot snapshot)
  {
    if (snapshot != null) {
      try
      {
        if (snapshot.getValue() != null)
        {
          Object value = snapshot.getValue();
          if (value instanceof HashMap)
          {
            HashMap map = (HashMap)value;
            // A missing or non-Boolean status throws here, and the catch below turns it into
            // onError.
            if (((Boolean)map.get("status")).booleanValue())
            {
              String data = (String)map.get("data");
              List flights = (List)RequestMain.getMapper().readValue(data, new FlightRepo$14$2$1(this));
              Collections.sort(flights, new FlightRepo$14$2$2(this));
              new HistoryRepo().saveFlightSearch();
              this.parent.repo.readAirShopping(this.reference);
              this.emitter.onSuccess(flights);
              return;
            }
            // A false status gives "Error occured"; a value that isn't a HashMap gives "Something
            // went wrong".
            this.emitter.onError(new TPCException("Error occured"));
            return;
          }
          this.emitter.onError(new TPCException("Something went wrong"));
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
        this.emitter.onError(e);
      }
    }
  }
}

/*
 * Reduces a list of FlOfferMain offers to one FlightPriceModel per airline, keyed by main flight
 * name, in the order the offers appear. Each kept model is marked selected and takes its price and
 * currency from the first offer seen for that airline. Its icon URL is the DynData image base
 * followed by the flight id and ".png".
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

final class FlightRepo$10
  implements SingleOnSubscribe<List<FlightPriceModel>>
{
  final FlightRepo repo;
  final List modelList;
  
  FlightRepo$10(FlightRepo repo, List modelList)
  {
    this.repo = repo;
    this.modelList = modelList;
  }
  
  @Override
  public final void subscribe(@NonNull SingleEmitter<List<FlightPriceModel>> emitter)
    throws Exception
  {
    List<FlightPriceModel> priceModels = new ArrayList<>();
    // airline names already added, so each airline appears once
    HashMap seenFlights = new HashMap();
    // Starts at -1 so the first added model gets index 0. Null and repeated offers don't advance
    // it, so offers A, B, A give indices 0 and 1.
    int i = -1;
    // A null or empty input list emits an empty list rather than an error.
    if ((this.modelList != null) && (!this.modelList.isEmpty()))
    {
      Iterator iterator = this.modelList.iterator();
      while (iterator.hasNext())
      {
        FlOfferMain offer = (FlOfferMain)iterator.next();
        if ((offer != null) && (!seenFlights.containsKey(offer.getMainFlightName())))
        {
          i += 1;
          FlightPriceModel priceModel = new FlightPriceModel();
          seenFlights.put(offer.getMainFlightName(), Integer.valueOf(1));
          priceModel.setIndex(i);
          priceModel.setCurrency(offer.getCurrency());
          priceModel.setSelected(true);
          priceModel.setLowestPrice(offer.getLowestPrice());
          priceModel.setFlightName(offer.getMainFlightName());
          priceModel.setFlightId(offer.getMainFlightId());
          priceModel.setFlightIcon(DynData.getInstance().getFlightImageUrl() + offer.getMainFlightId() + ".png");
          priceModels.add(priceModel);
        }
      }
    }
    emitter.onSuccess(priceModels);
  }
}

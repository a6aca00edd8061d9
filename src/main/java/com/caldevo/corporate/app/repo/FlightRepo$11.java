/*
 * Filters a home flight list down to one airline, a price range and the chosen stop counts, then
 * emits the result through FlightRepo.prepareFlightList. For each model matching the airline name
 * and price bounds, flights in each requested origin-destination leg are kept when their stop
 * count matches an enabled stop option. A model survives only if every one of its legs keeps a
 * flight, and its details are then replaced by the filtered legs.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.caldevo.corporate.app.models.Filter;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.models.flight.FlightDetails;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class FlightRepo$11
  implements SingleOnSubscribe<List<FlightListModel>>
{
  final FlightRepo repo;
  final List homeList;
  final FlightPriceModel flightPriceModel;
  final Filter filter;
  final List originDests;
  
  FlightRepo$11(FlightRepo repo, List homeList, FlightPriceModel flightPriceModel, Filter filter, List originDests)
  {
    this.repo = repo;
    this.homeList = homeList;
    this.flightPriceModel = flightPriceModel;
    this.filter = filter;
    this.originDests = originDests;
  }
  
  @Override
  public final void subscribe(@NonNull SingleEmitter<List<FlightListModel>> emitter)
    throws Exception
  {
    List result = new ArrayList();
    // Iteration goes over a read-only view, so the loop cannot add or remove entries of homeList.
    List models = Collections.unmodifiableList(this.homeList);
    if (!models.isEmpty()) {
      for (FlightListModel model : (List<FlightListModel>)models)
      {
        FlightListModel copy = FlightListModel.newInstance(model);
        // The airline name is compared ignoring case, and models without a lowest price are
        // dropped before parsing. A non-numeric price makes Float.parseFloat throw out of
        // subscribe. Both bounds are inclusive: with min 100 and max 500, a price of "500" is kept
        // and "500.01" is not.
        if ((copy != null) && (copy.getMainFlightName().equalsIgnoreCase(this.flightPriceModel.getFlightName())) && (!TextUtils.isEmpty(copy.getLowestPrice())) && (Float.parseFloat(copy.getLowestPrice()) >= this.filter.getMinPrice()) && (Float.parseFloat(copy.getLowestPrice()) <= this.filter.getMaxPrice()))
        {
          HashMap<String, List<FlightDetails>> filtered = new HashMap<>();
          HashMap<String, List<FlightDetails>> flightDetails = copy.getFlightDetails();
          // With no detail map or no requested origin-destinations the model is dropped, since
          // there is nothing to match.
          if ((flightDetails != null) && (this.originDests != null) && (!this.originDests.isEmpty()))
          {
            for (String originDest : (List<String>)this.originDests) {
              if (flightDetails.containsKey(originDest))
              {
                List<FlightDetails> matching = new ArrayList<>();
                List<FlightDetails> details = flightDetails.get(originDest);
                if ((details != null) && (!details.isEmpty())) {
                  for (FlightDetails detail : details) {
                    if ((detail != null) && (detail.getLayoverDetails() != null)) {
                      // The else-if chain adds a flight at most once even when several stop
                      // options are on. Flights without layover details are never kept.
                      if ((this.filter.isNonStop()) && (detail.getLayoverDetails().getNumStops() == 0)) {
                        matching.add(detail);
                      } else if ((this.filter.isOneStop()) && (detail.getLayoverDetails().getNumStops() == 1)) {
                        matching.add(detail);
                      } else if ((this.filter.isTwoPlusStops()) && (detail.getLayoverDetails().getNumStops() > 1)) {
                        matching.add(detail);
                      }
                    }
                  }
                }
                // Legs with no matching flight are left out, which makes the size check below fail
                // for that model.
                if (!matching.isEmpty()) {
                  filtered.put(originDest, matching);
                }
              }
            }
            // keep the model only if every leg still has at least one flight
            if ((!filtered.isEmpty()) && (filtered.size() == flightDetails.size()))
            {
              Iterator<Map.Entry<String, List<FlightDetails>>> iterator = filtered.entrySet().iterator();
              boolean allLegsHaveFlights = true;
              while (iterator.hasNext())
              {
                Map.Entry<String, List<FlightDetails>> entry = iterator.next();
                if ((allLegsHaveFlights) && (entry.getValue() != null) && (!entry.getValue().isEmpty())) {
                  continue;
                }
                allLegsHaveFlights = false;
              }
              if (allLegsHaveFlights)
              {
                copy.setFlightDetails(filtered);
                result.add(copy);
              }
            }
          }
        }
      }
    }
    emitter.onSuccess(FlightRepo.prepareFlightList(result));
  }
}

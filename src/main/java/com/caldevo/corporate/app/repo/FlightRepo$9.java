/*
 * Builds the airline price list for one leg, with one FlightPriceModel for each distinct flight
 * name of the leg's first flight, in the order the results arrive. Each entry takes its currency
 * and lowest price from the first result that shows that name. For results A at 200, B at 150 and
 * A at 120, the output is A at 200 with index 0 and B at 150 with index 1.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.models.flight.FlightDetails;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class FlightRepo$9 implements SingleOnSubscribe<List<FlightPriceModel>> {
    final List flights;
    final String tripKey;
    final FlightRepo repo;

    FlightRepo$9(FlightRepo flightRepo, List list, String str) {
        this.repo = flightRepo;
        this.flights = list;
        this.tripKey = str;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<List<FlightPriceModel>> singleEmitter) throws Exception {
        List arrayList = new ArrayList();
        // Records names already used; only its keys matter.
        HashMap hashMap = new HashMap();
        if (this.flights != null && !this.flights.isEmpty()) {
            // Starts at -1 and is raised only for added entries, so indices run 0, 1, 2 without
            // gaps.
            int i = -1;
            for (FlightListModel flightListModel : (List<FlightListModel>) this.flights) {
                // Skips null results, missing or empty leg lists, and names already seen; a null
                // or empty input gives an empty list.
                if (!(flightListModel == null || flightListModel.getFlightDetails() == null || flightListModel.getFlightDetails().get(this.tripKey) == null || ((List) flightListModel.getFlightDetails().get(this.tripKey)).isEmpty() || hashMap.containsKey(((FlightDetails) ((List) flightListModel.getFlightDetails().get(this.tripKey)).get(0)).getFlightName()))) {
                    i++;
                    FlightPriceModel flightPriceModel = new FlightPriceModel();
                    hashMap.put(((FlightDetails) ((List) flightListModel.getFlightDetails().get(this.tripKey)).get(0)).getFlightName(), Integer.valueOf(1));
                    flightPriceModel.setIndex(i);
                    flightPriceModel.setCurrency(flightListModel.getCurrency());
                    flightPriceModel.setLowestPrice(flightListModel.getLowestPrice());
                    flightPriceModel.setFlightName(((FlightDetails) ((List) flightListModel.getFlightDetails().get(this.tripKey)).get(0)).getFlightName());
                    flightPriceModel.setFlightIcon(((FlightDetails) ((List) flightListModel.getFlightDetails().get(this.tripKey)).get(0)).getFlightIcon());
                    arrayList.add(flightPriceModel);
                }
            }
        }
        singleEmitter.onSuccess(arrayList);
    }
}

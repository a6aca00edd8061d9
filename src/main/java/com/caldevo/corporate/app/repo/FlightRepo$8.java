/*
 * Applies the user's filter to a list of flight results and emits the results that pass, sorted by
 * price if asked, after FlightRepo.prepareFlightList. Each result goes through three checks in
 * turn: its lowest price must lie within the filter's range, every leg must keep at least one
 * flight after the stop-count filter, and the airline entry for its main flight id must be ticked
 * in the filter's price models. A result that passes carries only the filtered legs, set on the
 * instance returned by FlightListModel.newInstance.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;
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

final class FlightRepo$8 implements SingleOnSubscribe<List<FlightListModel>> {
    final List flights;
    final Filter filter;
    /**
     * Leg keys to filter; a leg in a result that is not listed here counts as emptied.
     */
    final List tripKeys;
    final FlightRepo repo;

    FlightRepo$8(FlightRepo flightRepo, List list, Filter filter, List list2) {
        this.repo = flightRepo;
        this.flights = list;
        this.filter = filter;
        this.tripKeys = list2;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<List<FlightListModel>> singleEmitter) throws Exception {
        List arrayList = new ArrayList();
        // The read-only view keeps this method from changing the caller's list through it.
        List unmodifiableList = Collections.unmodifiableList(this.flights);
        // Maps each flight id to whether the user left that airline ticked.
        Map arrayMap = new ArrayMap();
        for (FlightPriceModel flightPriceModel : this.filter.getFlightPriceModels()) {
            arrayMap.put(flightPriceModel.getFlightId(), Boolean.valueOf(flightPriceModel.isSelected()));
        }
        if (!unmodifiableList.isEmpty()) {
            Iterator it = unmodifiableList.iterator();
            while (it.hasNext()) {
                boolean valid;
                FlightListModel newInstance = FlightListModel.newInstance((FlightListModel) it.next());
                // Results with no price are skipped; a price that is not a number makes parseFloat
                // throw, which ends the Single with an error.
                if (newInstance != null && !TextUtils.isEmpty(newInstance.getLowestPrice())) {
                    // Both bounds are inclusive: with a range of 100 to 500, a price of 500 is
                    // kept and 500.01 is dropped.
                    if (Float.parseFloat(newInstance.getLowestPrice()) >= this.filter.getMinPrice() && Float.parseFloat(newInstance.getLowestPrice()) <= this.filter.getMaxPrice()) {
                        HashMap<String, List<FlightDetails>> hashMap = new HashMap<>();
                        HashMap<String, List<FlightDetails>> flightDetails = newInstance.getFlightDetails();
                        if (!(flightDetails == null || this.tripKeys == null || this.tripKeys.isEmpty())) {
                            for (String str : (List<String>) this.tripKeys) {
                                if (flightDetails.containsKey(str)) {
                                    List arrayList2 = new ArrayList();
                                    List<FlightDetails> list = flightDetails.get(str);
                                    if (!(list == null || list.isEmpty())) {
                                        for (FlightDetails flightDetails2 : list) {
                                            if (!(flightDetails2 == null || flightDetails2.getLayoverDetails() == null)) {
                                                // A flight stays if its stop count matches any
                                                // enabled option (0 for non-stop, 1 for one stop, 2
                                                // or more for the last); flights without layover
                                                // details are dropped.
                                                if (this.filter.isNonStop() && flightDetails2.getLayoverDetails().getNumStops() == 0) {
                                                    arrayList2.add(flightDetails2);
                                                } else if (this.filter.isOneStop() && flightDetails2.getLayoverDetails().getNumStops() == 1) {
                                                    arrayList2.add(flightDetails2);
                                                } else if (this.filter.isTwoPlusStops() && flightDetails2.getLayoverDetails().getNumStops() > 1) {
                                                    arrayList2.add(flightDetails2);
                                                }
                                            }
                                        }
                                    }
                                    // Legs with no flights left are omitted, which the size check
                                    // below then catches.
                                    if (!arrayList2.isEmpty()) {
                                        hashMap.put(str, arrayList2);
                                    }
                                }
                            }
                            if (!hashMap.isEmpty()) {
                                // Compares against every leg of the result, not only the listed
                                // ones: in a two-leg round trip where only the outbound keeps a
                                // non-stop flight, the sizes are 1 and 2, so the result is
                                // dropped.
                                if (hashMap.size() == flightDetails.size()) {
                                    // keep the flight only if every leg still has flights after filtering
                                    valid = true;
                                    for (Map.Entry<String, List<FlightDetails>> entry : hashMap.entrySet()) {
                                        if (!valid || entry.getValue() == null || entry.getValue().isEmpty()) {
                                            valid = false;
                                        } else {
                                            valid = true;
                                        }
                                    }
                                    if (valid) {
                                        newInstance.setFlightDetails(hashMap);
                                        // Relies on the filter having an entry for the main flight
                                        // id of every result that reaches here; only results whose
                                        // airline is ticked are kept.
                                        if (((Boolean) arrayMap.get(newInstance.getMainFlightId())).booleanValue()) {
                                            arrayList.add(newInstance);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Without the price sort flag, results keep their input order.
        if (this.filter.isSortPriceDuration()) {
            if (this.filter.isSortFPriceOrderAsc()) {
                Collections.sort(arrayList, new FlightRepo$8$1(this));
            } else {
                Collections.sort(arrayList, new FlightRepo$8$2(this));
            }
        }
        singleEmitter.onSuccess(FlightRepo.prepareFlightList(arrayList));
    }
}

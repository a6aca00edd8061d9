/*
 * Collects the selected flights for review in the given sector order, fills in display fields on
 * flights with more than one segment, and emits the list once. For each sector key it appends the
 * flights stored under that key in the selected offer of the shared SelectedOption singleton, so
 * the emitted order follows sectorOrder. It then splits each segment's airport names into city and
 * name and gives every segment after the first a layover time and label. The segment objects are
 * changed in place, so the same objects reached through the selected offer's lists carry the new
 * values.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightSegmentDetails;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.common.StringUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class ReviewItineraryRepo$6 implements SingleOnSubscribe<List<FlightDetails>> {
    final ReviewItineraryRepo repo;
    /**
     * Sector keys in display order; each key is looked up in the selected offer map.
     */
    final List sectorOrder;

    ReviewItineraryRepo$6(ReviewItineraryRepo repo, List sectorOrder) {
        this.repo = repo;
        this.sectorOrder = sectorOrder;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FlightDetails>> emitter) throws Exception {
        ArrayMap selectedOffer = SelectedOption.getInstance().getFlightListModel().getSelectedOffer();
        ArrayList flights = new ArrayList();
        Iterator iterator = this.sectorOrder.iterator();

        while(iterator.hasNext()) {
            String sector = (String)iterator.next();
            // A sector with no entry makes get return null and addAll throw a
            // NullPointerException, which the Single reports as an error.
            flights.addAll((Collection)selectedOffer.get(sector));
        }

        iterator = flights.iterator();

        // These loops end only through the return below; each pass skips ahead to the next flight
        // that has two or more segments.
        while(true) {
            while(true) {
                while(true) {
                    FlightDetails details;
                    // Only flights with more than one segment get layover information
                    do {
                        do {
                            do {
                                if(!iterator.hasNext()) {
                                    // Success is emitted only after every flight has been visited,
                                    // and it carries the same list built above.
                                    emitter.onSuccess(flights);
                                    return;
                                }

                                details = (FlightDetails)iterator.next();
                            } while(details.getFlightSegmentDetailses() == null);
                        } while(details.getFlightSegmentDetailses().isEmpty());
                    } while(details.getFlightSegmentDetailses().size() <= 1);

                    // An empty previousArrival marks the first segment of the flight, which
                    // therefore gets no layover.
                    String previousArrival = "";
                    String previousCity = "";
                    Iterator segmentIterator = details.getFlightSegmentDetailses().iterator();

                    while(segmentIterator.hasNext()) {
                        FlightSegmentDetails segment = (FlightSegmentDetails)segmentIterator.next();
                        // Index 0 of the split result becomes the departure city and index 1 the
                        // departure name; when index 1 is missing or empty the name keeps its
                        // earlier value.
                        String[] airportParts = StringUtils.convertAirportName(segment.getDepartureName());
                        if(airportParts != null) {
                            if(airportParts.length > 0 && !TextUtils.isEmpty(airportParts[0])) {
                                segment.setDepartureCity(airportParts[0]);
                            }

                            if(airportParts.length > 1 && !TextUtils.isEmpty(airportParts[1])) {
                                segment.setDepartureName(airportParts[1]);
                            } else {
                                segment.setDepartureName(segment.getDepartureName());
                            }
                        } else {
                            segment.setDepartureName(segment.getDepartureName());
                        }

                        airportParts = StringUtils.convertAirportName(segment.getArriveName());
                        if(airportParts != null) {
                            if(airportParts.length > 0 && !TextUtils.isEmpty(airportParts[0])) {
                                segment.setArrivalCity(airportParts[0]);
                            }

                            if(airportParts.length > 1 && !TextUtils.isEmpty(airportParts[1])) {
                                segment.setArriveName(airportParts[1]);
                            } else {
                                segment.setArriveName(segment.getArriveName());
                            }
                        } else {
                            segment.setArriveName(segment.getArriveName());
                        }

                        // Layover is measured from the previous segment's arrival to this segment's departure
                        if(!TextUtils.isEmpty(previousArrival)) {
                            // Both arguments are a date and a time joined by one space: the
                            // previous segment's arrival and this segment's departure.
                            String layoverTime = StringUtils.calcLayOverTime(previousArrival, segment.getDepDate() + " " + segment.getDepTime());
                            String layoverCity = StringUtils.generateCity(previousCity);
                            segment.setLayoverTime(layoverTime);
                            // The label is "Waiting" when generateCity gives an empty city,
                            // otherwise "Waiting at " followed by the city, with or without a
                            // layover time.
                            if(TextUtils.isEmpty(layoverCity)) {
                                segment.setLayoverAirport("Waiting");
                            } else if(!TextUtils.isEmpty(layoverTime)) {
                                segment.setLayoverAirport("Waiting at " + layoverCity);
                            } else {
                                segment.setLayoverAirport("Waiting at " + layoverCity);
                            }
                        }

                        // Saved after this segment is processed so the next one measures from it;
                        // the city is read after setArrivalCity above, so it is the split value
                        // when one was found.
                        previousArrival = segment.getArriveDate() + " " + segment.getArriveTime();
                        previousCity = segment.getArrivalCity();
                    }
                }
            }
        }
    }
}

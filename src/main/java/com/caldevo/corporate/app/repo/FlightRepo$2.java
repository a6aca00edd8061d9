/*
 * Comparator over FlightDetails whose result comes from comparing the first argument's object key,
 * ignoring case, with the key given at construction; the second argument does not enter into it.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.models.flight.FlightDetails;

import java.util.Comparator;

final class FlightRepo$2 implements Comparator<FlightDetails> {
    final String objectKey;
    final FlightRepo repo;

    FlightRepo$2(FlightRepo flightRepo, String str) {
        this.repo = flightRepo;
        this.objectKey = str;
    }

    @Override
    public final int compare(FlightDetails flightDetails, FlightDetails flightDetails2) {
        return flightDetails.getObjectKey().compareToIgnoreCase(this.objectKey);
    }
}

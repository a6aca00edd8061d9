/*
 * Comparator that orders FlightListModel items by lowest price, dearest first; FlightRepo$8 uses
 * it when ascending order is off.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.models.FlightListModel;

import java.util.Comparator;

final class FlightRepo$8$2 implements Comparator<FlightListModel> {
    final FlightRepo$8 parent;

    FlightRepo$8$2(FlightRepo$8 flightRepo$8) {
        this.parent = flightRepo$8;
    }

    @Override
    public int compare(FlightListModel flightListModel, FlightListModel flightListModel2) {
        // The arguments are swapped relative to FlightRepo$8$1, so "150" comes before "90".
        return Double.compare(Double.valueOf(flightListModel2.getLowestPrice()).doubleValue(), Double.valueOf(flightListModel.getLowestPrice()).doubleValue());
    }
}

/*
 * Comparator that orders FlightListModel items by lowest price, cheapest first; FlightRepo$8 uses
 * it when the filter asks for ascending price order.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.models.FlightListModel;

import java.util.Comparator;

final class FlightRepo$8$1 implements Comparator<FlightListModel> {
    final FlightRepo$8 parent;

    FlightRepo$8$1(FlightRepo$8 flightRepo$8) {
        this.parent = flightRepo$8;
    }

    @Override
    public int compare(FlightListModel flightListModel, FlightListModel flightListModel2) {
        // Comparing parsed numbers keeps "90" ahead of "150".
        return Double.compare(Double.valueOf(flightListModel.getLowestPrice()).doubleValue(), Double.valueOf(flightListModel2.getLowestPrice()).doubleValue());
    }
}

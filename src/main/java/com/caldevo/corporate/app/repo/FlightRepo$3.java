/*
 * Comparator that orders FlightListModel items by lowest price, cheapest first.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.models.FlightListModel;

import java.util.Comparator;

final class FlightRepo$3 implements Comparator<FlightListModel> {
    final FlightRepo repo;

    FlightRepo$3(FlightRepo flightRepo) {
        this.repo = flightRepo;
    }

    @Override
    public final int compare(FlightListModel flightListModel, FlightListModel flightListModel2) {
        // Prices are parsed as doubles, so "1200" sorts after "300", which a text comparison would
        // not do; text that is not a number throws NumberFormatException.
        return Double.compare(Double.valueOf(flightListModel.getLowestPrice()).doubleValue(), Double.valueOf(flightListModel2.getLowestPrice()).doubleValue());
    }
}

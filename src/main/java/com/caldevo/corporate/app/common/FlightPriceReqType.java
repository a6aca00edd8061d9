package com.caldevo.corporate.app.common;

/**
 * Why a flight is re-priced: FARE_DATA for the fare details screen (price breakdown, baggage and
 * rules), REVIEW for the live price of the trip review.
 */
public enum FlightPriceReqType {
    FARE_DATA,
    REVIEW
}

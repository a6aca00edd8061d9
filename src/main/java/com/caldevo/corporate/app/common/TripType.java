package com.caldevo.corporate.app.common;

/**
 * Kind of flight search. Stored as an int (bundles, preferences and the history table) through
 * toInt and read back with toEnum.
 */
public enum TripType {
    ONE_WAY,
    ROUND_TRIP,
    MULTI_CITIES;

    /** ONE_WAY 0, ROUND_TRIP 1, MULTI_CITIES 2; -1 for null. */
    public static int toInt(TripType tripType) {
        return tripType == null ? -1 : tripType.ordinal();
    }

    /** The type stored as {@code value}, or null for a value no type has. */
    public static TripType toEnum(int value) {
        TripType[] types = values();
        return value >= 0 && value < types.length ? types[value] : null;
    }
}

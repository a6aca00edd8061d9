package com.caldevo.corporate.app.common.adapters;

/**
 * Passenger type of a traveller row: adult, child or infant.
 */
public enum TravelerType {

    ADULT, CHILD, INFANT;
}

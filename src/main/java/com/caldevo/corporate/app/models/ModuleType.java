package com.caldevo.corporate.app.models;

/**
 * The home screen's modules and drawer entries; UNKNOWN while none is selected. Kept across
 * re-creation by name through ModuleType$$Parcelable.
 */
public enum ModuleType {
    FLIGHT,
    HOTEL,
    ACTIVITY,
    CAR,
    INSURANCE,
    TRANSFER,
    CORPORATE,
    PROFILE,
    MANAGEBOOKING,
    ABOUT,
    UNKNOWN
}

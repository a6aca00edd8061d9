package com.caldevo.corporate.app.common;

/**
 * Step at which a flight booking failed, as the result screen shows it. It travels as the int
 * "key_error_type" (the error code of the ticketing answer): 1 payment, 2 booking, 3 voucher.
 */
public enum FlightErrorType {
    PAYMENT(1),
    BOOKING(2),
    VOUCHER(3);

    private final int code;

    FlightErrorType(int code) {
        this.code = code;
    }

    public static int toInt(FlightErrorType type) {
        return type == null ? 0 : type.code;
    }

    /** The step with this code, or null (e.g. for 0, a missing code). */
    public static FlightErrorType toEnum(int code) {
        for (FlightErrorType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}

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

    static final class SwitchMap {
        /**
         * Maps each constant's ordinal to a fixed case number, so switches stay correct if constants
         * are reordered. A missing constant is skipped and its slot stays 0.
         */
        static final int[] $SwitchMap$com$tpc$corporate$app$common$FlightErrorType = new int[FlightErrorType.values().length];

        static {
            try {
                $SwitchMap$com$tpc$corporate$app$common$FlightErrorType[FlightErrorType.PAYMENT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$tpc$corporate$app$common$FlightErrorType[FlightErrorType.BOOKING.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                $SwitchMap$com$tpc$corporate$app$common$FlightErrorType[FlightErrorType.VOUCHER.ordinal()] = 3;
            } catch (NoSuchFieldError e3) {
            }
        }
    }
}

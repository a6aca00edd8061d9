package com.caldevo.corporate.app.common;

final class FlightErrorType$1 {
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

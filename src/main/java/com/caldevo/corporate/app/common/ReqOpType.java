package com.caldevo.corporate.app.common;

/**
 * Action an approver takes on a corporate request in MessageDialog: approve, put on hold, or
 * decline. Passed through fragment arguments as an int (toInt / toEnum).
 */
public enum ReqOpType {
    APPROVE,
    HOLD,
    DECLINE;

    /** APPROVE 0, HOLD 1, DECLINE 2; -1 for null. */
    public static int toInt(ReqOpType type) {
        return type == null ? -1 : type.ordinal();
    }

    /** The action stored as {@code value}, or null for a value no action has. */
    public static ReqOpType toEnum(int value) {
        ReqOpType[] types = values();
        return value >= 0 && value < types.length ? types[value] : null;
    }

    static final class SwitchMap {
        /**
         * Fixed case number per constant ordinal. A constant missing at runtime is skipped, and its
         * slot stays 0.
         */
        static final int[] $SwitchMap$com$tpc$corporate$app$common$ReqOpType = new int[ReqOpType.values().length];

        static {
            try {
                $SwitchMap$com$tpc$corporate$app$common$ReqOpType[ReqOpType.APPROVE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$com$tpc$corporate$app$common$ReqOpType[ReqOpType.HOLD.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
        }
    }
}

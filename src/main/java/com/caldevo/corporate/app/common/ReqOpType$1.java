package com.caldevo.corporate.app.common;

final class ReqOpType$1 {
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

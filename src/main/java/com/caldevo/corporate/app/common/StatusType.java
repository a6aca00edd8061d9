package com.caldevo.corporate.app.common;

/**
 * State of one step of the result screens (payment, booking, voucher): waiting, running,
 * done or failed.
 */
public enum StatusType {
    PENDING,
    PROCESSING,
    SUCCESS,
    ERROR
}

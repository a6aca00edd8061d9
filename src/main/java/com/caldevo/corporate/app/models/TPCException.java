package com.caldevo.corporate.app.models;

/**
 * Failure the app raises itself (an empty answer, a failed booking step...), carrying the
 * message the screen shows; repos emit it through onError so presenters can tell it from
 * network errors.
 */
public class TPCException extends Exception {

    public TPCException(String message) {
        super(message);
    }
}

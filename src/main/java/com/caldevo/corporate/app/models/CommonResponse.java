package com.caldevo.corporate.app.models;

/**
 * Outcome of a local step such as a voucher download: a status and a message (for a download,
 * the path of the saved file).
 */
public class CommonResponse {

    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

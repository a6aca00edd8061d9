/*
 * Maps one entry of the requests list: identifiers, date, department, creator, a status text and
 * an action flag. Every value except action is kept as raw text. Jackson reads it through the
 * setters, skips unknown keys and omits null fields when writing.
 */
package com.caldevo.corporate.app.data.remote.myrequests;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One request row. action is true while the user may still cancel the request.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "request_id",
        "booking_reference",
        "booking_date",
        "department_name",
        "booking_creator",
        "status",
        "action"
})
public class MyRequest {

    // The only identifier of the row here; two rows with the same id are still separate objects,
    // since no equals or hashCode is defined.
    @JsonProperty("request_id")
    private String requestId;
    @JsonProperty("booking_reference")
    private String bookingReference;
    @JsonProperty("booking_date")
    private String bookingDate;
    @JsonProperty("department_name")
    private String departmentName;
    @JsonProperty("booking_creator")
    private String bookingCreator;
    // A free-form string, unlike the boolean status of the reply wrapper, and nothing here checks
    // it against a fixed set of values.
    @JsonProperty("status")
    private String status;
    // Primitive, so a row without the action key reads as false, the same as a row that can no
    // longer be cancelled.
    @JsonProperty("action")
    private boolean action;

    public MyRequest() {
    }

    @JsonProperty("request_id")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("request_id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JsonProperty("booking_reference")
    public String getBookingReference() {
        return bookingReference;
    }

    @JsonProperty("booking_reference")
    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    @JsonProperty("booking_date")
    public String getBookingDate() {
        return bookingDate;
    }

    @JsonProperty("booking_date")
    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    @JsonProperty("department_name")
    public String getDepartmentName() {
        return departmentName;
    }

    @JsonProperty("department_name")
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @JsonProperty("booking_creator")
    public String getBookingCreator() {
        return bookingCreator;
    }

    @JsonProperty("booking_creator")
    public void setBookingCreator(String bookingCreator) {
        this.bookingCreator = bookingCreator;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    // Named get rather than is; the JsonProperty on it keeps the JSON key as action either way.
    @JsonProperty("action")
    public boolean getAction() {
        return action;
    }

    @JsonProperty("action")
    public void setAction(boolean action) {
        this.action = action;
    }

}

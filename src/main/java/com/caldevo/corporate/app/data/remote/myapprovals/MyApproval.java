/*
 * Describes one approval entry as seven strings bound by snake_case keys: request id, booking
 * name, department, date, creator, reference and status. Every field is a String, so the date and
 * the status arrive as raw text with no parsing or checks. Any missing key leaves its field null,
 * and NON_NULL then omits that field on output.
 */
package com.caldevo.corporate.app.data.remote.myapprovals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One request the user approves: who asked, when, and its current status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "request_id",
        "booking_name",
        "department_name",
        "booking_date",
        "booking_creator",
        "booking_reference",
        "status"
})
public class MyApproval {

    // Jackson also accepts a JSON number here and stores its text, so 42 becomes "42"; compare ids
    // with equals, not by numeric value.
    @JsonProperty("request_id")
    private String requestId;
    @JsonProperty("booking_name")
    private String bookingName;
    @JsonProperty("department_name")
    private String departmentName;
    // Kept as the raw string from the reply and no date format is enforced, so sorting these
    // values sorts text, not dates.
    @JsonProperty("booking_date")
    private String bookingDate;
    @JsonProperty("booking_creator")
    private String bookingCreator;
    @JsonProperty("booking_reference")
    private String bookingReference;
    // Free text from the server with no set of allowed values checked here, so any comparison must
    // match the exact spelling and case sent.
    @JsonProperty("status")
    private String status;

    public MyApproval() {
    }

    @JsonProperty("request_id")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("request_id")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JsonProperty("booking_name")
    public String getBookingName() {
        return bookingName;
    }

    @JsonProperty("booking_name")
    public void setBookingName(String bookingName) {
        this.bookingName = bookingName;
    }

    @JsonProperty("department_name")
    public String getDepartmentName() {
        return departmentName;
    }

    @JsonProperty("department_name")
    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    @JsonProperty("booking_date")
    public String getBookingDate() {
        return bookingDate;
    }

    @JsonProperty("booking_date")
    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    @JsonProperty("booking_creator")
    public String getBookingCreator() {
        return bookingCreator;
    }

    @JsonProperty("booking_creator")
    public void setBookingCreator(String bookingCreator) {
        this.bookingCreator = bookingCreator;
    }

    @JsonProperty("booking_reference")
    public String getBookingReference() {
        return bookingReference;
    }

    @JsonProperty("booking_reference")
    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

}

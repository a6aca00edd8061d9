/*
 * Binds one cancellation charge entry from the booking JSON (from_date, to_date, amount) to three
 * string fields. Unknown keys are ignored, and nulls are left out when the object is written back.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.parceler.Parcel;

/**
 * One cancellation charge of a booked hotel: from and to date and the amount due.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "from_date",
        "to_date",
        "amount"
})
@Parcel
public class CancelPolicy {

    @JsonProperty("from_date")
    private String fromDate;
    @JsonProperty("to_date")
    private String toDate;
    // The amount is a string, not a number, so no currency handling or arithmetic happens here;
    // any value sent is kept as text.
    @JsonProperty("amount")
    private String amount;

    // Jackson and CancelPolicy$$Parcelable.read both create an empty instance through this
    // constructor before setting its fields.
    public CancelPolicy() {
    }

    @JsonProperty("from_date")
    public String getFromDate() {
        return fromDate;
    }

    @JsonProperty("from_date")
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    @JsonProperty("to_date")
    public String getToDate() {
        return toDate;
    }

    @JsonProperty("to_date")
    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

}

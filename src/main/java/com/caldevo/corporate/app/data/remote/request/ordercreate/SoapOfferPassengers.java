/*
 * Refers to passengers by one string stored under PassengerReference. The string is passed through
 * as given, with no parsing, and the key disappears from the serialized form when it is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"PassengerReference"})
public class SoapOfferPassengers {

    @JsonProperty("PassengerReference")
    private String passengerReference;

    @JsonProperty("PassengerReference")
    public String getPassengerReference() {
        return passengerReference;
    }

    @JsonProperty("PassengerReference")
    public void setPassengerReference(String passengerReference) {
        this.passengerReference = passengerReference;
    }

}

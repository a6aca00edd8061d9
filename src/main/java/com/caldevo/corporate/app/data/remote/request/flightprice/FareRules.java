/*
 * Holds the remarks of the fare rules as a Jackson bean that Parceler also marshals through
 * FareRules$$Parcelable. Because of NON_NULL, a null remarks is left out of the JSON.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Remarks"
})
public class FareRules {

    @JsonProperty("Remarks")
    private Remarks remarks;


    @JsonProperty("Remarks")
    public Remarks getRemarks() {
        return remarks;
    }

    @JsonProperty("Remarks")
    public void setRemarks(Remarks remarks) {
        this.remarks = remarks;
    }

}

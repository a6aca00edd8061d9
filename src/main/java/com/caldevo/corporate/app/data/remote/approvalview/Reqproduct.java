/*
 * Binds one product from the reqproduct part of the flight reply: the requser block and the list
 * of Flightinfo ways in the order the reply sends them.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * A product asked for in the request: its flights and who chose it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requser",
        "flightinfo"
})
public class Reqproduct {

    @JsonProperty("requser")
    private Requser requser;
    // Same element type as the list on Suggest, so code that fills the display fields of
    // Flightinfo works on both; null when the key is missing.
    @JsonProperty("flightinfo")
    private List<Flightinfo> flightinfo;

    public Reqproduct() {
    }

    @JsonProperty("requser")
    public Requser getRequser() {
        return requser;
    }

    @JsonProperty("requser")
    public void setRequser(Requser requser) {
        this.requser = requser;
    }

    @JsonProperty("flightinfo")
    public List<Flightinfo> getFlightinfo() {
        return flightinfo;
    }

    @JsonProperty("flightinfo")
    public void setFlightinfo(List<Flightinfo> flightinfo) {
        this.flightinfo = flightinfo;
    }

}

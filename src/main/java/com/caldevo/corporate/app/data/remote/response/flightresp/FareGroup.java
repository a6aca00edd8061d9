package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element FareGroup of the NDC air shopping response (AirShoppingRS) read by the REST search;
 * parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareGroup {

    @JsonProperty("listKey")
    private String listKey;

    @JsonProperty("listKey")
    public String getListKey() {
        return listKey;
    }

    @JsonProperty("listKey")
    public void setListKey(String listKey) {
        this.listKey = listKey;
    }

}

/*
 * Binds a hotel's id and name, both as Strings, from the keys id and hotelname. The lowercase key
 * must match the server exactly, because Jackson matches names case-sensitively by default.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A hotel the activity picks travellers up from.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "id",
        "hotelname"
})
public class Hotel {

    // The id is text, so numeric ids compare as strings, e.g. "10" sorts before "9".
    @JsonProperty("id")
    private String id;
    @JsonProperty("hotelname")
    private String hotelname;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("hotelname")
    public String getHotelname() {
        return hotelname;
    }

    @JsonProperty("hotelname")
    public void setHotelname(String hotelname) {
        this.hotelname = hotelname;
    }
}

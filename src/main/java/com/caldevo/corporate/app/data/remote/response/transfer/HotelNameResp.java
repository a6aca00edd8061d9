/*
 * Jackson bean for a reply that carries a status flag and a list of HotelInfo entries, one per
 * element of the data array.
 */
package com.caldevo.corporate.app.data.remote.response.transfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Reply of the DefaultHotelName web method: hotels of a city whose name matches the typed text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data"
})
public class HotelNameResp {

    // A Boolean object, so a reply with no status key leaves it null rather than false. Unboxing
    // it without a null check throws.
    @JsonProperty("status")
    private Boolean status;
    // Null when the reply has no data key; an empty JSON array gives an empty list.
    @JsonProperty("data")
    private List<HotelInfo> data;

    @JsonProperty("status")
    public Boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(Boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public List<HotelInfo> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<HotelInfo> data) {
        this.data = data;
    }

}

/*
 * Pairs the hotel security header with one search by id as the JSON body; with NON_NULL, a part
 * left unset is dropped rather than sent as null, and the order list puts SecurityHeader before
 * SearchHotelById.
 */
package com.caldevo.corporate.app.data.remote.request.hotel;

import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Hotel search by id request sent to hotelById as JSON: the hotel security header and the search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "SearchHotelById"
})
public class SearchById {

    // Reuses the header class of the cancellation policy package, so this request sends the same
    // agent, apiKey and secretKey keys.
    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("SearchHotelById")
    private SearchHotelById searchHotelById;

    @JsonProperty("SecurityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("SecurityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("SearchHotelById")
    public SearchHotelById getSearchHotelById() {
        return searchHotelById;
    }

    @JsonProperty("SearchHotelById")
    public void setSearchHotelById(SearchHotelById searchHotelById) {
        this.searchHotelById = searchHotelById;
    }

}

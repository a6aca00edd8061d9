package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

import java.util.List;

/**
 * Element CurrencyMetadatas of the NDC air shopping response (AirShoppingRS) read by the REST
 * search; parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrencyMetadatas {

    @JsonProperty("currencyMetadata")
    private List<CurrencyMetadata> currencyMetadata;

    @JsonProperty("currencyMetadata")
    public List<CurrencyMetadata> getCurrencyMetadata() {
        return currencyMetadata;
    }

    @JsonProperty("currencyMetadata")
    public void setCurrencyMetadata(List<CurrencyMetadata> currencyMetadata) {
        this.currencyMetadata = currencyMetadata;
    }

}

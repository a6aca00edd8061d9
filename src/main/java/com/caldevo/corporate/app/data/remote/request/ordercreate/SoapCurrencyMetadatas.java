/*
 * Groups any number of SoapCurrencyMetadata entries under one "CurrencyMetadata" key, which
 * Jackson writes as a JSON array. A null list omits the key entirely, while an empty list writes
 * an empty array.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CurrencyMetadata"
})
public class SoapCurrencyMetadatas {

    @JsonProperty("CurrencyMetadata")
    private List<SoapCurrencyMetadata> currencyMetadata;

    @JsonProperty("CurrencyMetadata")
    public List<SoapCurrencyMetadata> getCurrencyMetadata() {
        return currencyMetadata;
    }

    // Stores the caller's list reference as given.
    @JsonProperty("CurrencyMetadata")
    public void setCurrencyMetadata(List<SoapCurrencyMetadata> currencyMetadata) {
        this.currencyMetadata = currencyMetadata;
    }

}

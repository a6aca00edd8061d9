/*
 * Carries one SoapCurrencyMetadatas object under the key "CurrencyMetadatas"; with NON_NULL
 * inclusion, an instance whose field was never set serializes as an empty JSON object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "CurrencyMetadatas"
})
public class SoapOtherMetadatum {

    @JsonProperty("CurrencyMetadatas")
    private SoapCurrencyMetadatas currencyMetadatas;

    @JsonProperty("CurrencyMetadatas")
    public SoapCurrencyMetadatas getCurrencyMetadatas() {
        return currencyMetadatas;
    }

    @JsonProperty("CurrencyMetadatas")
    public void setCurrencyMetadatas(SoapCurrencyMetadatas currencyMetadatas) {
        this.currencyMetadatas = currencyMetadatas;
    }

}

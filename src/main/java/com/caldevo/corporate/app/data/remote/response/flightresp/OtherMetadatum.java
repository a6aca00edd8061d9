/*
 * Pairs a currency metadata block with an equivalent-ID metadata block, which Jackson binds to the
 * keys "CurrencyMetadatas" and "EquivalentID_Metadatas" and Parceler makes parcelable. Both fields
 * start as null, and NON_NULL inclusion leaves unset fields out of serialized JSON.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "CurrencyMetadatas",
    "EquivalentID_Metadatas"
})
public class OtherMetadatum {

    @JsonProperty("CurrencyMetadatas")
    private CurrencyMetadatas currencyMetadatas;
    // The JSON key contains an underscore that the Java name lacks, so the annotation, not the
    // field name, decides the binding.
    @JsonProperty("EquivalentID_Metadatas")
    private EquivalentIDMetadatas equivalentIDMetadatas;

    @JsonProperty("CurrencyMetadatas")
    public CurrencyMetadatas getCurrencyMetadatas() {
        return currencyMetadatas;
    }

    @JsonProperty("CurrencyMetadatas")
    public void setCurrencyMetadatas(CurrencyMetadatas currencyMetadatas) {
        this.currencyMetadatas = currencyMetadatas;
    }

    @JsonProperty("EquivalentID_Metadatas")
    public EquivalentIDMetadatas getEquivalentIDMetadatas() {
        return equivalentIDMetadatas;
    }

    @JsonProperty("EquivalentID_Metadatas")
    public void setEquivalentIDMetadatas(EquivalentIDMetadatas equivalentIDMetadatas) {
        this.equivalentIDMetadatas = equivalentIDMetadatas;
    }

}

/*
 * A Jackson-mapped bean that holds the single CurrencyAmountValue of an amount under the JSON key
 * CurrencyAmountValue and leaves it out when null. It is marked for Parceler so Amount$$Parcelable
 * can copy it through a Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "CurrencyAmountValue"
})
public class Amount {

    @JsonProperty("CurrencyAmountValue")
    private CurrencyAmountValue currencyAmountValue;

    public CurrencyAmountValue getCurrencyAmountValue() {
        return currencyAmountValue;
    }

    public void setCurrencyAmountValue(CurrencyAmountValue currencyAmountValue) {
        this.currencyAmountValue = currencyAmountValue;
    }

}

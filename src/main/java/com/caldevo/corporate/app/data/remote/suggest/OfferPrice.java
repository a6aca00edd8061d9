/*
 * Jackson reads an offer's price from the capitalised keys "Total" and "Currency". The no-argument
 * constructor lets it create the object before the setters run.
 */
package com.caldevo.corporate.app.data.remote.suggest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Priced total of one offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Total",
        "Currency"
})
public class OfferPrice {

    // Boxed Double, so a missing "Total" stays null rather than 0.0; unboxing it without a check
    // would throw a NullPointerException.
    @JsonProperty("Total")
    private Double total;
    @JsonProperty("Currency")
    private String currency;

    public OfferPrice() {
    }

    @JsonProperty("Total")
    public Double getTotal() {
        return total;
    }

    @JsonProperty("Total")
    public void setTotal(Double total) {
        this.total = total;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

}

/*
 * Binds one charge window of a room's cancellation terms; all three values are Strings and nothing
 * here converts them.
 */
package com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One cancellation charge period of a room: from and to as unix seconds (Strings) and the
 * marked-up charge.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "fromUnix",
        "toUnix",
        "markupPrice"
})
public class CancelPolicy {

    // fromUnix and toUnix must be parsed before use, for example Long.parseLong("86400") gives
    // 86400, which Instant.ofEpochSecond turns into an Instant. A null or non-digit value makes
    // the parse throw, so the caller must handle it.
    @JsonProperty("fromUnix")
    private String fromUnix;
    @JsonProperty("toUnix")
    private String toUnix;
    // markupPrice is text as well; parsing it with new BigDecimal("120.50") keeps the amount
    // exact, where a double may not.
    @JsonProperty("markupPrice")
    private String markupPrice;

    @JsonProperty("fromUnix")
    public String getFromUnix() {
        return fromUnix;
    }

    @JsonProperty("fromUnix")
    public void setFromUnix(String fromUnix) {
        this.fromUnix = fromUnix;
    }

    @JsonProperty("toUnix")
    public String getToUnix() {
        return toUnix;
    }

    @JsonProperty("toUnix")
    public void setToUnix(String toUnix) {
        this.toUnix = toUnix;
    }

    @JsonProperty("markupPrice")
    public String getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

}

/*
 * Describes one price entry of a flight review: an integer count plus three amounts, each a Total
 * holding a number and a code. Jackson maps it by the listed keys and skips nulls when writing.
 * Nothing here sums the amounts or checks that baseFee plus feeAndTax equals total.
 */
package com.caldevo.corporate.app.models.flight.review;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(Include.NON_NULL)
@JsonPropertyOrder({
        "count",
        "baseFee",
        "feeAndTax",
        "total"
})
public class PriceInfo {

    // Boxed Integer, so a missing count stays null rather than defaulting to 0, and is then
    // omitted on output.
    @JsonProperty("count")
    private Integer count;
    @JsonProperty("baseFee")
    private Total baseFee;
    @JsonProperty("feeAndTax")
    private Total feeAndTax;
    @JsonProperty("total")
    private Total total;

    @JsonProperty("count")
    public Integer getCount() {
        return count;
    }

    @JsonProperty("count")
    public void setCount(Integer count) {
        this.count = count;
    }

    @JsonProperty("baseFee")
    public Total getBaseFee() {
        return baseFee;
    }

    @JsonProperty("baseFee")
    public void setBaseFee(Total baseFee) {
        this.baseFee = baseFee;
    }

    @JsonProperty("feeAndTax")
    public Total getFeeAndTax() {
        return feeAndTax;
    }

    @JsonProperty("feeAndTax")
    public void setFeeAndTax(Total feeAndTax) {
        this.feeAndTax = feeAndTax;
    }

    @JsonProperty("total")
    public Total getTotal() {
        return total;
    }

    @JsonProperty("total")
    public void setTotal(Total total) {
        this.total = total;
    }

}

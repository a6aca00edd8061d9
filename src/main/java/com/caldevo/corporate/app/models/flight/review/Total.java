/*
 * Pairs an amount with a code using the literal JSON keys #text and @Code, which Jackson matches
 * exactly as written. The amount is a boxed Double, so a missing value stays null and is omitted
 * on output, and a decimal such as 1250.5 parses directly.
 */
package com.caldevo.corporate.app.models.flight.review;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(Include.NON_NULL)
@JsonPropertyOrder({
        "#text",
        "@Code"
})
public class Total {

    @JsonProperty("#text")
    private Double text;
    @JsonProperty("@Code")
    private String code;

    @JsonProperty("#text")
    public Double getText() {
        return text;
    }

    @JsonProperty("#text")
    public void setText(Double text) {
        this.text = text;
    }

    @JsonProperty("@Code")
    public String getCode() {
        return code;
    }

    @JsonProperty("@Code")
    public void setCode(String code) {
        this.code = code;
    }

}

/*
 * Jackson holder for a flat set of string values plus a string-to-string parameter map, with
 * snake_case JSON keys mapped onto camelCase fields. Unknown keys are ignored when reading, and
 * null fields are left out when writing. The accessors only store and return the values.
 */
package com.caldevo.corporate.app.data.remote.response.cars.carbefore;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "query_params",
        "sdkToken",
        "orderTransactionId",
        "amount",
        "redirect_url",
        "return_url"
})
public class Data {

    // The JSON keys redirect_url, return_url and query_params differ from the field names, so it
    // is the JsonProperty names, not the fields, that must match the payload.
    @JsonProperty("redirect_url")
    private String redirectUrl;
    @JsonProperty("return_url")
    private String returnUrl;
    // The field is declared as HashMap rather than Map, so Jackson builds a HashMap and the setter
    // accepts only that type. The order of keys in the payload is not kept.
    @JsonProperty("query_params")
    private HashMap<String,String> queryParams;
    @JsonProperty("sdkToken")
    private String sdkToken;
    @JsonProperty("orderTransactionId")
    private String orderTransactionId;
    // The amount stays a String, so no numeric parsing or rounding happens here; callers convert
    // it if they need arithmetic.
    @JsonProperty("amount")
    private String amount;

    @JsonProperty("redirect_url")
    public String getRedirectUrl() {
        return redirectUrl;
    }

    @JsonProperty("redirect_url")
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @JsonProperty("return_url")
    public String getReturnUrl() {
        return returnUrl;
    }

    @JsonProperty("return_url")
    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    @JsonProperty("query_params")
    public HashMap<String,String> getQueryParams() {
        return queryParams;
    }

    @JsonProperty("query_params")
    public void setQueryParams(HashMap<String,String> queryParams) {
        this.queryParams = queryParams;
    }

    @JsonProperty("sdkToken")
    public String getSdkToken() {
        return sdkToken;
    }

    @JsonProperty("sdkToken")
    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    @JsonProperty("orderTransactionId")
    public String getOrderTransactionId() {
        return orderTransactionId;
    }

    @JsonProperty("orderTransactionId")
    public void setOrderTransactionId(String orderTransactionId) {
        this.orderTransactionId = orderTransactionId;
    }

    @JsonProperty("amount")
    public String getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(String amount) {
        this.amount = amount;
    }

}

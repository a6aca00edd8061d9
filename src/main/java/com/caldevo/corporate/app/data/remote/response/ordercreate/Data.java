/*
 * Carries the data part of an order-create response: trip and cart ids, a Total, an SDK token,
 * string query parameters, and redirect and return URLs, all bound by Jackson from the listed JSON
 * keys. Unknown keys are ignored on reading, and null fields are omitted on writing. It holds no
 * logic, and callers read it through the getters after deserialisation.
 */
package com.caldevo.corporate.app.data.remote.response.ordercreate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "tripId",
        "cart_id",
        "Total",
        "sdkToken",
        "query_params",
        "redirect_url",
        "return_url"
})
public class Data {

    // The keys mix styles: tripId and sdkToken are camelCase, Total is capitalised and the rest
    // are snake_case. Each annotation must match the server's exact spelling, or the field stays
    // null.
    @JsonProperty("tripId")
    private String tripId;
    @JsonProperty("cart_id")
    private String cartId;
    @JsonProperty("Total")
    private Total total;
    @JsonProperty("sdkToken")
    private String sdkToken;
    // Because this is declared as a HashMap, Jackson builds a HashMap and does not keep the order
    // of the parameters; the field stays null if the key is absent.
    @JsonProperty("query_params")
    private HashMap<String, String> queryParams;
    @JsonProperty("redirect_url")
    private String redirectUrl;
    @JsonProperty("return_url")
    private String returnUrl;

    @JsonProperty("tripId")
    public String getTripId() {
        return tripId;
    }

    @JsonProperty("tripId")
    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    @JsonProperty("Total")
    public Total getTotal() {
        return total;
    }

    @JsonProperty("Total")
    public void setTotal(Total total) {
        this.total = total;
    }

    @JsonProperty("sdkToken")
    public String getSdkToken() {
        return sdkToken;
    }

    @JsonProperty("sdkToken")
    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }


    @JsonProperty("query_params")
    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    @JsonProperty("query_params")
    public void setQueryParams(HashMap<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    @JsonProperty("cart_id")
    public String getCartId() {
        return cartId;
    }

    @JsonProperty("cart_id")
    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    // These accessors carry no @JsonProperty, but Jackson joins them to the annotated fields by
    // their shared property name, so the redirect_url and return_url keys still apply.
    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}

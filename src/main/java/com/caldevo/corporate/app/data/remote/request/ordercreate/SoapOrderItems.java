/*
 * Holds one SoapShoppingResponse under the key ShoppingResponse. It is the only property, so with
 * a null response this class serializes to an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ShoppingResponse"
})
public class SoapOrderItems {

    @JsonProperty("ShoppingResponse")
    private SoapShoppingResponse shoppingResponse;

    @JsonProperty("ShoppingResponse")
    public SoapShoppingResponse getShoppingResponse() {
        return shoppingResponse;
    }

    @JsonProperty("ShoppingResponse")
    public void setShoppingResponse(SoapShoppingResponse shoppingResponse) {
        this.shoppingResponse = shoppingResponse;
    }

}

/*
 * Wraps one SoapOrderCreateRQ under the JSON key "OrderCreateRQ", its only property; with
 * NON_NULL, a body whose request is unset serializes as an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "OrderCreateRQ"
})
public class SoapenvBody {

    @JsonProperty("OrderCreateRQ")
    private SoapOrderCreateRQ orderCreateRQ;

    @JsonProperty("OrderCreateRQ")
    public SoapOrderCreateRQ getOrderCreateRQ() {
        return orderCreateRQ;
    }

    @JsonProperty("OrderCreateRQ")
    public void setOrderCreateRQ(SoapOrderCreateRQ orderCreateRQ) {
        this.orderCreateRQ = orderCreateRQ;
    }

}

/*
 * Nests a single SoapOther under the key Other. It is the only property Jackson writes for this
 * class, and the key is omitted while it is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"Other"})
public class SoapMetadata {

    @JsonProperty("Other")
    private SoapOther other;

    @JsonProperty("Other")
    public SoapOther getOther() {
        return other;
    }

    @JsonProperty("Other")
    public void setOther(SoapOther other) {
        this.other = other;
    }

}

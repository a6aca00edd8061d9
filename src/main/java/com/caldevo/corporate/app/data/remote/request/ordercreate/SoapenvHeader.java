/*
 * Wraps a SoapHeadSecurityHeader under the key "head:SecurityHeader", whose "head:" prefix is part
 * of the key string itself, so Jackson writes it verbatim; a null header yields an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "head:SecurityHeader"
})
public class SoapenvHeader {

    @JsonProperty("head:SecurityHeader")
    private SoapHeadSecurityHeader headSecurityHeader;

    @JsonProperty("head:SecurityHeader")
    public SoapHeadSecurityHeader getHeadSecurityHeader() {
        return headSecurityHeader;
    }

    @JsonProperty("head:SecurityHeader")
    public void setHeadSecurityHeader(SoapHeadSecurityHeader headSecurityHeader) {
        this.headSecurityHeader = headSecurityHeader;
    }

}

/*
 * Holds a header and a body and serializes them as "soapenv:Header" and then "soapenv:Body", in
 * the order fixed by @JsonPropertyOrder; a null part is left out.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "soapenv:Header",
        "soapenv:Body"
})
public class SoapEnvelope {

    // The colon is part of the JSON key itself, so input must use these exact names, prefix
    // included, for Jackson to bind the two fields.
    @JsonProperty("soapenv:Header")
    private SoapenvHeader soapenvHeader;
    @JsonProperty("soapenv:Body")
    private SoapenvBody soapenvBody;

    @JsonProperty("soapenv:Header")
    public SoapenvHeader getSoapenvHeader() {
        return soapenvHeader;
    }

    @JsonProperty("soapenv:Header")
    public void setSoapenvHeader(SoapenvHeader soapenvHeader) {
        this.soapenvHeader = soapenvHeader;
    }

    @JsonProperty("soapenv:Body")
    public SoapenvBody getSoapenvBody() {
        return soapenvBody;
    }

    @JsonProperty("soapenv:Body")
    public void setSoapenvBody(SoapenvBody soapenvBody) {
        this.soapenvBody = soapenvBody;
    }

}

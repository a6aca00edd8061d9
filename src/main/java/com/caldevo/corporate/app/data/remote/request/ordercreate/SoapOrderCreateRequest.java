/*
 * Wraps the whole request in a single SoapEnvelope under the literal key soapenv:Envelope, colon
 * included. Jackson writes that key exactly as given, so the prefix appears verbatim in the
 * output.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "soapenv:Envelope"
})
public class SoapOrderCreateRequest {

    @JsonProperty("soapenv:Envelope")
    private SoapEnvelope envelope;

    @JsonProperty("soapenv:Envelope")
    public SoapEnvelope getEnvelope() {
        return envelope;
    }

    @JsonProperty("soapenv:Envelope")
    public void setEnvelope(SoapEnvelope envelope) {
        this.envelope = envelope;
    }

}

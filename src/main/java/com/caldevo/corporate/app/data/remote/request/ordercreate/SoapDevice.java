/*
 * Wraps a single SoapPosition under the key "Position". When no position is set, NON_NULL drops
 * that key and the device serializes as an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Position"
})
public class SoapDevice {

    @JsonProperty("Position")
    private SoapPosition position;

    @JsonProperty("Position")
    public SoapPosition getPosition() {
        return position;
    }

    @JsonProperty("Position")
    public void setPosition(SoapPosition position) {
        this.position = position;
    }

}

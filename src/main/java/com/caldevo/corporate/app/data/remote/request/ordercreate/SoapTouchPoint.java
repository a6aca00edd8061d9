/*
 * Wraps a SoapDevice under the JSON key "Device" as its only property; while the device is null,
 * NON_NULL leaves the key out and the object serializes empty.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Device"
})
public class SoapTouchPoint {

    @JsonProperty("Device")
    private SoapDevice device;

    @JsonProperty("Device")
    public SoapDevice getDevice() {
        return device;
    }

    @JsonProperty("Device")
    public void setDevice(SoapDevice device) {
        this.device = device;
    }
}

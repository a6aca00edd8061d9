/*
 * Holds the device_id string from a device registration reply. Jackson sets it through the setter.
 * A missing key leaves it null, and the NON_NULL rule then keeps it out of any serialized copy.
 */
package com.caldevo.corporate.app.data.remote.deviceregistration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The device record a "DeviceRegistration" reply carries; its id is the user_device_id of later calls.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "device_id"
})
public class Data {

    @JsonProperty("device_id")
    private String deviceId;

    public Data() {
    }

    @JsonProperty("device_id")
    public String getDeviceId() {
        return deviceId;
    }

    @JsonProperty("device_id")
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}

/*
 * Request model for the "Device" JSON entry, read and written by Jackson and parcelable for
 * passing between Android components. Extra JSON keys land in additionalProperties through the
 * any-setter and are emitted again at the same level by the any-getter. A null device is dropped
 * from JSON output under NON_NULL.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Device"
})
public class TouchPoint implements Parcelable
{

    @JsonProperty("Device")
    Device device;
    // Not serialized under its own name, because the any-getter spreads its entries into the
    // enclosing object. A later put with the same key replaces the earlier value.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     *     The device
     */
    @JsonProperty("Device")
    public Device getDevice() {
        return device;
    }

    /**
     *
     * @param device
     *     The Device
     */
    @JsonProperty("Device")
    public void setDevice(Device device) {
        this.device = device;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order must match ParcelCreator. Changing one side alone misaligns every read after
        // it.
        dest.writeValue(device);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() { return 0; }

    public static final Creator<TouchPoint> CREATOR = new ParcelCreator();

    // Fields are read in the position order that writeToParcel used, device first, each with its
    // own type's class loader. A null written for device comes back as null.
    static final class ParcelCreator implements Parcelable.Creator<TouchPoint> {	 @Override public TouchPoint createFromParcel(Parcel parcel) { TouchPoint instance = new TouchPoint(); instance.device = (Device) parcel.readValue((Device.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public TouchPoint[] newArray(int size) { return new TouchPoint[size]; } }
}

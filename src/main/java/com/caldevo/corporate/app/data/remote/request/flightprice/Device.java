/*
 * Carries a device Position for JSON requests and lets it travel in an Android Parcel. Jackson
 * maps the "Position" key to position and puts every other key into additionalProperties through
 * the any-setter. The any-getter writes those keys back beside Position, so unknown keys survive a
 * round trip. writeToParcel writes the two fields in a fixed order that DeviceCreator reads back.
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
	"Position"
})
public class Device implements Parcelable{
	public static final Creator<Device> CREATOR = new DeviceCreator();
	
	@JsonProperty("Position")
	Position position;
	@JsonIgnore
	  Map<String, Object> additionalProperties = new HashMap<String, Object>();
	
	@JsonProperty("Position")
	public Position getPosition() {
	return position;
	}
	@JsonProperty("Position")
	public void setPosition(Position position) {
	this.position = position;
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
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// DeviceCreator reads position first and the map second, so the two sides must change
		// together.
		dest.writeValue(this.position);
		dest.writeValue(additionalProperties);
		
	}
}

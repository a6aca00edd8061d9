/*
 * Holds an AircraftCode for JSON requests and for Android Parcels. The "AircraftCode" key binds to
 * aircraftCode and is dropped from output when null. Every other JSON key is kept in
 * additionalProperties by the any-setter and written back by the any-getter. writeToParcel emits
 * aircraftCode then the map, which EquipmentCreator reads back by position.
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
	"AircraftCode"
})
public class Equipment implements Parcelable{
	public static final Creator<Equipment> CREATOR = new EquipmentCreator();
	
	@JsonProperty("AircraftCode")
	String aircraftCode;
	@JsonIgnore
	  Map<String, Object> additionalProperties = new HashMap<String, Object>();
	
	@JsonProperty("AircraftCode")
	public String getAircraftCode() {
	return aircraftCode;
	}

	@JsonProperty("AircraftCode")
	public void setAircraftCode(String aircraftCode) {
	this.aircraftCode = aircraftCode;
	}

    // Returns the field itself rather than a copy, so Jackson serializes its entries as top-level
    // keys next to AircraftCode, and a caller that changes the map changes this object.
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
		dest.writeValue(aircraftCode);
		dest.writeValue(additionalProperties);
		
	}


}

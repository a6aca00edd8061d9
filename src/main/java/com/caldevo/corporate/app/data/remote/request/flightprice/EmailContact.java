/*
 * Holds an email Address for JSON and Android Parcels. Jackson binds the "Address" key to address
 * and omits it when null. Any other key is stored in additionalProperties so the any-getter can
 * write it out again. writeToParcel writes address and then the map, and EmailContactCreator reads
 * them back in that order.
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
	"Address"
})
public class EmailContact implements Parcelable{
	public static final Creator<EmailContact> CREATOR = new EmailContactCreator();
	
	@JsonProperty("Address")
	String address;
	@JsonIgnore
	  Map<String, Object> additionalProperties = new HashMap<String, Object>();
	
	@JsonProperty("Address")
	public String getAddress() {
	return address;
	}
	@JsonProperty("Address")
	public void setAddress(String address) {
	this.address = address;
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
		// The map goes through writeValue, so every value in it must be a type Parcel.writeValue
		// can handle, or writing throws at runtime.
		dest.writeValue(address);
		dest.writeValue(additionalProperties);
		
	}
}

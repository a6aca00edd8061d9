/*
 * Holds a document's Name and ReferenceVersion for JSON and for Android Parcels. Null fields are
 * left out of the JSON. Keys other than the two named ones are kept in additionalProperties by the
 * any-setter and emitted again by the any-getter. writeToParcel writes name, referenceVersion and
 * the map in that order, which DocumentCreator mirrors.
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
	"Name",
	"ReferenceVersion"
})
public class Document implements Parcelable{
	public static final Creator<Document> CREATOR = new DocumentCreator();
	
	@JsonProperty("Name")
	String name;
	@JsonProperty("ReferenceVersion")
	String referenceVersion;
	@JsonIgnore
	  Map<String, Object> additionalProperties = new HashMap<String, Object>();
	
	@JsonProperty("Name")
	public String getName() {
	return name;
	}
	@JsonProperty("Name")
	public void setName(String name) {
	this.name = name;
	}
	@JsonProperty("ReferenceVersion")
	public String getReferenceVersion() {
	return referenceVersion;
	}
	@JsonProperty("ReferenceVersion")
	public void setReferenceVersion(String referenceVersion) {
	this.referenceVersion = referenceVersion;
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
		// DocumentCreator reads these three values by position in this same order, so a change
		// here must be matched there or values land in the wrong fields and the casts fail.
		dest.writeValue(name);
		dest.writeValue(referenceVersion);
		dest.writeValue(additionalProperties);
		
	}

}

/*
 * Groups the fare components of a flight-price request with their Remarks; Jackson writes
 * "FareComponent" before "Remarks" and skips either when null. @Parcel ties it to
 * FareDetail$$Parcelable, which reaches the private fields by name through reflection, so renaming
 * fareComponent or remarks means updating the strings there.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"FareComponent",
"Remarks"
})
public class FareDetail {

@JsonProperty("FareComponent")
private List<FareComponent> fareComponent = null;
@JsonProperty("Remarks")
private Remarks remarks = null;

@JsonProperty("FareComponent")
public List<FareComponent> getFareComponent() {
return fareComponent;
}

@JsonProperty("FareComponent")
public void setFareComponent(List<FareComponent> fareComponent) {
this.fareComponent = fareComponent;
}

@JsonProperty("Remarks")
public Remarks getRemarks() {
return remarks;
}

@JsonProperty("Remarks")
public void setRemarks(Remarks remarks) {
this.remarks = remarks;
}

}

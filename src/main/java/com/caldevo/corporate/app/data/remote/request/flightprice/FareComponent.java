/*
 * Models one fare component: its FareRules and the SegmentReferences it applies to, serialized by
 * Jackson as "FareRules" then "SegmentReference" with nulls omitted. The @Parcel annotation pairs
 * it with FareComponent$$Parcelable, which reads and writes its private fields by name and creates
 * it through the no-argument constructor.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"FareRules",
"SegmentReference"
})
public class FareComponent {

@JsonProperty("FareRules")
private FareRules fareRules;
@JsonProperty("SegmentReference")
private SegmentReferences segmentReference;

@JsonProperty("FareRules")
public FareRules getFareRules() {
return fareRules;
}

@JsonProperty("FareRules")
public void setFareRules(FareRules fareRules) {
this.fareRules = fareRules;
}

@JsonProperty("SegmentReference")
public SegmentReferences getSegmentReference() {
return segmentReference;
}

@JsonProperty("SegmentReference")
public void setSegmentReference(SegmentReferences segmentReference) {
this.segmentReference = segmentReference;
}
}

/*
 * Links fare rules to segment references for one fare component, serialized as "FareRules" and
 * then "SegmentReference", with null parts left out.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "FareRules",
        "SegmentReference"
})
public class SoapFareComponent {

    @JsonProperty("FareRules")
    private SoapFareRules fareRules;
    @JsonProperty("SegmentReference")
    private SoapSegmentReferences segmentReference;

    @JsonProperty("FareRules")
    public SoapFareRules getFareRules() {
        return fareRules;
    }

    @JsonProperty("FareRules")
    public void setFareRules(SoapFareRules fareRules) {
        this.fareRules = fareRules;
    }

    @JsonProperty("SegmentReference")
    public SoapSegmentReferences getSegmentReference() {
        return segmentReference;
    }

    // The method name differs from the property, but the @JsonProperty annotation makes Jackson
    // bind "SegmentReference" input through this setter. Java callers must use this method name;
    // there is no setSegmentReference.
    @JsonProperty("SegmentReference")
    public void setSoapSegmentReferences(SoapSegmentReferences segmentReference) {
        this.segmentReference = segmentReference;
    }

}

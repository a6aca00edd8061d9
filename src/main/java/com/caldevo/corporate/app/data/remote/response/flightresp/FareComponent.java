/*
 * Jackson model for one fare component, made of a "refs" string and a "SegmentReference" member,
 * with nulls omitted on output. FareComponent$$Parcelable accesses both private fields by name
 * through reflection, so their names must stay as they are for parceling to work.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonPropertyOrder({
        "refs",
        "SegmentReference"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@org.parceler.Parcel
public class FareComponent {

    // Kept as a raw string; nothing here splits or checks it.
    @JsonProperty("refs")
    private String refs;
    // A single SegmentReferences object, parceled through SegmentReferences$$Parcelable within the
    // same identity map as its owner.
    @JsonProperty("SegmentReference")
    private SegmentReferences segmentReference;

    /**
     * No args constructor for use in serialization
     *
     */
    public FareComponent() {
    }

    /**
     *
     * @return
     *     The refs
     */
    @JsonProperty("refs")
    public String getRefs() {
        return refs;
    }

    /**
     *
     * @param refs
     *     The refs
     */
    @JsonProperty("refs")
    public void setRefs(String refs) {
        this.refs = refs;
    }

    /**
     *
     * @return
     *     The segmentReference
     */
    @JsonProperty("SegmentReference")
    public SegmentReferences getSegmentReference() {
        return segmentReference;
    }

    /**
     *
     * @param segmentReference
     *     The SegmentReference
     */
    @JsonProperty("SegmentReference")
    public void setSegmentReference(SegmentReferences segmentReference) {
        this.segmentReference = segmentReference;
    }

}

/*
 * Holds a segment's OnPoint and OffPoint strings plus a content string. Jackson binds it to JSON,
 * and the @Parcel mark lets Parceler pass it through an Android Parcel.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

/**
 * Fields that are null are skipped when this object is written as JSON.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
        "OffPoint",
        "OnPoint",
        "content"
})
@Parcel
public class SegmentReferences {

    @JsonProperty("OffPoint")
    private String offPoint;
    @JsonProperty("OnPoint")
    private String onPoint;

    // Unlike the other two keys, this one is lower case, so the JSON must spell it content.
    @JsonProperty("content")
    private String content;

    // The no-argument constructor has to be declared because the String constructor removes the
    // implicit one. The parcel wrapper's read creates the object with new SegmentReferences().
    public SegmentReferences() {

    }

    // Sets only content and leaves offPoint and onPoint null.
    public SegmentReferences(String s) {
        content = s;
    }

    /**
     *
     * @return
     *     The offPoint
     */
    @JsonProperty("OffPoint")
    public String getOffPoint() {
        return offPoint;
    }

    /**
     *
     * @param offPoint
     *     The OffPoint
     */
    @JsonProperty("OffPoint")
    public void setOffPoint(String offPoint) {
        this.offPoint = offPoint;
    }

    /**
     *
     * @return
     *     The onPoint
     */
    @JsonProperty("OnPoint")
    public String getOnPoint() {
        return onPoint;
    }

    /**
     *
     * @param onPoint
     *     The OnPoint
     */
    @JsonProperty("OnPoint")
    public void setOnPoint(String onPoint) {
        this.onPoint = onPoint;
    }

    /**
     *
     * @return
     *     The content
     */
    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    /**
     *
     * @param content
     *     The content
     */
    @JsonProperty("content")
    public void setContent(String content) {
        this.content = content;
    }

}

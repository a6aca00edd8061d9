/*
 * Holds an offer identifier made of an owner, an object key and its text content. Jackson maps the
 * text field to the JSON property content. Parceler's @Parcel lets it be wrapped by
 * OfferID$$Parcelable, which reads and writes the three private fields by name.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@Parcel
@JsonInclude( JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Owner",
        "ObjectKey",
        "content"
})
public class OfferID {

    // Renaming owner, objectKey or text breaks OfferID$$Parcelable, which reaches these fields
    // through their string names.
    @JsonProperty("Owner")
    private String owner;
    @JsonProperty("ObjectKey")
    private String objectKey;
    @JsonProperty("content")
    private String text;


    @JsonProperty("Owner")
    public String getOwner() {
        return owner;
    }

    @JsonProperty("Owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @JsonProperty("ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @JsonProperty("content")
    public String getText() {
        return text;
    }

    @JsonProperty("content")
    public void setText(String text) {
        this.text = text;
    }

    public int describeContents() {
        return 0;
    }
}

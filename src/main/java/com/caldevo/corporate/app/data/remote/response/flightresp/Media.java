/*
 * Holds one media link, bound to the JSON key MediaLink and omitted from JSON output when null.
 * The Parcel annotation lets Media$$Parcelable copy the private field through the no-arg
 * constructor.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "MediaLink"
})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class Media {

    @JsonProperty("MediaLink")
    private String mediaLink;

    @JsonProperty("MediaLink")
    public String getMediaLink() {
        return mediaLink;
    }

    @JsonProperty("MediaLink")
    public void setMediaLink(String mediaLink) {
        this.mediaLink = mediaLink;
    }

}

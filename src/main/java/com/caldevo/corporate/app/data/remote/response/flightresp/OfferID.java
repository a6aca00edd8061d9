/*
 * Holds an offer's content and objectKey strings under JSON keys of the same names. Nulls are
 * skipped when serialized, and unknown keys are skipped when read.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element OfferID of the NDC air shopping response (AirShoppingRS) read by the REST search;
 * parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfferID {

    /**
     * OfferID$$Parcelable reads and writes content and objectKey by these exact field names, so
     * renaming either field here needs the same change there.
     */
    @JsonProperty("content")
    private String content;
    @JsonProperty("objectKey")
    private String objectKey;

    @JsonProperty("content")
    public String getContent() {
        return content;
    }

    @JsonProperty("content")
    public void setContent(String content) {
        this.content = content;
    }

    @JsonProperty("objectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("objectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

}

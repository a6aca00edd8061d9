/*
 * Holds one segment-reference string bound to the JSON key "value". Jackson builds it through the
 * map-taking constructor, while the Parcelable wrapper uses the no-arg constructor and fills the
 * content field directly.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import org.parceler.Parcel;

@JsonPropertyOrder({ "value" })
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class SegmentReferences {

    @JsonProperty("value")
    private String content;

    // "value" arrives either as a plain string or as an object holding a "SegmentKey"
    @JsonCreator public SegmentReferences(Map<String, Object> jsonMap) {
        try {


            Object segmentObj = jsonMap.get("value");
            // For example, {"value":{"SegmentKey":"S1"}} gives "S1" and {"value":"S1"} gives "S1"
            // through the else branch. A missing "value" leaves content null.
            if (segmentObj instanceof Map) {
                Map mapObj = (Map) jsonMap.get("value");
                if (mapObj != null) {
                    content = (String) mapObj.get("SegmentKey");
                }
            } else {
                content = (String) jsonMap.get("value");
            }
        } catch (Exception e) {
            // A null jsonMap or a non-string entry, such as a numeric SegmentKey, ends up here.
            // content is set only when "value" is itself a string, and otherwise it stays null.
            e.printStackTrace();
            if (jsonMap != null && jsonMap.get("value") instanceof String) {
                content = (String) jsonMap.get("value");
            }
        }
    }

    // Used by the Parcelable wrapper, which sets content afterwards.
    public SegmentReferences() {
    }

    /**
     *
     * @return
     *     The value
     */
    @JsonProperty("value")
    public String getContent() {
        return content;
    }

    /**
     *
     * @param value
     *     The value
     */
    @JsonProperty("value")
    public void setContent(String value) {
        this.content = value;
    }

}

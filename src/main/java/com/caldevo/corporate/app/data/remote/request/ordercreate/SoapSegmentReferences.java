/*
 * Carries one segment key string, written to JSON under "@", and accepts it in two incoming shapes
 * through the map-based creator; @Parcel with the no-argument constructor lets the companion
 * Parcelable rebuild it.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import org.parceler.Parcel;

@JsonPropertyOrder({"@"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@Parcel
public class SoapSegmentReferences {

    @JsonProperty("@")
    private String content;

    public SoapSegmentReferences() {
    }

    @JsonCreator
    public SoapSegmentReferences(Map<String, Object> mapHotel) {
        try {
            // For {"value": {"SegmentKey": "S1"}} content becomes "S1"; for {"value": "S1"} this
            // cast throws ClassCastException and the catch below stores "S1"; a missing value
            // leaves content null.
            Map map = (Map) mapHotel.get("value");
            if (map != null) {
                this.content = (String) map.get("SegmentKey");
            } else {
                this.content = (String) mapHotel.get("value");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mapHotel != null && mapHotel.get("value") instanceof String)
                this.content = (String) mapHotel.get("value");
        }

    }

    @JsonProperty("@")
    public String getContent() {
        return content;
    }

    @JsonProperty("@")
    public void setContent(String content) {
        this.content = content;
    }

}

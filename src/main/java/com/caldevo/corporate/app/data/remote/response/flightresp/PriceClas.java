/*
 * Holds one price class entry: Jackson maps the capitalised JSON keys to the private fields, emits
 * them in the listed order and drops null fields when writing, while Parceler carries the same
 * fields in Android Parcels through PriceClas$$Parcelable.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.parceler.Parcel;

@JsonPropertyOrder({
        "Descriptions",
        "DisplayOrder",
        "ObjectKey",
        "Code",
        "Name"
})
@Parcel
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class PriceClas {

    // The private field names are also the strings PriceClas$$Parcelable passes to InjectionUtil,
    // so renaming one breaks parcelling even though JSON still works.
    @JsonProperty("Descriptions")
    private Descriptions descriptions;
    // Integer rather than int, so a missing DisplayOrder stays null instead of becoming 0.
    @JsonProperty("DisplayOrder")
    private Integer displayOrder;
    @JsonProperty("ObjectKey")
    private String objectKey;
    @JsonProperty("Code")
    private String code;
    @JsonProperty("Name")
    private String name;

    @JsonProperty("Descriptions")
    public Descriptions getDescriptions() {
        return descriptions;
    }

    @JsonProperty("Descriptions")
    public void setDescriptions(Descriptions descriptions) {
        this.descriptions = descriptions;
    }

    @JsonProperty("DisplayOrder")
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    @JsonProperty("DisplayOrder")
    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    @JsonProperty("ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @JsonProperty("Code")
    public String getCode() {
        return code;
    }

    @JsonProperty("Code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

}

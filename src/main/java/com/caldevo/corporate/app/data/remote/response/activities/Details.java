/*
 * Binds the text blocks of an activity and a list of image strings from one JSON object. It writes
 * them back in the listed key order with null fields left out. All eight text fields are plain
 * Strings with no decoding here, so any encoding a value carries stays in place until the caller
 * undoes it. Unknown keys are skipped, so extra sections sent by the server do not break parsing.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The texts of an activity: the detail description (URI-encoded while a block is on its way),
 * overview, inclusions, exclusions, highlights, departure point, voucher and additional information,
 * and its photo addresses.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "detailDescription",
        "overview",
        "inclusions",
        "exclusions",
        "salesPoints",
        "departurePoint",
        "voucherInfo",
        "additionalInfo",
        "images"
})
public class Details {

    // Stored exactly as received or set, since this setter neither decodes nor encodes. A caller
    // that shows the text must decode it if it arrived encoded, and a caller that sends it must
    // encode it first.
    @JsonProperty("detailDescription")
    private String detailDescription;
    @JsonProperty("overview")
    private String overview;
    // Inclusions, exclusions and salesPoints are each one String, not a list, so any splitting
    // into items is up to the caller.
    @JsonProperty("inclusions")
    private String inclusions;
    @JsonProperty("exclusions")
    private String exclusions;
    @JsonProperty("salesPoints")
    private String salesPoints;
    @JsonProperty("departurePoint")
    private String departurePoint;
    @JsonProperty("voucherInfo")
    private String voucherInfo;
    @JsonProperty("additionalInfo")
    private String additionalInfo;
    // Image entries are kept as strings in the order received. The list is null when the key is
    // absent, so a photo view must handle both null and an empty list.
    @JsonProperty("images")
    private List<String> images;

    @JsonProperty("detailDescription")
    public String getDetailDescription() {
        return detailDescription;
    }

    @JsonProperty("detailDescription")
    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    @JsonProperty("overview")
    public String getOverview() {
        return overview;
    }

    @JsonProperty("overview")
    public void setOverview(String overview) {
        this.overview = overview;
    }

    @JsonProperty("inclusions")
    public String getInclusions() {
        return inclusions;
    }

    @JsonProperty("inclusions")
    public void setInclusions(String inclusions) {
        this.inclusions = inclusions;
    }

    @JsonProperty("exclusions")
    public String getExclusions() {
        return exclusions;
    }

    @JsonProperty("exclusions")
    public void setExclusions(String exclusions) {
        this.exclusions = exclusions;
    }

    @JsonProperty("salesPoints")
    public String getSalesPoints() {
        return salesPoints;
    }

    @JsonProperty("salesPoints")
    public void setSalesPoints(String salesPoints) {
        this.salesPoints = salesPoints;
    }

    @JsonProperty("departurePoint")
    public String getDeparturePoint() {
        return departurePoint;
    }

    @JsonProperty("departurePoint")
    public void setDeparturePoint(String departurePoint) {
        this.departurePoint = departurePoint;
    }

    @JsonProperty("voucherInfo")
    public String getVoucherInfo() {
        return voucherInfo;
    }

    @JsonProperty("voucherInfo")
    public void setVoucherInfo(String voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    @JsonProperty("additionalInfo")
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    @JsonProperty("additionalInfo")
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    @JsonProperty("images")
    public List<String> getImages() {
        return images;
    }

    // Stores the given list reference itself, so later changes the caller makes to that list show
    // up here too.
    @JsonProperty("images")
    public void setImages(List<String> images) {
        this.images = images;
    }
}

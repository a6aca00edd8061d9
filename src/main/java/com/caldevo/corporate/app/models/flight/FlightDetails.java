/*
 * Holds one flight option that Jackson fills from JSON: price, times, name and id, a segment list
 * and a list of branding options. Alongside these it keeps further fields such as open, loading,
 * selected, hiddenNode, parentPosition, the chosen brand and its layover. Jackson maps properties
 * by the names given in the annotations and leaves null values out of its output. The @Parcel
 * annotation lets the companion wrapper copy the fields by name, so field names are also part of
 * the parcel format. newInstance builds a copy that keeps the flight data but starts with no
 * branding choice.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.threeten.bp.Duration;

/**
 * The properties listed here are serialized first and in this order, and the rest follow.
 * "FlightSegmentDetails" has to match the capitalized JSON name on the segment list. NON_NULL
 * leaves out null-valued properties, so a null brandingDetailsList is omitted from the output, not
 * written as null.
 */
@JsonPropertyOrder(value = {"price", "flightReference", "totalDuration", "FlightSegmentDetails", "date", "flightIcon", "flightName", "flightId", "startingTime", "endingTime", "brandingDetailsList"})
@Parcel
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class FlightDetails {
    @JsonProperty("date")
    private String date;
    @JsonProperty("endingTime")
    private String endingTime;
    @JsonProperty("flightIcon")
    private String flightIcon;
    @JsonProperty("flightId")
    private String flightId;
    @JsonProperty("flightName")
    private String flightName;
    @JsonProperty("flightReference")
    private String flightReference;
    // The JSON key is the capitalized FlightSegmentDetails, while the field and its accessors use
    // flightSegmentDetailses, the name the parcel wrapper relies on.
    @JsonProperty("FlightSegmentDetails")
    private List<FlightSegmentDetails> flightSegmentDetailses;
    private boolean hiddenNode;
    private boolean isOpen;
    private boolean isReturn;
    private String objectKey;
    private int parentPosition;
    @JsonProperty("price")
    private String price;
    @JsonProperty("startingTime")
    private String startingTime;
    // A parsed Duration kept beside the string totalDuration; nothing in this class keeps the two
    // in step, and its accessors are named getTotalDurations and setTotalDurations.
    private Duration totalDur;
    @JsonProperty("totalDuration")
    private String totalDuration;
    private String type;
    private String uniqueKey;
    @JsonProperty("brandingDetailsList")
    private List<BrandingDetails> brandingDetailsList = null;
    private boolean loading = false;
    private boolean selected = false;
    private LayoverDetails layoverDetails = null;
    private BrandingDetails selectedBrand = null;
    // 1-based index of the chosen branding, and the position in the combined total (-1 when none).
    private int selectedOption;
    // The parcel wrapper writes neither this field nor selectedOption, so after unparceling they
    // are back to -1 and 0.
    private int positionInTotal = -1;

    @JsonProperty("flightReference")
    public String getFlightReference() {
        return this.flightReference;
    }

    @JsonProperty("flightReference")
    public void setFlightReference(String flightReference) {
        this.flightReference = flightReference;
    }

    @JsonProperty("flightName")
    public String getFlightName() {
        return this.flightName;
    }

    @JsonProperty("flightName")
    public void setFlightName(String flightName) {
        this.flightName = flightName;
    }

    @JsonProperty("startingTime")
    public String getStartingTime() {
        return this.startingTime;
    }

    @JsonProperty("startingTime")
    public void setStartingTime(String startingTime) {
        this.startingTime = startingTime;
    }

    @JsonProperty("endingTime")
    public String getEndingTime() {
        return this.endingTime;
    }

    @JsonProperty("endingTime")
    public void setEndingTime(String endingTime) {
        this.endingTime = endingTime;
    }

    @JsonProperty("totalDuration")
    public String getTotalDuration() {
        return this.totalDuration;
    }

    @JsonProperty("totalDuration")
    public void setTotalDuration(String totalDuration) {
        this.totalDuration = totalDuration;
    }


    public LayoverDetails getLayoverDetails() {
        return this.layoverDetails;
    }

    public void setLayoverDetails(LayoverDetails layoverDetails) {
        this.layoverDetails = layoverDetails;
    }

    @JsonProperty("brandingDetailsList")
    public List<BrandingDetails> getBrandingDetailsList() {
        return this.brandingDetailsList;
    }

    @JsonProperty("brandingDetailsList")
    public void setBrandingDetailsList(List<BrandingDetails> brandingDetailsList) {
        this.brandingDetailsList = brandingDetailsList;
    }

    public boolean isReturn() {
        return this.isReturn;
    }

    public void setReturn(boolean aReturn) {
        this.isReturn = aReturn;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getParentPosition() {
        return this.parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getPrice() {
        return this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFlightIcon() {
        return this.flightIcon;
    }

    public void setFlightIcon(String flightIcon) {
        this.flightIcon = flightIcon;
    }

    @JsonProperty("flightId")
    public String getFlightId() {
        return this.flightId;
    }

    @JsonProperty("flightId")
    public void setFlightId(String flightId) {
        this.flightId = flightId;
    }

    public boolean isOpen() {
        return this.isOpen;
    }

    public void setOpen(boolean open) {
        this.isOpen = open;
    }

    public String getObjectKey() {
        return this.objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @JsonProperty("FlightSegmentDetails")
    public List<FlightSegmentDetails> getFlightSegmentDetailses() {
        return this.flightSegmentDetailses;
    }

    @JsonProperty("FlightSegmentDetails")
    public void setFlightSegmentDetailses(List<FlightSegmentDetails> flightSegmentDetailses) {
        this.flightSegmentDetailses = flightSegmentDetailses;
    }

    public String getUniqueKey() {
        return this.uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public boolean isHiddenNode() {
        return this.hiddenNode;
    }

    public void setHiddenNode(boolean hiddenNode) {
        this.hiddenNode = hiddenNode;
    }

    public Duration getTotalDurations() {
        return this.totalDur;
    }

    public void setTotalDurations(Duration totalDu) {
        this.totalDur = totalDu;
    }


    public BrandingDetails getSelectedBrand() {
        return this.selectedBrand;
    }

    public void setSelectedBrand(BrandingDetails selectedBrand) {
        this.selectedBrand = selectedBrand;
    }
    public int getSelectedOption() {
        return this.selectedOption;
    }

    public void setSelectedOption(int selectedOption) {
        this.selectedOption = selectedOption;
    }

    public int getPositionInTotal() {
        return this.positionInTotal;
    }

    public void setPositionInTotal(int positionInTotal) {
        this.positionInTotal = positionInTotal;
    }

    // Copies most fields from details into a new object, so details must not be null. The copy
    // starts with a new empty brandingDetailsList and a null selectedBrand. selectedOption and
    // positionInTotal keep their initial values of 0 and -1 instead of the source's values.
    // layoverDetails, flightSegmentDetailses and totalDur are assigned by reference, so both
    // objects hold the same nested instances.
    public static FlightDetails newInstance(FlightDetails details) {
        FlightDetails instance = new FlightDetails();
        instance.setFlightReference(details.getFlightReference());
        instance.setObjectKey(details.getObjectKey());
        instance.setFlightName(details.getFlightName());
        instance.setFlightId(details.getFlightId());
        instance.setFlightIcon(details.getFlightIcon());
        instance.setStartingTime(details.getStartingTime());
        instance.setEndingTime(details.getEndingTime());
        instance.setTotalDuration(details.getTotalDuration());
        instance.setTotalDurations(details.getTotalDurations());
        instance.setReturn(details.isReturn());
        instance.setType(details.getType());
        instance.setParentPosition(details.getParentPosition());
        instance.setLoading(details.isLoading());
        instance.setOpen(details.isOpen());
        instance.setLayoverDetails(details.getLayoverDetails());
        // A separate empty list, so adding brands to the copy leaves the source's list untouched.
        instance.setBrandingDetailsList(new ArrayList<>());
        instance.setSelected(details.isSelected());
        // The copy gets the source's own list object, so adding or removing segments through
        // either object shows in both.
        instance.setFlightSegmentDetailses(details.getFlightSegmentDetailses());
        instance.setDate(details.getDate());
        instance.setPrice(details.getPrice());
        instance.setSelectedBrand(null);
        instance.setUniqueKey(details.getUniqueKey());
        instance.setHiddenNode(details.isHiddenNode());
        return instance;
    }
}

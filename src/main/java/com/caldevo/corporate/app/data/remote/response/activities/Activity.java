/*
 * Maps one activity object between JSON and Java fields. Reading ignores keys this class does not
 * know. Writing keeps the listed key order and leaves out every null field, so parts never
 * received or set are absent from the output. Nested structures are held by reference in typed
 * lists and objects, so edits made through a getter's result change what this activity serializes
 * to afterwards.
 */
package com.caldevo.corporate.app.data.remote.response.activities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * One activity (tour) as search, details, block and booking carry it: name, description, price
 * in the display currency, supplier, ticket modes with their dates, age bands, travellers
 * (occupancy), service details, pickup hotels, booking detail and cancellation policies.
 * serviceFlag and selectedHotel are filled in by the traveller details screen.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonPropertyOrder({
        "activityId",
        "activityName",
        "description",
        "cityCode",
        "supplierCode",
        "currencyCode",
        "markupPrice",
        "imageURL",
        "isBooked",
        "blockId",
        "bookingId",
        "ticketAvailabilityModes",
        "details",
        "ageBands",
        "activityOccupancy",
        "serviceDetails",
        "serviceFlag",
        "hotelPickUp",
        "hotel",
        "selectedHotel",
        "bookingDetail",
        "cancellationPolicies"
})
public class Activity {

    // Identifiers are plain strings, so any format the server returns is kept unchanged, leading
    // zeros included.
    @JsonProperty("activityId")
    private String activityId;
    // activityName and description are kept exactly as received; no trimming or markup handling
    // happens here.
    @JsonProperty("activityName")
    private String activityName;
    @JsonProperty("description")
    private String description;
    @JsonProperty("cityCode")
    private String cityCode;
    @JsonProperty("supplierCode")
    private String supplierCode;
    // currencyCode and markupPrice are separate fields. This class does no conversion or rounding,
    // so the price is shown and sent exactly as the Double it holds.
    @JsonProperty("currencyCode")
    private String currencyCode;
    // A boxed Double, so an answer without a price leaves it null and it is omitted on output
    // instead of written as 0.0. Unboxing a null value, for example in a sum, throws.
    @JsonProperty("markupPrice")
    private Double markupPrice;
    @JsonProperty("imageURL")
    private String imageURL;
    // isBooked is text, not a boolean, so checks must compare strings rather than test a flag.
    @JsonProperty("isBooked")
    private String isBooked;
    @JsonProperty("blockId")
    private String blockId;
    @JsonProperty("bookingId")
    private String bookingId;
    // ticketAvailabilityModes is one wrapper object rather than a list, unlike ageBands and hotel.
    @JsonProperty("ticketAvailabilityModes")
    private TicketAvailabilityModes ticketAvailabilityModes;
    @JsonProperty("details")
    private Details details;
    // ageBands and activityOccupancy are independent lists; this class does not check one against
    // the other.
    @JsonProperty("ageBands")
    private List<AgeBands> ageBands;
    @JsonProperty("activityOccupancy")
    private List<ActivityOcupancy> activityOccupancy;
    // This is the activity-level service list, while each traveller in activityOccupancy carries
    // its own serviceDetail list. The two are separate objects, and changing one does not update
    // the other.
    @JsonProperty("serviceDetails")
    private List<ServiceDetail> serviceDetails;
    // A plain string with no check here against the service lists it may relate to.
    @JsonProperty("serviceFlag")
    private String serviceFlag;
    // hotelPickUp, hotel and selectedHotel are three separate fields. selectedHotel is a string,
    // not one of the hotel entries, so nothing here ties a choice to the list it came from.
    @JsonProperty("hotelPickUp")
    private String hotelPickUp;
    @JsonProperty("hotel")
    private List<Hotel> hotel;
    @JsonProperty("selectedHotel")
    private String selectedHotel;
    // bookingDetail and cancellationPolicies are single nested objects, not lists, so one activity
    // holds at most one of each.
    @JsonProperty("bookingDetail")
    private BookingDetail bookingDetail;
    @JsonProperty("cancellationPolicies")
    private CancellationPolicies cancellationPolicies;

    // Every accessor returns or stores the value as it is, with no copy, default or null check.
    @JsonProperty("activityId")
    public String getActivityId() {
        return activityId;
    }

    @JsonProperty("activityId")
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @JsonProperty("activityName")
    public String getActivityName() {
        return activityName;
    }

    @JsonProperty("activityName")
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("cityCode")
    public String getCityCode() {
        return cityCode;
    }

    @JsonProperty("cityCode")
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @JsonProperty("supplierCode")
    public String getSupplierCode() {
        return supplierCode;
    }

    @JsonProperty("supplierCode")
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @JsonProperty("currencyCode")
    public String getCurrencyCode() {
        return currencyCode;
    }

    @JsonProperty("currencyCode")
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @JsonProperty("markupPrice")
    public Double getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markupPrice")
    public void setMarkupPrice(Double markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("imageURL")
    public String getImageURL() {
        return imageURL;
    }

    @JsonProperty("imageURL")
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @JsonProperty("isBooked")
    public String getIsBooked() {
        return isBooked;
    }

    @JsonProperty("isBooked")
    public void setIsBooked(String isBooked) {
        this.isBooked = isBooked;
    }

    @JsonProperty("blockId")
    public String getBlockId() {
        return blockId;
    }

    @JsonProperty("blockId")
    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    @JsonProperty("bookingId")
    public String getBookingId() {
        return bookingId;
    }

    @JsonProperty("bookingId")
    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    @JsonProperty("ticketAvailabilityModes")
    public TicketAvailabilityModes getTicketAvailabilityModes() {
        return ticketAvailabilityModes;
    }

    @JsonProperty("ticketAvailabilityModes")
    public void setTicketAvailabilityModes(TicketAvailabilityModes ticketAvailabilityModes) {
        this.ticketAvailabilityModes = ticketAvailabilityModes;
    }

    @JsonProperty("details")
    public Details getDetails() {
        return details;
    }

    @JsonProperty("details")
    public void setDetails(Details details) {
        this.details = details;
    }

    @JsonProperty("ageBands")
    public List<AgeBands> getAgeBands() {
        return ageBands;
    }

    // Stores the caller's list itself, so later changes to that list show up in this activity and
    // in its JSON.
    @JsonProperty("ageBands")
    public void setAgeBands(List<AgeBands> ageBands) {
        this.ageBands = ageBands;
    }

    @JsonProperty("activityOccupancy")
    public List<ActivityOcupancy> getActivityOccupancy() {
        return activityOccupancy;
    }

    @JsonProperty("activityOccupancy")
    public void setActivityOccupancy(List<ActivityOcupancy> activityOccupancy) {
        this.activityOccupancy = activityOccupancy;
    }

    @JsonProperty("serviceDetails")
    public List<ServiceDetail> getServiceDetails() {
        return serviceDetails;
    }

    @JsonProperty("serviceDetails")
    public void setServiceDetails(List<ServiceDetail> serviceDetails) {
        this.serviceDetails = serviceDetails;
    }

    @JsonProperty("serviceFlag")
    public String getServiceFlag() {
        return serviceFlag;
    }

    @JsonProperty("serviceFlag")
    public void setServiceFlag(String serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    @JsonProperty("hotelPickUp")
    public String getHotelPickUp() {
        return hotelPickUp;
    }

    @JsonProperty("hotelPickUp")
    public void setHotelPickUp(String hotelPickUp) {
        this.hotelPickUp = hotelPickUp;
    }

    @JsonProperty("hotel")
    public List<Hotel> getHotel() {
        return hotel;
    }

    @JsonProperty("hotel")
    public void setHotel(List<Hotel> hotel) {
        this.hotel = hotel;
    }

    @JsonProperty("selectedHotel")
    public String getSelectedHotel() {
        return selectedHotel;
    }

    @JsonProperty("selectedHotel")
    public void setSelectedHotel(String selectedHotel) {
        this.selectedHotel = selectedHotel;
    }

    @JsonProperty("bookingDetail")
    public BookingDetail getBookingDetail() {
        return bookingDetail;
    }

    @JsonProperty("bookingDetail")
    public void setBookingDetail(BookingDetail bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    @JsonProperty("cancellationPolicies")
    public CancellationPolicies getCancellationPolicies() {
        return cancellationPolicies;
    }

    @JsonProperty("cancellationPolicies")
    public void setCancellationPolicies(CancellationPolicies cancellationPolicies) {
        this.cancellationPolicies = cancellationPolicies;
    }
}

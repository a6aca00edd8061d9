/*
 * Holds one hotel booking, mapped from a JSON response by Jackson and copied between Android
 * components by HotelDetails$$Parcelable. Jackson goes through the annotated getters and setters
 * with snake_case keys, while the Parcelable wrapper reads and writes the private fields directly
 * by name. Every field is a String or a nullable wrapper with no default, so an absent key leaves
 * it null. The class declares no constructor and relies on the implicit no-argument one that
 * HotelDetails$$Parcelable calls.
 */
package com.caldevo.corporate.app.data.remote.response.managebooking.booking;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

/**
 * NON_NULL leaves null fields out of serialized JSON, and JsonPropertyOrder fixes the order of the
 * rest. The Parcel layout in HotelDetails$$Parcelable uses its own, different order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "hotel_name",
        "booking_code",
        "booking_date",
        "check_in",
        "check_out",
        "number_of_adults",
        "number_of_children",
        "markup_price",
        "booking_currency",
        "no_of_rooms",
        "city",
        "is_cancellable",
        "adult",
        "child",
        "lead_guest"
})
@Parcel
public class HotelDetails {

    // HotelDetails$$Parcelable refers to each field by its Java name as a string, so renaming one
    // here needs the same rename there. The JsonProperty value alone decides the JSON key.
    @JsonProperty("hotel_name")
    private String hotelName;
    @JsonProperty("booking_code")
    private String bookingCode;
    @JsonProperty("booking_date")
    private String bookingDate;
    @JsonProperty("check_in")
    private String checkIn;
    @JsonProperty("check_out")
    private String checkOut;
    // number_of_adults and number_of_children are held as text, while the separate adult and child
    // keys further down map to Integer fields. Both pairs are kept and parceled independently.
    @JsonProperty("number_of_adults")
    private String numberOfAdults;
    @JsonProperty("number_of_children")
    private String numberOfChildren;
    @JsonProperty("markup_price")
    private String markupPrice;
    @JsonProperty("booking_currency")
    private String bookingCurrency;
    // An Integer rather than an int, so a missing no_of_rooms stays null instead of becoming 0;
    // the parcel keeps this through its -1 marker.
    @JsonProperty("no_of_rooms")
    private Integer noOfRooms;
    @JsonProperty("city")
    private String city;
    // The Boolean wrapper keeps an absent is_cancellable as null, distinct from false.
    @JsonProperty("is_cancellable")
    private Boolean isCancellable;
    // As with no_of_rooms, a null here survives the parcel through the marker written ahead of the
    // value.
    @JsonProperty("adult")
    private Integer adult;
    @JsonProperty("child")
    private Integer child;
    // lead_guest comes last in the JSON order but is the third value in the parcel.
    @JsonProperty("lead_guest")
    private String leadGuest;



    // The getter and setter share the JsonProperty name, so reading and writing use the same key.
    @JsonProperty("hotel_name")
    public String getHotelName() {
        return hotelName;
    }

    @JsonProperty("hotel_name")
    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    @JsonProperty("booking_code")
    public String getBookingCode() {
        return bookingCode;
    }

    @JsonProperty("booking_code")
    public void setBookingCode(String bookingCode) {
        this.bookingCode = bookingCode;
    }

    @JsonProperty("booking_date")
    public String getBookingDate() {
        return bookingDate;
    }

    @JsonProperty("booking_date")
    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    @JsonProperty("check_in")
    public String getCheckIn() {
        return checkIn;
    }

    @JsonProperty("check_in")
    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    @JsonProperty("check_out")
    public String getCheckOut() {
        return checkOut;
    }

    @JsonProperty("check_out")
    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    @JsonProperty("number_of_adults")
    public String getNumberOfAdults() {
        return numberOfAdults;
    }

    @JsonProperty("number_of_adults")
    public void setNumberOfAdults(String numberOfAdults) {
        this.numberOfAdults = numberOfAdults;
    }

    @JsonProperty("number_of_children")
    public String getNumberOfChildren() {
        return numberOfChildren;
    }

    @JsonProperty("number_of_children")
    public void setNumberOfChildren(String numberOfChildren) {
        this.numberOfChildren = numberOfChildren;
    }

    @JsonProperty("markup_price")
    public String getMarkupPrice() {
        return markupPrice;
    }

    @JsonProperty("markup_price")
    public void setMarkupPrice(String markupPrice) {
        this.markupPrice = markupPrice;
    }

    @JsonProperty("booking_currency")
    public String getBookingCurrency() {
        return bookingCurrency;
    }

    @JsonProperty("booking_currency")
    public void setBookingCurrency(String bookingCurrency) {
        this.bookingCurrency = bookingCurrency;
    }

    @JsonProperty("no_of_rooms")
    public Integer getNoOfRooms() {
        return noOfRooms;
    }

    @JsonProperty("no_of_rooms")
    public void setNoOfRooms(Integer noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("city")
    public void setCity(String city) {
        this.city = city;
    }

    // The explicit JsonProperty keeps the key as is_cancellable rather than a name derived from
    // the getIsCancellable method.
    @JsonProperty("is_cancellable")
    public Boolean getIsCancellable() {
        return isCancellable;
    }

    @JsonProperty("is_cancellable")
    public void setIsCancellable(Boolean isCancellable) {
        this.isCancellable = isCancellable;
    }

    @JsonProperty("adult")
    public Integer getAdult() {
        return adult;
    }

    @JsonProperty("adult")
    public void setAdult(Integer adult) {
        this.adult = adult;
    }

    @JsonProperty("child")
    public Integer getChild() {
        return child;
    }

    @JsonProperty("child")
    public void setChild(Integer child) {
        this.child = child;
    }

    @JsonProperty("lead_guest")
    public String getLeadGuest() {
        return leadGuest;
    }

    @JsonProperty("lead_guest")
    public void setLeadGuest(String leadGuest) {
        this.leadGuest = leadGuest;
    }

}

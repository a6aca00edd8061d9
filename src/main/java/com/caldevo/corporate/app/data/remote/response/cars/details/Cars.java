/*
 * Maps the car object inside a details, block or book reply. Jackson fills the descriptive fields,
 * the nested Programs, CarRules and BookingDetail objects and the carOccupancy list, and ignores
 * keys it does not know. When the object is serialized back to JSON, null fields are dropped and
 * the remaining keys follow the @JsonPropertyOrder list. Every field is nullable, the numeric and
 * boolean ones too, because they use wrapper types. Programs is the same type the search Car uses,
 * so one program model serves both.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * A car with its full details. The block and book requests send it back with the chosen
 * program only; is_blocked and is_booked report the outcome ("Blocked", "Booked").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "productId",
        "carName",
        "carType",
        "carCompanyName",
        "carImage",
        "maxPax",
        "doors",
        "ac",
        "luggageLarge",
        "luggageSmall",
        "transmission",
        "pickUpstationAdd",
        "programs",
        "carRules",
        "carOccupancy",
        "bookingDetail",
        "is_blocked",
        "is_booked"
})
public class Cars {

    // Kept as text; compare it with equals rather than ==.
    @JsonProperty("productId")
    private String productId;
    @JsonProperty("carName")
    private String carName;
    @JsonProperty("carType")
    private String carType;
    @JsonProperty("carCompanyName")
    private String carCompanyName;
    @JsonProperty("carImage")
    private String carImage;
    // maxPax, doors and the luggage counts are boxed Integers: null when the key is missing, and
    // unboxing such a null into an int throws NullPointerException.
    @JsonProperty("maxPax")
    private Integer maxPax;
    @JsonProperty("doors")
    private Integer doors;
    // Boolean rather than boolean, so it has three states: true, false, or null when the reply
    // omits ac.
    @JsonProperty("ac")
    private Boolean ac;
    @JsonProperty("luggageLarge")
    private Integer luggageLarge;
    @JsonProperty("luggageSmall")
    private Integer luggageSmall;
    @JsonProperty("transmission")
    private String transmission;
    // The key is spelled pickUpstationAdd with exactly this casing. Jackson matches names
    // case-sensitively by default, and a key that differs would be dropped silently because
    // unknown properties are ignored.
    @JsonProperty("pickUpstationAdd")
    private String pickUpstationAdd;
    // May be null; check it and its program list before indexing into them.
    @JsonProperty("programs")
    private Programs programs;
    // Null when the key is absent, and in that case it is not emitted on serialization.
    @JsonProperty("carRules")
    private CarRules carRules;
    // A list because the JSON carries an array of occupants; it is null, not empty, when the key
    // is absent.
    @JsonProperty("carOccupancy")
    private List<CarOccupancy> carOccupancy;
    // Nested object mapped by Jackson; null when the reply has no bookingDetail key.
    @JsonProperty("bookingDetail")
    private BookingDetail bookingDetail;
    // The outcome flags are strings, not booleans. Test them with equals against the exact success
    // text, and note that the comparison is case-sensitive.
    @JsonProperty("is_blocked")
    private String is_blocked;
    // Null when the key is absent, so call equals on the literal, as in
    // "Booked".equals(getIs_booked()), to avoid a NullPointerException.
    @JsonProperty("is_booked")
    private String is_booked;

    // The @JsonProperty on each accessor pins the JSON key, so renaming a getter or setter does
    // not change the wire name. The field and accessor annotations must stay equal.
    @JsonProperty("productId")
    public String getProductId() {
        return productId;
    }

    @JsonProperty("productId")
    public void setProductId(String productId) {
        this.productId = productId;
    }

    @JsonProperty("carName")
    public String getCarName() {
        return carName;
    }

    @JsonProperty("carName")
    public void setCarName(String carName) {
        this.carName = carName;
    }

    @JsonProperty("carType")
    public String getCarType() {
        return carType;
    }

    @JsonProperty("carType")
    public void setCarType(String carType) {
        this.carType = carType;
    }

    @JsonProperty("carCompanyName")
    public String getCarCompanyName() {
        return carCompanyName;
    }

    @JsonProperty("carCompanyName")
    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    @JsonProperty("carImage")
    public String getCarImage() {
        return carImage;
    }

    @JsonProperty("carImage")
    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    @JsonProperty("maxPax")
    public Integer getMaxPax() {
        return maxPax;
    }

    @JsonProperty("maxPax")
    public void setMaxPax(Integer maxPax) {
        this.maxPax = maxPax;
    }

    @JsonProperty("doors")
    public Integer getDoors() {
        return doors;
    }

    @JsonProperty("doors")
    public void setDoors(Integer doors) {
        this.doors = doors;
    }

    @JsonProperty("ac")
    public Boolean getAc() {
        return ac;
    }

    @JsonProperty("ac")
    public void setAc(Boolean ac) {
        this.ac = ac;
    }

    @JsonProperty("luggageLarge")
    public Integer getLuggageLarge() {
        return luggageLarge;
    }

    @JsonProperty("luggageLarge")
    public void setLuggageLarge(Integer luggageLarge) {
        this.luggageLarge = luggageLarge;
    }

    @JsonProperty("luggageSmall")
    public Integer getLuggageSmall() {
        return luggageSmall;
    }

    @JsonProperty("luggageSmall")
    public void setLuggageSmall(Integer luggageSmall) {
        this.luggageSmall = luggageSmall;
    }

    @JsonProperty("transmission")
    public String getTransmission() {
        return transmission;
    }

    @JsonProperty("transmission")
    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    @JsonProperty("pickUpstationAdd")
    public String getPickUpstationAdd() {
        return pickUpstationAdd;
    }

    @JsonProperty("pickUpstationAdd")
    public void setPickUpstationAdd(String pickUpstationAdd) {
        this.pickUpstationAdd = pickUpstationAdd;
    }

    @JsonProperty("programs")
    public Programs getPrograms() {
        return programs;
    }

    @JsonProperty("programs")
    public void setPrograms(Programs programs) {
        this.programs = programs;
    }

    @JsonProperty("carRules")
    public CarRules getCarRules() {
        return carRules;
    }

    @JsonProperty("carRules")
    public void setCarRules(CarRules carRules) {
        this.carRules = carRules;
    }

    @JsonProperty("carOccupancy")
    public List<CarOccupancy> getCarOccupancy() {
        return carOccupancy;
    }

    @JsonProperty("carOccupancy")
    public void setCarOccupancy(List<CarOccupancy> carOccupancy) {
        this.carOccupancy = carOccupancy;
    }

    @JsonProperty("bookingDetail")
    public BookingDetail getBookingDetail() {
        return bookingDetail;
    }

    @JsonProperty("bookingDetail")
    public void setBookingDetail(BookingDetail bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    @JsonProperty("is_blocked")
    public String getIs_blocked() {
        return is_blocked;
    }

    @JsonProperty("is_blocked")
    public void setIs_blocked(String is_blocked) {
        this.is_blocked = is_blocked;
    }

    @JsonProperty("is_booked")
    public String getIs_booked() {
        return is_booked;
    }

    @JsonProperty("is_booked")
    public void setIs_booked(String is_booked) {
        this.is_booked = is_booked;
    }

}

/*
 * Describes one leg of a multi-city search with four String fields and a Calendar departure date,
 * mapped to JSON by Jackson and marked @Parcel for Parceler. The class does no checking: codes,
 * cities and the date are stored exactly as set.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

import java.util.Calendar;

/**
 * One leg of a multi-city search: departure and arrival airport codes and cities, and the
 * departure date.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MultiCityData {

    /**
     * City and code are separate fields; setting one does not update the other.
     */
    @JsonProperty("departureCity")
    private String departureCity;
    @JsonProperty("departureCode")
    private String departureCode;
    /**
     * departureDate is a mutable Calendar and the getter returns this same object, so a caller who
     * changes it changes this leg's date. Its JSON form follows Jackson's default Calendar
     * handling, which writes a numeric timestamp unless the mapper is configured otherwise.
     */
    @JsonProperty("departureDate")
    private Calendar departureDate;
    @JsonProperty("arrivalCity")
    private String arrivalCity;
    @JsonProperty("arrivalCode")
    private String arrivalCode;

    @JsonProperty("departureCity")
    public String getDepartureCity() {
        return departureCity;
    }

    @JsonProperty("departureCity")
    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    @JsonProperty("departureCode")
    public String getDepartureCode() {
        return departureCode;
    }

    @JsonProperty("departureCode")
    public void setDepartureCode(String departureCode) {
        this.departureCode = departureCode;
    }

    @JsonProperty("departureDate")
    public Calendar getDepartureDate() {
        return departureDate;
    }

    @JsonProperty("departureDate")
    public void setDepartureDate(Calendar departureDate) {
        // Stores the reference it is given, so later edits to that Calendar by the caller show up
        // here.
        this.departureDate = departureDate;
    }

    @JsonProperty("arrivalCity")
    public String getArrivalCity() {
        return arrivalCity;
    }

    @JsonProperty("arrivalCity")
    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    @JsonProperty("arrivalCode")
    public String getArrivalCode() {
        return arrivalCode;
    }

    @JsonProperty("arrivalCode")
    public void setArrivalCode(String arrivalCode) {
        this.arrivalCode = arrivalCode;
    }

}

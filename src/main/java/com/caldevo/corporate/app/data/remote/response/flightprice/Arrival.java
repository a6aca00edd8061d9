/*
 * Maps a JSON arrival entry onto a Parcelable Java object: an AirportCode object plus date, time
 * and airport name, with any other properties kept in a map. Jackson sets the typed fields by
 * their JSON names and routes everything else through setAdditionalProperty. On output nulls are
 * skipped, and the four typed fields come first in the listed order, followed by the extras.
 * writeToParcel and CREATOR move the same five values in the same fixed order, so an Arrival can
 * be sent between Android components.
 */
package com.caldevo.corporate.app.data.remote.response.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AirportCode",
        "Date",
        "Time",
        "AirportName"
})
public class Arrival implements Parcelable {

    public static final Creator<Arrival> CREATOR = new Creator<Arrival>() {


        // Suppresses the warning for the cast of the parcel's Map to Map<String, Object>, which
        // Java cannot check at run time.
        @SuppressWarnings({
                "unchecked"
        })
        public Arrival createFromParcel(Parcel in) {
            // Fields are package-private, so the creator sets them directly rather than through
            // the setters.
            Arrival instance = new Arrival();
            // The class loader lets the parcel locate AirportCode's own CREATOR for the nested
            // object.
            instance.airportCode = ((AirportCode) in.readValue((AirportCode.class.getClassLoader())));
            // date, time and airportName share the String type, so the reads must keep the write
            // order. Otherwise a date could land in time without any error.
            instance.date = ((String) in.readValue((String.class.getClassLoader())));
            instance.time = ((String) in.readValue((String.class.getClassLoader())));
            instance.airportName = ((String) in.readValue((String.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public Arrival[] newArray(int size) {
            return (new Arrival[size]);
        }

    };
    @JsonProperty("AirportCode")
    AirportCode airportCode;
    // Date and Time stay as the strings received; nothing in this class parses or checks their
    // format.
    @JsonProperty("Date")
    String date;
    @JsonProperty("Time")
    String time;
    @JsonProperty("AirportName")
    String airportName;
    // Gathers unknown JSON properties. {"AirportName":"X","Terminal":"2"} leaves Terminal=2 here,
    // and it is written again after the typed fields.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Arrival() {
    }

    @JsonProperty("AirportCode")
    public AirportCode getAirportCode() {
        return airportCode;
    }

    @JsonProperty("AirportCode")
    public void setAirportCode(AirportCode airportCode) {
        this.airportCode = airportCode;
    }

    @JsonProperty("Date")
    public String getDate() {
        return date;
    }

    @JsonProperty("Date")
    public void setDate(String date) {
        this.date = date;
    }

    @JsonProperty("Time")
    public String getTime() {
        return time;
    }

    @JsonProperty("Time")
    public void setTime(String time) {
        this.time = time;
    }

    @JsonProperty("AirportName")
    public String getAirportName() {
        return airportName;
    }

    @JsonProperty("AirportName")
    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated property name overwrites the earlier value.
        this.additionalProperties.put(name, value);
    }

    // Order here must match CREATOR: code, date, time, name, extras.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(airportCode);
        dest.writeValue(date);
        dest.writeValue(time);
        dest.writeValue(airportName);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

}

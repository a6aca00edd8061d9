/*
 * Holds the body of a flight price reply: three string attributes whose JSON keys start with a
 * hyphen, and four nested objects, Document, AirlineOffers, DataLists and Metadata. Jackson binds
 * each key through the JsonProperty names on the fields and accessors, and any key not listed
 * falls into additionalProperties. For Parcel transport, writeToParcel writes eight values in a
 * fixed order that createFromParcel reads back one by one, so the two methods together define a
 * single format.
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

/**
 * JsonPropertyOrder only fixes the key order when this object is serialized. NON_NULL omits any
 * field that is still null, so a freshly built instance serializes with none of the seven keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "-EchoToken",
        "-TimeStamp",
        "-Version",
        "Document",
        "AirlineOffers",
        "DataLists",
        "Metadata"
})
public class FlightPriceRS implements Parcelable {

    public static final Parcelable.Creator<FlightPriceRS> CREATOR = new Parcelable.Creator<FlightPriceRS>() {
        @SuppressWarnings({
                "unchecked"
        })
        @Override
        public FlightPriceRS createFromParcel(Parcel in) {
            FlightPriceRS instance = new FlightPriceRS();
            // Reads must follow writeToParcel exactly. Swapping two reads here would, for example,
            // put the TimeStamp string into echoToken, or cast a Document where an AirlineOffers
            // is expected and throw ClassCastException.
            instance.echoToken = ((String) in.readValue((String.class.getClassLoader())));
            instance.timeStamp = ((String) in.readValue((String.class.getClassLoader())));
            instance.version = ((String) in.readValue((String.class.getClassLoader())));
            instance.document = ((Document) in.readValue((Document.class.getClassLoader())));
            instance.airlineOffers = ((AirlineOffers) in.readValue((AirlineOffers.class.getClassLoader())));
            instance.dataLists = ((DataLists) in.readValue((DataLists.class.getClassLoader())));
            instance.metadata = ((Metadata) in.readValue((Metadata.class.getClassLoader())));
            instance.additionalProperties = ((Map<String, Object>) in.readValue((Map.class.getClassLoader())));
            return instance;
        }

        public FlightPriceRS[] newArray(int size) {
            return (new FlightPriceRS[size]);
        }

    };
    // The leading hyphen is part of the JSON key. A key sent as EchoToken without it would not
    // match here and would end up in additionalProperties instead.
    @JsonProperty("-EchoToken")
    String echoToken;
    // Kept as the raw string from the reply; nothing here parses or checks it as a date.
    @JsonProperty("-TimeStamp")
    String timeStamp;
    @JsonProperty("-Version")
    String version;
    @JsonProperty("Document")
    Document document;
    @JsonProperty("AirlineOffers")
    AirlineOffers airlineOffers;
    @JsonProperty("DataLists")
    DataLists dataLists;
    @JsonProperty("Metadata")
    Metadata metadata;
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("-EchoToken")
    public String getEchoToken() {
        return echoToken;
    }

    @JsonProperty("-EchoToken")
    public void setEchoToken(String echoToken) {
        this.echoToken = echoToken;
    }

    @JsonProperty("-TimeStamp")
    public String getTimeStamp() {
        return timeStamp;
    }

    @JsonProperty("-TimeStamp")
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @JsonProperty("-Version")
    public String getVersion() {
        return version;
    }

    @JsonProperty("-Version")
    public void setVersion(String version) {
        this.version = version;
    }

    @JsonProperty("Document")
    public Document getDocument() {
        return document;
    }

    @JsonProperty("Document")
    public void setDocument(Document document) {
        this.document = document;
    }

    @JsonProperty("AirlineOffers")
    public AirlineOffers getAirlineOffers() {
        return airlineOffers;
    }

    @JsonProperty("AirlineOffers")
    public void setAirlineOffers(AirlineOffers airlineOffers) {
        this.airlineOffers = airlineOffers;
    }

    @JsonProperty("DataLists")
    public DataLists getDataLists() {
        return dataLists;
    }

    @JsonProperty("DataLists")
    public void setDataLists(DataLists dataLists) {
        this.dataLists = dataLists;
    }

    @JsonProperty("Metadata")
    public Metadata getMetadata() {
        return metadata;
    }

    @JsonProperty("Metadata")
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so a null field is written as a null tag and
        // comes back as null.
        dest.writeValue(echoToken);
        dest.writeValue(timeStamp);
        dest.writeValue(version);
        dest.writeValue(document);
        dest.writeValue(airlineOffers);
        dest.writeValue(dataLists);
        dest.writeValue(metadata);
        // Every value Jackson put in the map must be one that Parcel.writeValue accepts, such as
        // String, Number, Boolean, List or Map; anything else makes writeValue throw.
        dest.writeValue(additionalProperties);
    }

}

/*
 * Models the body of a flight price request as a Jackson bean that can also travel through an
 * Android Parcel. Nested request objects hang off typed fields, some of them taken from the flight
 * request and response packages. JSON keys the class does not declare are kept in
 * additionalProperties. writeToParcel writes eleven values with writeValue, and
 * FlightPriceRQCreator reads them back in the same order, so adding or moving a field means
 * changing both. FlightPriceRequest holds one of these under its FlightPriceRQ key.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.response.flightresp.Metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixes the JSON key order for the listed properties. EchoToken is not listed, so Jackson puts it
 * after them. Null fields are left out entirely.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "PointOfSale",
        "Document",
        "Party",
        "Parameters",
        "Travelers",
        "Query",
        "DataLists",
        "Metadata",
        "Qualifier",
})

public class FlightPriceRQ implements Parcelable {
    @JsonProperty("PointOfSale")
    PointOfSale pointOfSale;
    // Document and Travelers carry full package names because they come from the flight request
    // package, not this one.
    @JsonProperty("Document")
    com.caldevo.corporate.app.data.remote.request.flight.Document document;
    @JsonProperty("Party")
    Party party;
    @JsonProperty("Parameters")
    Parameters parameters;
    @JsonProperty("Travelers")
    com.caldevo.corporate.app.data.remote.request.flight.Travelers travelers;
    @JsonProperty("Query")
    Query query;
    @JsonProperty("DataLists")
    DataLists dataLists;
    // Metadata is the response-package type imported above, so this request uses the same class as
    // that package.
    @JsonProperty("Metadata")
    Metadata metadata;
    @JsonProperty("Qualifier")
    Qualifier qualifier;
    // Holds JSON properties that have no declared field. Jackson fills it through
    // setAdditionalProperty and writes its entries back as top-level keys through
    // getAdditionalProperties. It is also parceled, so each of its values must be a type Parcel
    // can marshal.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Written to the parcel after the map, so the creator must read the map before the echo token.
    @JsonProperty("EchoToken")
    String echoToken;

    @JsonProperty("PointOfSale")
    public PointOfSale getPointOfSale() {
        return pointOfSale;
    }

    @JsonProperty("PointOfSale")
    public void setPointOfSale(PointOfSale pointOfSale) {
        this.pointOfSale = pointOfSale;
    }

    @JsonProperty("Document")
    public com.caldevo.corporate.app.data.remote.request.flight.Document getDocument() {
        return document;
    }

    @JsonProperty("Document")
    public void setDocument(com.caldevo.corporate.app.data.remote.request.flight.Document document) {
        this.document = document;
    }

    @JsonProperty("Party")
    public Party getParty() {
        return party;
    }

    @JsonProperty("Party")
    public void setParty(Party party) {
        this.party = party;
    }

    @JsonProperty("Parameters")
    public Parameters getParameters() {
        return parameters;
    }

    @JsonProperty("Parameters")
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    @JsonProperty("Travelers")
    public com.caldevo.corporate.app.data.remote.request.flight.Travelers getTravelers() {
        return travelers;
    }

    @JsonProperty("Travelers")
    public void setTravelers(com.caldevo.corporate.app.data.remote.request.flight.Travelers travelers) {
        this.travelers = travelers;
    }

    @JsonProperty("Query")
    public Query getQuery() {
        return query;
    }

    @JsonProperty("Query")
    public void setQuery(Query query) {
        this.query = query;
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


    @JsonProperty("Qualifier")
    public Qualifier getQualifier() {
        return qualifier;
    }

    @JsonProperty("Qualifier")
    public void setQualifier(Qualifier qualifier) {
        this.qualifier = qualifier;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("EchoToken")
    public String getEchoToken() {
        return echoToken;
    }

    @JsonProperty("EchoToken")
    public void setEchoToken(String echoToken) {
        this.echoToken = echoToken;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public static final Creator<FlightPriceRQ> CREATOR = new FlightPriceRQCreator();

    // This order is the contract with FlightPriceRQCreator. Each of the eleven writeValue calls
    // tags its value with a type, and a nested object Parcel cannot marshal makes the whole write
    // throw.
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(pointOfSale);
        parcel.writeValue(document);
        parcel.writeValue(party);
        parcel.writeValue(parameters);
        parcel.writeValue(travelers);
        parcel.writeValue(query);
        parcel.writeValue(dataLists);
        parcel.writeValue(metadata);
        parcel.writeValue(qualifier);
        parcel.writeValue(additionalProperties);
        parcel.writeValue(echoToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

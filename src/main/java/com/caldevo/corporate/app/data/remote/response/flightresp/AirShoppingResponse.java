/*
 * Holds the root of an air shopping response as Jackson binds it, and is also carried in Android
 * parcels by its generated wrapper. Jackson fills the five fields through the annotated setters,
 * ignores any JSON keys it does not know, and leaves null fields out when writing JSON.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element AirShoppingResponse of the NDC air shopping response (AirShoppingRS) read by the REST
 * search; parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AirShoppingResponse {

    /**
     * The wrapper reads and sets these fields by their Java names through reflection, so renaming
     * a field breaks parcelling even when the JSON name stays the same.
     */
    @JsonProperty("offersGroup")
    private OffersGroup offersGroup;
    @JsonProperty("dataLists")
    private DataLists dataLists;
    @JsonProperty("metadata")
    private Metadata metadata;
    /**
     * Plain string copied from the response; it is not interpreted anywhere in this class.
     */
    @JsonProperty("echoToken")
    private String echoToken;
    /**
     * Stays null when the JSON has no errors key, and is then also left out when serialising
     * because of NON_NULL.
     */
    @JsonProperty("errors")
    private Errors errors;

    @JsonProperty("offersGroup")
    public OffersGroup getOffersGroup() {
        return offersGroup;
    }

    @JsonProperty("offersGroup")
    public void setOffersGroup(OffersGroup offersGroup) {
        this.offersGroup = offersGroup;
    }

    @JsonProperty("dataLists")
    public DataLists getDataLists() {
        return dataLists;
    }

    @JsonProperty("dataLists")
    public void setDataLists(DataLists dataLists) {
        this.dataLists = dataLists;
    }

    @JsonProperty("metadata")
    public Metadata getMetadata() {
        return metadata;
    }

    @JsonProperty("metadata")
    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    @JsonProperty("echoToken")
    public String getEchoToken() {
        return echoToken;
    }

    @JsonProperty("echoToken")
    public void setEchoToken(String echoToken) {
        this.echoToken = echoToken;
    }

    @JsonProperty("errors")
    public Errors getErrors() {
        return errors;
    }

    @JsonProperty("errors")
    public void setErrors(Errors errors) {
        this.errors = errors;
    }

}

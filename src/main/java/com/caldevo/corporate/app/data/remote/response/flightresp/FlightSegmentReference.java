/*
 * Holds a segment reference string and its class of service, bound to JSON keys of the same names.
 * Null fields are left out when serialized, and unknown keys are skipped on input.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Element FlightSegmentReference of the NDC air shopping response (AirShoppingRS) read by the REST
 * search; parcelled with the search result.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightSegmentReference {

    /**
     * FlightSegmentReference$$Parcelable looks up ref and classOfService by these exact names and
     * builds instances with the implicit no-argument constructor. Renaming either field, or
     * declaring only an argument constructor, breaks parcelling.
     */
    @JsonProperty("ref")
    private String ref;
    @JsonProperty("classOfService")
    private ClassOfService classOfService;

    @JsonProperty("ref")
    public String getRef() {
        return ref;
    }

    @JsonProperty("ref")
    public void setRef(String ref) {
        this.ref = ref;
    }

    @JsonProperty("classOfService")
    public ClassOfService getClassOfService() {
        return classOfService;
    }

    @JsonProperty("classOfService")
    public void setClassOfService(ClassOfService classOfService) {
        this.classOfService = classOfService;
    }

}

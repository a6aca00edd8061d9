package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element Document of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Document {

    @JsonProperty("name")
    private String name;
    @JsonProperty("referenceVersion")
    private String referenceVersion;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("referenceVersion")
    public String getReferenceVersion() {
        return referenceVersion;
    }

    @JsonProperty("referenceVersion")
    public void setReferenceVersion(String referenceVersion) {
        this.referenceVersion = referenceVersion;
    }

}

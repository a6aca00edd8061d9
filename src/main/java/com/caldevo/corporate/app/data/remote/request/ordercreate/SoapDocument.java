/*
 * Carries two string fields, a reference version and a name, written in that order under
 * "ReferenceVersion" and "Name"; either one is omitted from the JSON when null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ReferenceVersion",
        "Name"
})
public class SoapDocument {

    // Kept as text, so a version value goes through as given, with no parsing or comparison here.
    @JsonProperty("ReferenceVersion")
    private String referenceVersion;
    @JsonProperty("Name")
    private String name;

    @JsonProperty("ReferenceVersion")
    public String getReferenceVersion() {
        return referenceVersion;
    }

    @JsonProperty("ReferenceVersion")
    public void setReferenceVersion(String referenceVersion) {
        this.referenceVersion = referenceVersion;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

}

/*
 * Maps one name and desc pair from a program's inclusion list. When Inclusions is parcelled as
 * JSON text, each Inclusion travels through these two properties and is rebuilt as a new instance
 * on reading.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import org.parceler.Parcel;

/**
 * One included item of a program.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "name",
        "desc"
})
@Parcel
public class Inclusion {

    @JsonProperty("name")
    private String name;
    // Either field may be null; null ones are left out when serialized.
    @JsonProperty("desc")
    private String desc;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("desc")
    public String getDesc() {
        return desc;
    }

    @JsonProperty("desc")
    public void setDesc(String desc) {
        this.desc = desc;
    }

}

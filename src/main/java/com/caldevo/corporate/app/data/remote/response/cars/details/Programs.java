/*
 * Wraps the program array of a car. Both the search Car and the details Cars classes use it, so a
 * change here affects both.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * The rate programs of a car.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "program"
})
public class Programs {

    // Null when the key is absent; the list order follows the JSON array.
    @JsonProperty("program")
    private List<Program> program;

    @JsonProperty("program")
    public List<Program> getProgram() {
        return program;
    }

    @JsonProperty("program")
    public void setProgram(List<Program> program) {
        this.program = program;
    }

}

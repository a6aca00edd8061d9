/*
 * Envelope for a logout reply with only a boolean status and the shared Error type and no data
 * field. Any data key the server sends is dropped through ignoreUnknown. Status reads false when
 * absent. Error stays null when absent, so NON_NULL leaves it out of output.
 */
package com.caldevo.corporate.app.data.remote.logout;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of the "logout" call: status or an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "error"
})
public class Logout {

    @JsonProperty("status")
    private boolean status;
    @JsonProperty("error")
    private Error error;

    public Logout() {
    }

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("error")
    public Error getError() {
        return error;
    }

    @JsonProperty("error")
    public void setError(Error error) {
        this.error = error;
    }

}

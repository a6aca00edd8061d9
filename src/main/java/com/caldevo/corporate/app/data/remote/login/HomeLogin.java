/*
 * Envelope for a login reply: a boolean status, the Data object from this package with the user's
 * id, names and flags, and the shared Error type. Jackson binds the parts by key and ignores
 * unknown ones.
 */
package com.caldevo.corporate.app.data.remote.login;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Reply of the "Login" call: status, the logged-in user in data, or an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class HomeLogin {

    @JsonProperty("status")
    private boolean status;
    // Null when the reply has no data key, so check it before calling getUserId() or the flag
    // getters, or the call throws NullPointerException.
    @JsonProperty("data")
    private Data data;
    @JsonProperty("error")
    private Error error;

    public HomeLogin() {
    }

    @JsonProperty("status")
    public boolean getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(boolean status) {
        this.status = status;
    }

    @JsonProperty("data")
    public Data getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(Data data) {
        this.data = data;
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

/*
 * Top-level profile reply. It differs from the other wrappers in that data is a list of Datum
 * rather than a single payload object. Unknown keys are ignored, and null fields are dropped on
 * write.
 */
package com.caldevo.corporate.app.data.remote.profile;

import com.caldevo.corporate.app.data.remote.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Reply of the "profile" call: status and the user's profile records.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status",
        "data",
        "error"
})
public class ProfileInfo {

    @JsonProperty("status")
    private boolean status;
    // A list even when one record is expected. It is null when the key is missing and may be
    // empty, so get(0) needs a null and size check first.
    @JsonProperty("data")
    private List<Datum> data;
    @JsonProperty("error")
    private Error error;

    public ProfileInfo() {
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
    public List<Datum> getData() {
        return data;
    }

    @JsonProperty("data")
    public void setData(List<Datum> data) {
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

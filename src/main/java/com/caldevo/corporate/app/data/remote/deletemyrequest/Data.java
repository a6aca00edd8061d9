/*
 * Holds the deleted flag from the data object of a delete reply. As a primitive boolean it reads
 * false both when the server sends false and when the key is missing, so those two cases look the
 * same.
 */
package com.caldevo.corporate.app.data.remote.deletemyrequest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Payload of DeleteRequest: whether the request was removed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "deleted"
})
public class Data {

    @JsonProperty("deleted")
    private boolean deleted;

    public Data() {
    }

    @JsonProperty("deleted")
    public boolean getDeleted() {
        return deleted;
    }

    @JsonProperty("deleted")
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

}

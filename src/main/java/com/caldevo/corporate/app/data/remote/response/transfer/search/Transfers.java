/*
 * Jackson maps the "transfer" array of a search reply to a list of Transfer objects. The field
 * stays null when the key is absent, so callers must tell a missing list from an empty one before
 * iterating.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.search;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * The transfer list of a search reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transfer"
})
public class Transfers {

    @JsonProperty("transfer")
    private List<Transfer> transfer;

    @JsonProperty("transfer")
    public List<Transfer> getTransfer() {
        return transfer;
    }

    @JsonProperty("transfer")
    public void setTransfer(List<Transfer> transfer) {
        this.transfer = transfer;
    }

}

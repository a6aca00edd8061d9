/*
 * Wraps the list of TransferVehicle entries from a JSON response, together with a count that
 * arrives under the key -size.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transferVehicle",
        "-size"
})
public class TransferVehicles {

    // Stays null, not empty, when the response has no transferVehicle key, so callers must check
    // for null before iterating.
    @JsonProperty("transferVehicle")
    private List<TransferVehicle> transferVehicle = null;
    // Boxed, so an absent count is null; it is bound on its own and nothing here compares it with
    // the list length.
    @JsonProperty("-size")
    private Integer size;

    @JsonProperty("transferVehicle")
    public List<TransferVehicle> getTransferVehicle() {
        return transferVehicle;
    }

    @JsonProperty("transferVehicle")
    public void setTransferVehicle(List<TransferVehicle> transferVehicle) {
        this.transferVehicle = transferVehicle;
    }

    @JsonProperty("-size")
    public Integer getSize() {
        return size;
    }

    @JsonProperty("-size")
    public void setSize(Integer size) {
        this.size = size;
    }

}

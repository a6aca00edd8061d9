/*
 * Wraps the approval hierarchy of a hotel reply in the Approvalview type from the flight package,
 * so code reading levels works for both kinds of request.
 */
package com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate;

import com.caldevo.corporate.app.data.remote.approvalview.Approvalview;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Payload of HotelApprovalView.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "approvalview"
})
public class HotelData {

    // Null when the key is missing; any other key in the payload is dropped on reading because
    // unknown keys are ignored.
    @JsonProperty("approvalview")
    private Approvalview approvalview;

    public HotelData() {
    }

    @JsonProperty("approvalview")
    public Approvalview getApprovalview() {
        return approvalview;
    }

    @JsonProperty("approvalview")
    public void setApprovalview(Approvalview approvalview) {
        this.approvalview = approvalview;
    }

}

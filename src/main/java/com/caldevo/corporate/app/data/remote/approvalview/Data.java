/*
 * Jackson model of a payload with one Approvalview object under approvalview and a list of
 * Reqproduct entries under reqproduct. Either key may be missing, which leaves its member null.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import java.util.List;

/**
 * Payload of MyApprovalView.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "approvalview",
        "reqproduct"
})
public class Data {

    @JsonProperty("approvalview")
    private Approvalview approvalview;
    // Keeps the order of the JSON array; it is null, not empty, when reqproduct is missing.
    @JsonProperty("reqproduct")
    private List<Reqproduct> reqproduct;

    public Data() {
    }

    @JsonProperty("approvalview")
    public Approvalview getApprovalview() {
        return approvalview;
    }

    @JsonProperty("approvalview")
    public void setApprovalview(Approvalview approvalview) {
        this.approvalview = approvalview;
    }

    @JsonProperty("reqproduct")
    public List<Reqproduct> getReqproduct() {
        return reqproduct;
    }

    @JsonProperty("reqproduct")
    public void setReqproduct(List<Reqproduct> reqproduct) {
        this.reqproduct = reqproduct;
    }

}

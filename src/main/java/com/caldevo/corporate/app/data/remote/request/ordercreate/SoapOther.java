/*
 * Wraps a list of SoapOtherMetadatum entries under the key "OtherMetadata", and Jackson drops the
 * key from the output whenever the list is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "OtherMetadata"
})
public class SoapOther {

    @JsonProperty("OtherMetadata")
    private List<SoapOtherMetadatum> otherMetadata = null;

    @JsonProperty("OtherMetadata")
    public List<SoapOtherMetadatum> getOtherMetadata() {
        return otherMetadata;
    }

    @JsonProperty("OtherMetadata")
    public void setOtherMetadata(List<SoapOtherMetadatum> otherMetadata) {
        this.otherMetadata = otherMetadata;
    }

}

/*
 * Models a transfer's cancellation policies: a list of CancellationPolicy entries and a size read
 * from the JSON key "-size" exactly as written. Jackson binds both through the annotated
 * accessors, and @Parcel lets Parceler move the object between Android components through the
 * generated wrapper.
 */
package com.caldevo.corporate.app.data.remote.response.transfer.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "cancellationPolicy",
        "-size"
})
public class CancellationPolicies {

    @JsonProperty("cancellationPolicy")
    private List<CancellationPolicy> cancellationPolicy = null;

    // The generated wrapper reads and sets this field by its name, so renaming it breaks
    // parcelling.
    @JsonProperty("-size")
    private Integer size;


    @JsonProperty("cancellationPolicy")
    public List<CancellationPolicy> getCancellationPolicy() {
        return cancellationPolicy;
    }

    @JsonProperty("cancellationPolicy")
    public void setCancellationPolicy(List<CancellationPolicy> cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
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

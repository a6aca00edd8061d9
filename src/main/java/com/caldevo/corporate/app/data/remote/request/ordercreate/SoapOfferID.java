/*
 * Identifies an offer by three strings written in the order @ObjectKey, @Owner, @. Each one is
 * dropped from the output when it is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@ObjectKey",
        "@Owner",
        "@"
})
public class SoapOfferID {

    @JsonProperty("@ObjectKey")
    private String objectKey;
    @JsonProperty("@Owner")
    private String owner;
    // The key is the bare @ sign, the same key SoapLanguageCode and SoapOfferItemID use for their
    // value string. Jackson treats it as an ordinary property name, so the JSON object simply gets
    // a key that is just @.
    @JsonProperty("@")
    private String value;

    @JsonProperty("@ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("@ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    @JsonProperty("@Owner")
    public String getOwner() {
        return owner;
    }

    @JsonProperty("@Owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @JsonProperty("@")
    public String getValue() {
        return value;
    }

    @JsonProperty("@")
    public void setValue(String value) {
        this.value = value;
    }

}

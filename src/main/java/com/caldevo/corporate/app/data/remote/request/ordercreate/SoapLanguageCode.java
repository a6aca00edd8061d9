/*
 * Carries a language code as two string properties, @ObjectKey and @. Jackson writes them in that
 * order and leaves out each one that is null.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "@ObjectKey",
        "@"
})
public class SoapLanguageCode {

    @JsonProperty("@ObjectKey")
    private String objectKey;
    @JsonProperty("@")
    private String value;

    // Puts the same lang string in both properties. For example, new SoapLanguageCode("EN")
    // serializes with @ObjectKey and @ both equal to EN, while a null lang leaves an object with
    // no properties.
    public SoapLanguageCode(String lang) {
        this.objectKey = lang;
        this.value = lang;
    }

    // No-argument constructor that gives Jackson a way to build an instance before calling the
    // setters during deserialization.
    public SoapLanguageCode() {
    }

    @JsonProperty("@ObjectKey")
    public String getObjectKey() {
        return objectKey;
    }

    @JsonProperty("@ObjectKey")
    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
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

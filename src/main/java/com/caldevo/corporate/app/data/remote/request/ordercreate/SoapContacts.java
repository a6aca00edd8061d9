/*
 * Wraps a single SoapContact under the key "Contact" so Jackson writes it as one nested object.
 * With NON_NULL on the class, an unset contact leaves an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Contact"
})
public class SoapContacts {

    // The field and both accessors carry the same name, so Jackson treats them as one property.
    @JsonProperty("Contact")
    private SoapContact contact;

    @JsonProperty("Contact")
    public SoapContact getContact() {
        return contact;
    }

    @JsonProperty("Contact")
    public void setContact(SoapContact contact) {
        this.contact = contact;
    }

}

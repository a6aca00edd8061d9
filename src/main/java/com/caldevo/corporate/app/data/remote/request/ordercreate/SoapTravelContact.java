/*
 * Wraps one SoapTravelEmailContact under the key "EmailContact", the single entry held by
 * SoapTravelContacts.Contact; a null email contact drops the key and leaves an empty object.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "EmailContact"
})
public class SoapTravelContact {

    @JsonProperty("EmailContact")
    private SoapTravelEmailContact emailContact;

    @JsonProperty("EmailContact")
    public SoapTravelEmailContact getEmailContact() {
        return emailContact;
    }

    @JsonProperty("EmailContact")
    public void setEmailContact(SoapTravelEmailContact emailContact) {
        this.emailContact = emailContact;
    }

}

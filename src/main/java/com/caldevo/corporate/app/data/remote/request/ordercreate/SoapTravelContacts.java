/*
 * Holds one SoapTravelContact under the key "Contact" as a single object, not a list, so only one
 * contact fits; it sits under SoapTravelAgencyParticipant.Contacts.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "Contact"
})
public class SoapTravelContacts {

    @JsonProperty("Contact")
    private SoapTravelContact contact;

    @JsonProperty("Contact")
    public SoapTravelContact getContact() {
        return contact;
    }

    @JsonProperty("Contact")
    public void setContact(SoapTravelContact contact) {
        this.contact = contact;
    }

}

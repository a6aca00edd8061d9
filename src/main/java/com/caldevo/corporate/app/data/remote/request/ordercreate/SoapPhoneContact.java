/*
 * Holds a phone contact as a SoapNumber plus an application string, written as "Number" then
 * "Application"; @Parcel lets SoapPhoneContact$$Parcelable copy it into an Android Parcel.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import org.parceler.Parcel;

@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Number",
        "Application"
})
public class SoapPhoneContact {

    @JsonProperty("Number")
    private SoapNumber number;
    @JsonProperty("Application")
    private String application;

    @JsonProperty("Number")
    public SoapNumber getNumber() {
        return number;
    }

    @JsonProperty("Number")
    public void setNumber(SoapNumber number) {
        this.number = number;
    }

    @JsonProperty("Application")
    public String getApplication() {
        return application;
    }

    @JsonProperty("Application")
    public void setApplication(String application) {
        this.application = application;
    }

}

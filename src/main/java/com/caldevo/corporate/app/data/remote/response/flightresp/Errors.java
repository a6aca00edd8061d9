/*
 * Jackson model for an "Error" JSON member, left out when null, that Android parcels by hand.
 * writeToParcel stores the one field with writeValue and ErrorsCreator reads it back with
 * readValue, so both sides must change together.
 */
package com.caldevo.corporate.app.data.remote.response.flightresp;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Error"
})
public class Errors implements Parcelable {

    public static final Parcelable.Creator<Errors> CREATOR = new ErrorsCreator();
    @JsonProperty("Error")
    Error error;

    @JsonProperty("Error")
    public Error getError() {
        return error;
    }

    @JsonProperty("Error")
    public void setError(Error error) {
        this.error = error;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(error);
    }

}

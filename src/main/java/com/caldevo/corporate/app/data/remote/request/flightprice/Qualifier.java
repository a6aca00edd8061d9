/*
 * Holds the payment card qualifiers object under the JSON key PaymentCardQualifiers and keeps any
 * other keys in a side map. Jackson binds the known key through the annotated getter and setter,
 * routes the rest through the any-setter, and emits them again flat through the any-getter. For
 * Parcels, writeToParcel writes the qualifiers and then the map, and CREATOR rebuilds an instance
 * by reading the two in the same order.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("PaymentCardQualifiers")
public class Qualifier implements Parcelable {

    @JsonProperty("PaymentCardQualifiers")
    PaymentCardQualifiers paymentCardQualifiers;
    /**
     * Shared by the JSON and Parcel paths: it is filled while JSON is read and written whole to
     * the Parcel, so extra keys are carried along both paths.
     */
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Qualifier() {
    }

    @JsonProperty("PaymentCardQualifiers")
    public PaymentCardQualifiers getPaymentCardQualifiers() {
        return paymentCardQualifiers;
    }

    @JsonProperty("PaymentCardQualifiers")
    public void setPaymentCardQualifiers(PaymentCardQualifiers paymentCardQualifiers) {
        this.paymentCardQualifiers = paymentCardQualifiers;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(paymentCardQualifiers);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Qualifier> CREATOR = new Parcelable.Creator<Qualifier>() {
        @Override
        public Qualifier createFromParcel(Parcel source) {
            Qualifier qualifier = new Qualifier();
            // PaymentCardQualifiers must be a type Parcel.writeValue can handle, since it is
            // written with writeValue and read back here with its own class loader.
            qualifier.paymentCardQualifiers = (PaymentCardQualifiers) source.readValue(PaymentCardQualifiers.class.getClassLoader());
            qualifier.additionalProperties = (java.util.Map) source.readValue(java.util.Map.class.getClassLoader());
            return qualifier;
        }

        @Override
        public Qualifier[] newArray(int size) {
            return new Qualifier[size];
        }
    };
}

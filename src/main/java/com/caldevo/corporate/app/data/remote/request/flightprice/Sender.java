/*
 * Request model for the "AggregatorSender" JSON entry, mapped by Jackson and also passed between
 * Android components as a Parcelable. JSON keys with no matching property are collected by the
 * any-setter and written back inline by the any-getter, so unknown fields survive a
 * read-then-write round trip. NON_NULL inclusion leaves a null aggregatorSender out of the output.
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
@JsonPropertyOrder({
        "AggregatorSender"
})
public class Sender implements Parcelable
{

    @JsonProperty("AggregatorSender")
    AggregatorSender aggregatorSender;
    // Hidden from Jackson as an ordinary field, because its entries are flattened into the
    // enclosing JSON object through the any-getter. Duplicate keys overwrite earlier values.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     *     The aggregatorSender
     */
    @JsonProperty("AggregatorSender")
    public AggregatorSender getAggregatorSender() {
        return aggregatorSender;
    }

    /**
     *
     * @param aggregatorSender
     *     The AggregatorSender
     */
    @JsonProperty("AggregatorSender")
    public void setAggregatorSender(AggregatorSender aggregatorSender) {
        this.aggregatorSender = aggregatorSender;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The write order must match ParcelCreator: aggregatorSender, then the map. writeValue throws
        // for types Parcel cannot marshal.
        dest.writeValue(aggregatorSender);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() { return 0; }

    public static final Creator<Sender> CREATOR = new ParcelCreator();

    // readValue returns null for a value written as null, so a null aggregatorSender survives the
    // round trip. A parcel that holds other types at these positions fails the casts with
    // ClassCastException.
    static final class ParcelCreator implements Parcelable.Creator<Sender> {	 @Override public Sender createFromParcel(Parcel parcel) { Sender instance = new Sender(); instance.aggregatorSender = (AggregatorSender) parcel.readValue((AggregatorSender.class.getClassLoader())); instance.additionalProperties = (Map<String, Object>) parcel.readValue((java.util.Map.class.getClassLoader())); return instance; }	@Override public Sender[] newArray(int size) { return new Sender[size]; } }
}

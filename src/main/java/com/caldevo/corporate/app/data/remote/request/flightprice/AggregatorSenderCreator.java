/*
 * Rebuilds an AggregatorSender from a Parcel by reading name, category, aggregator ID and the
 * extra-property map in the order AggregatorSender.writeToParcel wrote them, setting the
 * package-private fields directly.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AggregatorSenderCreator implements Parcelable.Creator<AggregatorSender> {


    @Override
    public AggregatorSender createFromParcel(Parcel in) {
        AggregatorSender acc = new AggregatorSender();

        acc.name = ((String) in.readValue(String.class.getClassLoader()));
        // Category's class loader is passed so that readValue can resolve the nested object's
        // class while it reads it back.
        acc.category = ((Category) in.readValue(Category.class.getClassLoader()));
        acc.aggregatorID = ((String) in.readValue(String.class.getClassLoader()));
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public AggregatorSender[] newArray(int size) {
        return (new AggregatorSender[size]);
    }
}

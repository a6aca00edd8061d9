/*
 * Recreates a Document from a Parcel, reading name, referenceVersion and the extra-properties map
 * in the order Document.writeToParcel wrote them; a null written for any of them reads back as
 * null.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class DocumentCreator implements Parcelable.Creator<Document> {

	@Override
	public Document createFromParcel(Parcel parcel) {
		Document instance = new Document();
		instance.name = (String) parcel.readValue(String.class.getClassLoader());
		instance.referenceVersion = ((String) parcel.readValue(String.class.getClassLoader()));
		instance.additionalProperties = ((java.util.Map<java.lang.String, java.lang.Object> ) parcel.readValue((Map.class.getClassLoader())));
		return instance;
	}

	@Override
	public Document[] newArray(int size) {
		return (new Document[size]);
	}

}

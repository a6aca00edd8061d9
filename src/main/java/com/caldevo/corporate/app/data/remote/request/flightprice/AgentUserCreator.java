/*
 * Rebuilds an AgentUser from a Parcel by reading name, user ID, role and the extra-property map in
 * the order AgentUser.writeToParcel wrote them. It sets the package-private fields directly, and a
 * null written for any field reads back as null.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AgentUserCreator implements Parcelable.Creator<AgentUser> {


    @Override
    public AgentUser createFromParcel(Parcel in) {
        AgentUser acc = new AgentUser();

        acc.name = ((String) in.readValue(String.class.getClassLoader()));
        acc.agentUserID = ((String) in.readValue(String.class.getClassLoader()));
        acc.userRole = ((String) in.readValue(String.class.getClassLoader()));
        acc.additionalProperties = ((Map<String,Object>) in.readValue(Map.class.getClassLoader()));
        return acc;
    }

    @Override
    public AgentUser[] newArray(int size) {
        return (new AgentUser[size]);
    }
}

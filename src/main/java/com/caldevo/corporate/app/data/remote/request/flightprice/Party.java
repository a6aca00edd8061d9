/*
 * Holds the Sender and Participants parts of a request body. Jackson annotations map it to JSON,
 * and hand-written code maps it to an Android Parcel. Jackson fills the two typed fields through
 * the annotated setters and routes any other JSON key into additionalProperties, which the
 * any-getter writes back out flat. writeToParcel and CREATOR move the same three values in the
 * same order, so the two must change together.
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

/**
 * NON_NULL drops a null sender or participants from the JSON output instead of writing a null
 * value.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Sender",
        "Participants",
})
public class Party implements Parcelable {

    @JsonProperty("Sender")
    com.caldevo.corporate.app.data.remote.request.flight.Sender sender;
    @JsonProperty("Participants")
    Participants participants;
    // Collects JSON keys that match no declared property. JsonIgnore keeps the map itself from
    // appearing as a key, while the any-getter spreads its entries into the object.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public Party() {
    }

    @JsonProperty("Sender")
    public com.caldevo.corporate.app.data.remote.request.flight.Sender getSender() {
        return sender;
    }

    @JsonProperty("Sender")
    public void setSender(com.caldevo.corporate.app.data.remote.request.flight.Sender sender) {
        this.sender = sender;
    }

    @JsonProperty("Participants")
    public Participants getParticipants() {
        return participants;
    }

    @JsonProperty("Participants")
    public void setParticipants(Participants participants) {
        this.participants = participants;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Parcel.writeValue tags each value with its type, so a null field is written as a null marker
    // and read back as null.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sender);
        dest.writeValue(participants);
        dest.writeValue(additionalProperties);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<Party> CREATOR = new Creator<Party>() {
        @Override
        public Party createFromParcel(Parcel source) {
            // Fields are read in the exact order writeToParcel wrote them; reading them out of
            // order would cast one value to another field's type and fail.
            Party party = new Party();
            party.sender = (com.caldevo.corporate.app.data.remote.request.flight.Sender) source.readValue(com.caldevo.corporate.app.data.remote.request.flight.Sender.class.getClassLoader());
            party.participants = (Participants) source.readValue(Participants.class.getClassLoader());
            party.additionalProperties = (java.util.Map) source.readValue(java.util.Map.class.getClassLoader());
            return party;
        }

        @Override
        public Party[] newArray(int size) {
            return new Party[size];
        }
    };
}

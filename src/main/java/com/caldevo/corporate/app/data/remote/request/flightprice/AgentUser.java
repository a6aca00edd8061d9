/*
 * Holds three strings, a name, a user ID and a role, which Jackson maps to and from the JSON keys
 * "Name", "AgentUserID" and "UserRole". Any other key in the input is kept in a side map and
 * emitted again on output. The same three strings and the map are flattened into an Android Parcel
 * by writeToParcel and rebuilt by AgentUserCreator, which must read them back in the order they
 * were written.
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
 * Null fields are left out on write, and the named keys appear in this order, ahead of any extra
 * keys.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Name",
        "AgentUserID",
        "UserRole"
})
public class AgentUser  implements Parcelable{

    @JsonProperty("Name")
    String name;
    @JsonProperty("AgentUserID")
    String agentUserID;
    @JsonProperty("UserRole")
    String userRole;
    // Collects JSON keys that match none of the three named fields; it is excluded as a named
    // property so it never appears under its own key.
    @JsonIgnore
    Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The name
     */
    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The agentUserID
     */
    @JsonProperty("AgentUserID")
    public String getAgentUserID() {
        return agentUserID;
    }

    /**
     * 
     * @param agentUserID
     *     The AgentUserID
     */
    @JsonProperty("AgentUserID")
    public void setAgentUserID(String agentUserID) {
        this.agentUserID = agentUserID;
    }

    /**
     * 
     * @return
     *     The userRole
     */
    @JsonProperty("UserRole")
    public String getUserRole() {
        return userRole;
    }

    /**
     * 
     * @param userRole
     *     The UserRole
     */
    @JsonProperty("UserRole")
    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    // Returns the live map, not a copy, so changes made through it reach both the JSON output and
    // the parcel.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // For {"Name":"A","Region":"B"}, name becomes "A" and the map gets Region=B; a repeated
    // unknown key overwrites its earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public AgentUser() {
    }


    // Android finds this field by name when it unparcels the class.
    public static final Creator<AgentUser> CREATOR = new AgentUserCreator();

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is name, ID, role, then map, and AgentUserCreator reads in that same
        // order; changing one side alone hands each field its neighbour's value.
        dest.writeValue(name);
        dest.writeValue(agentUserID);
        dest.writeValue(userRole);
        dest.writeValue(additionalProperties);
    }

}

/*
 * Describes an agent user with three String fields, AgentUserID, Name and UserRole, written by
 * Jackson in that order. Null fields are omitted, so only the values that were set appear in the
 * JSON.
 */
package com.caldevo.corporate.app.data.remote.request.ordercreate;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "AgentUserID",
        "Name",
        "UserRole"
})
public class SoapAgentUser {

    // Stored exactly as given, with no format or length check.
    @JsonProperty("AgentUserID")
    private String agentUserID;
    @JsonProperty("Name")
    private String name;
    // A free String, so the code here does not limit which roles may be sent.
    @JsonProperty("UserRole")
    private String userRole;

    @JsonProperty("AgentUserID")
    public String getAgentUserID() {
        return agentUserID;
    }

    @JsonProperty("AgentUserID")
    public void setAgentUserID(String agentUserID) {
        this.agentUserID = agentUserID;
    }

    @JsonProperty("Name")
    public String getName() {
        return name;
    }

    @JsonProperty("Name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("UserRole")
    public String getUserRole() {
        return userRole;
    }

    @JsonProperty("UserRole")
    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}

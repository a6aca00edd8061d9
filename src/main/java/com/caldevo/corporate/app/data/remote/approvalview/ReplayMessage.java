/*
 * Binds one chat entry on an approval level from the users, staff_profile and
 * corporate_approval_detail keys. It adds a local send state that never goes to or comes from
 * JSON. Messages read from the reply are built through the empty constructor, which leaves the
 * send state null. Messages typed locally use the boolean constructor, so their state starts as
 * true or false.
 */
package com.caldevo.corporate.app.data.remote.approvalview;

import com.caldevo.corporate.app.data.remote.profile.Users;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One chat message on an approval level. sendFlag is local: true while being sent, false when
 * sending failed, null once sent (and for messages from the server).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "users",
        "staff_profile",
        "corporate_approval_detail"
})
public class ReplayMessage {

    // Users comes from the profile package rather than this one, so changes to that type change
    // how this reply binds too.
    @JsonProperty("users")
    private Users users;
    @JsonProperty("staff_profile")
    private StaffProfile staffProfile;
    @JsonProperty("corporate_approval_detail")
    private CorporateApprovalDetail corporateApprovalDetail;

    // Jackson needs this constructor because the boolean one is not marked as a creator; removing
    // it would stop reply entries from binding.
    public ReplayMessage() {
    }

    /**
     * A message typed here: sending says whether it is still on its way.
     */
    public ReplayMessage(boolean sending) {
        this.sendFlag = sending;
    }

    @JsonProperty("users")
    public Users getUsers() {
        return users;
    }

    @JsonProperty("users")
    public void setUsers(Users users) {
        this.users = users;
    }

    @JsonProperty("staff_profile")
    public StaffProfile getStaffProfile() {
        return staffProfile;
    }

    @JsonProperty("staff_profile")
    public void setStaffProfile(StaffProfile staffProfile) {
        this.staffProfile = staffProfile;
    }

    @JsonProperty("corporate_approval_detail")
    public CorporateApprovalDetail getCorporateApprovalDetail() {
        return corporateApprovalDetail;
    }

    @JsonProperty("corporate_approval_detail")
    public void setCorporateApprovalDetail(CorporateApprovalDetail corporateApprovalDetail) {
        this.corporateApprovalDetail = corporateApprovalDetail;
    }

    // Boxed so that null can mark a settled message, separate from true and false.
    @JsonIgnore
    private Boolean sendFlag;

    @JsonIgnore
    public Boolean getSendFlag() {
        return sendFlag;
    }

    @JsonIgnore
    public void setSendFlag(Boolean sendFlag) {
        this.sendFlag = sendFlag;
    }

}

/*
 * Request body for an activity search that pairs a SecurityHeader from the hotel cancel-policy
 * package with ActivitySearchCriteria. Jackson writes them under the capitalised keys
 * SecurityHeader and ActivitySearchCriteria, in that order. Each part is set on its own through a
 * plain setter, and nothing checks that both are present.
 */
package com.caldevo.corporate.app.data.remote.request.activities;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.SecurityHeader;

/**
 * NON_NULL leaves an unset field out of the JSON rather than writing null, so a request without a
 * header serialises to a body holding only the ActivitySearchCriteria key.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "SecurityHeader",
        "ActivitySearchCriteria"
})
public class SearchActivity {

    @JsonProperty("SecurityHeader")
    private SecurityHeader securityHeader;
    @JsonProperty("ActivitySearchCriteria")
    private ActivitySearchCriteria activitySearchCriteria;

    @JsonProperty("SecurityHeader")
    public SecurityHeader getSecurityHeader() {
        return securityHeader;
    }

    @JsonProperty("SecurityHeader")
    public void setSecurityHeader(SecurityHeader securityHeader) {
        this.securityHeader = securityHeader;
    }

    @JsonProperty("ActivitySearchCriteria")
    public ActivitySearchCriteria getActivitySearchCriteria() {
        return activitySearchCriteria;
    }

    @JsonProperty("ActivitySearchCriteria")
    public void setActivitySearchCriteria(ActivitySearchCriteria activitySearchCriteria) {
        this.activitySearchCriteria = activitySearchCriteria;
    }
}

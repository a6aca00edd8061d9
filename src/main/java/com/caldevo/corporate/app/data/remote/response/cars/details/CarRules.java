/*
 * Jackson holder for one car company's identifier, name and logo URL, together with a list of Rule
 * entries. It has plain getters and setters and no validation.
 */
package com.caldevo.corporate.app.data.remote.response.cars.details;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Unlike the wrappers marked ignoreUnknown, this class has no such setting, so an unexpected key
 * follows the ObjectMapper's configuration and fails under Jackson defaults.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "carCompanyId",
    "carCompanyName",
    "carCompanyLogoUrl",
    "rule"
})
public class CarRules {

    @JsonProperty("carCompanyId")
    private String carCompanyId;
    @JsonProperty("carCompanyName")
    private String carCompanyName;
    @JsonProperty("carCompanyLogoUrl")
    private String carCompanyLogoUrl;
    // The explicit null initializer matches the default. Under NON_NULL, an unset list is left out
    // of serialized JSON, while an empty list is still written as [].
    @JsonProperty("rule")
    private List<Rule> rule = null;

    @JsonProperty("carCompanyId")
    public String getCarCompanyId() {
        return carCompanyId;
    }

    @JsonProperty("carCompanyId")
    public void setCarCompanyId(String carCompanyId) {
        this.carCompanyId = carCompanyId;
    }

    @JsonProperty("carCompanyName")
    public String getCarCompanyName() {
        return carCompanyName;
    }

    @JsonProperty("carCompanyName")
    public void setCarCompanyName(String carCompanyName) {
        this.carCompanyName = carCompanyName;
    }

    @JsonProperty("carCompanyLogoUrl")
    public String getCarCompanyLogoUrl() {
        return carCompanyLogoUrl;
    }

    @JsonProperty("carCompanyLogoUrl")
    public void setCarCompanyLogoUrl(String carCompanyLogoUrl) {
        this.carCompanyLogoUrl = carCompanyLogoUrl;
    }

    @JsonProperty("rule")
    public List<Rule> getRule() {
        return rule;
    }

    @JsonProperty("rule")
    public void setRule(List<Rule> rule) {
        this.rule = rule;
    }

}

/*
 * Tracks one fare rules section: a title given at creation, two flags set by callers, and the rule
 * list filled in after loading. No method ties the flags to each other or to the list, so opened,
 * loading and rulesData can change in any order.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One leg of the fare rules tab: its title (the leg key), open and loading state, and the rules
 * once loaded.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareRules {

    @JsonProperty("title")
    private String title;
    @JsonProperty("opened")
    private boolean opened;
    @JsonProperty("loading")
    private boolean loading;
    /**
     * Stays null until setRulesData runs.
     */
    @JsonProperty("rulesData")
    private List<FareRuleData> rulesData;

    /**
     * The no-argument constructor lets Jackson build the object before it calls the setters.
     */
    public FareRules() {
    }

    /**
     * This leaves opened and loading false and rulesData null until they are set.
     */
    public FareRules(String title) {
        this.title = title;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("title")
    public void setTitle(String title) {
        this.title = title;
    }

    @JsonProperty("opened")
    public boolean isOpened() {
        return opened;
    }

    @JsonProperty("opened")
    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    @JsonProperty("loading")
    public boolean isLoading() {
        return loading;
    }

    @JsonProperty("loading")
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @JsonProperty("rulesData")
    public List<FareRuleData> getRulesData() {
        return rulesData;
    }

    @JsonProperty("rulesData")
    public void setRulesData(List<FareRuleData> rulesData) {
        this.rulesData = rulesData;
    }

}

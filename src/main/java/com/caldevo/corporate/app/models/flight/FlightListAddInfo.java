/*
 * Keeps two per-card values, an open flag and a destination type string, in a bean that both
 * Jackson and Parceler can carry; neither value is computed here.
 */
package com.caldevo.corporate.app.models.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import org.parceler.Parcel;

/**
 * Display state of a result card: whether it is opened and its destination type.
 */
@Parcel
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FlightListAddInfo {

    /**
     * False by default, so a new card starts closed.
     */
    @JsonProperty("opened")
    private boolean opened;
    /**
     * Null until set, and left out of the written JSON while it is null.
     */
    @JsonProperty("destType")
    private String destType;

    @JsonProperty("opened")
    public boolean isOpened() {
        return opened;
    }

    @JsonProperty("opened")
    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    @JsonProperty("destType")
    public String getDestType() {
        return destType;
    }

    @JsonProperty("destType")
    public void setDestType(String destType) {
        this.destType = destType;
    }

}

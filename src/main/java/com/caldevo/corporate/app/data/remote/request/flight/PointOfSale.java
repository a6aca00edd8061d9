package com.caldevo.corporate.app.data.remote.request.flight;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Element PointOfSale of the NDC air shopping request (AirShoppingRQ) that the REST search sends;
 * Jackson writes it with the NDC element names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PointOfSale {

    @JsonProperty("location")
    private Location location;
    @JsonProperty("touchPoint")
    private TouchPoint touchPoint;

    @JsonProperty("location")
    public Location getLocation() {
        return location;
    }

    @JsonProperty("location")
    public void setLocation(Location location) {
        this.location = location;
    }

    @JsonProperty("touchPoint")
    public TouchPoint getTouchPoint() {
        return touchPoint;
    }

    @JsonProperty("touchPoint")
    public void setTouchPoint(TouchPoint touchPoint) {
        this.touchPoint = touchPoint;
    }

}

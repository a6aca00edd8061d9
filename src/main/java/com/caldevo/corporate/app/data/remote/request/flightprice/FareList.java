/*
 * Wraps a list of FareGroup objects, taken from the response package, under the JSON key
 * "FareGroup". Unknown keys in incoming JSON are ignored rather than failing deserialization, and
 * a null list is left out when writing.
 */
package com.caldevo.corporate.app.data.remote.request.flightprice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.data.remote.response.flightresp.FareGroup;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
"FareGroup"
})
public class FareList {

@JsonProperty("FareGroup")
private List<FareGroup> fareGroup = null;

@JsonProperty("FareGroup")
public List<FareGroup> getFareGroup() {
return fareGroup;
}

@JsonProperty("FareGroup")
public void setFareGroup(List<FareGroup> fareGroup) {
this.fareGroup = fareGroup;
}

}

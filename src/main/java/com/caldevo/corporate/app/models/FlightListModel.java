/*
 * Holds one group of flight search results: a price range, currency, echo token, and a map from a
 * key to the list of FlightDetails options for that key. It also holds display state, such as the
 * main carrier's name, logo and id, the stop count, selection keys and a loading flag. Jackson
 * maps the JSON properties named in the annotations and leaves nulls out on output. Parceler's
 * @Parcel pairs the class with FlightListModel$$Parcelable, which reads and writes these private
 * fields by their names. getTotalDurations sums one chosen option per map entry for sorting.
 * newInstance makes a shallow copy whose maps and FlightListAddInfo stay shared with the source.
 */
package com.caldevo.corporate.app.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightListAddInfo;

import java.util.HashMap;
import java.util.List;

import org.threeten.bp.Duration;

import org.parceler.Parcel;

/**
 * NON_NULL drops null fields from the serialised JSON, and JsonPropertyOrder emits the listed
 * properties first, in the given order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"lowestPrice", "highestPrice", "echoToken", "currency", "mainFlightLogo", "mainFlightName", "mainFlightId", "flightDetails"})
@Parcel
public class FlightListModel {
    // FlightListModel$$Parcelable refers to every field here by its string name, so renaming a
    // field needs the same change there, or parcelling fails at run time.
    @JsonProperty("lowestPrice")
    private String lowestPrice;

    @JsonProperty("highestPrice")
    private String highestPrice;

    @JsonProperty("currency")
    private String currency;
    @JsonProperty("echoToken")
    private String echoToken;
    // Each value is one list of alternative options, and getTotalDurations picks one option per
    // key.
    @JsonProperty("flightDetails")
    private HashMap<String, List<FlightDetails>> flightDetails;
    private HashMap<String, String> lowestReference;
    // loading is a Boolean rather than a boolean, so it can be null, and the parcel code keeps
    // null, true and false distinct.
    private Boolean loading;
    private String uniqueKey;
    private String selectedKey;
    private String numStops;
    @JsonProperty("mainFlightLogo")
    private String mainFlightLogo;
    @JsonProperty("mainFlightName")
    private String mainFlightName;
    @JsonProperty("mainFlightId")
    private String mainFlightId;
    private FlightListAddInfo flightListAddInfo;

    private String owner;
    // Set by the filters: true when the model passes the chosen stop filter.
    @JsonIgnore
    private boolean selected;

    /**
     * @return
     *         The lowestPrice
     */
    @JsonProperty("lowestPrice")
    public String getLowestPrice() {
        return lowestPrice;
    }

    /**
     *
     * @param lowestPrice
     *            The lowestPrice
     */
    @JsonProperty("lowestPrice")
    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    /**
     * @return
     *         The highestPrice
     */
    @JsonProperty("highestPrice")
    public String getHighestPrice() {
        return highestPrice;
    }

    /**
     *
     * @param highestPrice
     *            The highestPrice
     */

    @JsonProperty("highestPrice")
    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    /**
     * @return
     *         The flightDetails
     */
    @JsonProperty("flightDetails")
    public HashMap<String, List<FlightDetails>> getFlightDetails() {
        return flightDetails;
    }

    /**
     *
     * @param flightDetails
     *            The flightDetails
     */

    @JsonProperty("flightDetails")
    public void setFlightDetails(HashMap<String, List<FlightDetails>> flightDetails) {
        this.flightDetails = flightDetails;
    }

    // May return null; unboxing the result directly in a condition would then throw
    // NullPointerException.
    public Boolean getLoading() {
        return loading;
    }

    public void setLoading(Boolean loading) {
        this.loading = loading;
    }

    /**
     * @return
     *         The echoToken
     */

    @JsonProperty("echoToken")
    public String getEchoToken() {
        return echoToken;
    }

    /**
     *
     * @param echoToken
     *            The echoToken
     */

    @JsonProperty("echoToken")
    public void setEchoToken(String echoToken) {
        this.echoToken = echoToken;
    }

    public HashMap<String, String> getLowestReference() {
        return lowestReference;
    }

    public void setLowestReference(HashMap<String, String> lowestReference) {
        this.lowestReference = lowestReference;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }


    public String getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    public FlightListAddInfo getFlightListAddInfo() {
        return flightListAddInfo;
    }

    public void setFlightListAddInfo(FlightListAddInfo flightListAddInfo) {
        this.flightListAddInfo = flightListAddInfo;
    }

    @JsonProperty("currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNumStops() {
        return numStops;
    }

    public void setNumStops(String numStops) {
        this.numStops = numStops;
    }

    @JsonProperty("mainFlightLogo")
    public String getMainFlightLogo() {
        return mainFlightLogo;
    }

    @JsonProperty("mainFlightLogo")
    public void setMainFlightLogo(String mainFlightLogo) {
        this.mainFlightLogo = mainFlightLogo;
    }

    @JsonProperty("mainFlightName")
    public String getMainFlightName() {
        return mainFlightName;
    }

    @JsonProperty("mainFlightName")
    public void setMainFlightName(String mainFlightName) {
        this.mainFlightName = mainFlightName;
    }

    @JsonProperty("mainFlightId")
    public String getMainFlightId() {
        return mainFlightId;
    }

    @JsonProperty("mainFlightId")
    public void setMainFlightId(String mainFlightId) {
        this.mainFlightId = mainFlightId;
    }


    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    // Excluded from JSON and not written by the parcel code, so it resets to false after
    // unparcelling.
    @JsonIgnore
    public boolean isSelected() {
        return selected;
    }

    @JsonIgnore
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Total flying time of the model: the sum, over its legs, of the duration of each leg's
     * selected flight (or its first flight when none is selected). Used to sort by duration.
     */
    @JsonIgnore
    public Duration getTotalDurations() {
        // Duration is immutable, so plus returns a new value that has to be assigned back to
        // total.
        Duration total = Duration.ZERO;
        // A null map, or a map with no entries, yields Duration.ZERO.
        if (flightDetails != null) {
            for (List<FlightDetails> leg : flightDetails.values()) {
                // Null or empty lists are skipped, so get(0) below never runs on them.
                if (leg == null || leg.isEmpty()) {
                    continue;
                }
                // Starts from the first option and swaps in the first one whose isSelected() is
                // true. For example, one key holding [2h, 3h selected] and another holding [1h,
                // none selected] give 3h + 1h = 4h.
                FlightDetails chosen = leg.get(0);
                for (FlightDetails details : leg) {
                    if (details.isSelected()) {
                        chosen = details;
                        break;
                    }
                }
                // A chosen option with a null duration adds nothing instead of throwing.
                if (chosen.getTotalDurations() != null) {
                    total = total.plus(chosen.getTotalDurations());
                }
            }
        }
        return total;
    }

    public static FlightListModel newInstance(FlightListModel flightListModel) {
        // The copy reuses the same flightDetails and lowestReference maps and the same
        // FlightListAddInfo. Changes made through the copy, such as selecting a FlightDetails,
        // therefore show in the original as well. selected is not copied and stays false. A null
        // argument throws NullPointerException on the first field read.
        FlightListModel flightList = new FlightListModel();
        flightList.lowestPrice = flightListModel.lowestPrice;
        flightList.highestPrice = flightListModel.highestPrice;
        flightList.currency = flightListModel.currency;
        flightList.flightDetails = flightListModel.flightDetails;
        flightList.lowestReference = flightListModel.lowestReference;
        flightList.loading = flightListModel.loading;
        flightList.echoToken = flightListModel.echoToken;
        flightList.uniqueKey = flightListModel.uniqueKey;
        flightList.selectedKey = flightListModel.selectedKey;
        flightList.numStops = flightListModel.numStops;
        flightList.mainFlightLogo = flightListModel.mainFlightLogo;
        flightList.mainFlightName = flightListModel.mainFlightName;
        flightList.mainFlightId = flightListModel.mainFlightId;
        flightList.owner = flightListModel.owner;
        flightList.flightListAddInfo = flightListModel.flightListAddInfo;
        return flightList;
    }
}

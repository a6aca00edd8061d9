/*
 * Holds the fields of one flight search and turns its legs into a JSON string. getInstance lazily
 * creates a single process-wide object and setInstance swaps it, so every caller of getInstance
 * reads and writes the same fields. Once an object is replaced, getInstance no longer reaches it.
 * The class carries Parceler's @Parcel annotation, so it can also be parcelled as a whole.
 * generateTripDetails reads only requestType, source, destination, the two date strings and the
 * multi-city list.
 */
package com.caldevo.corporate.app.data.remote.request.flight;

import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.parceler.Parcel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The flight search being built or run: places, dates, passengers, cabin, airline and trip type.
 * One shared instance travels from the search form to results, review and history (stored as
 * JSON).
 */
@Parcel
public class FlightRequest {

    private String destinationExpand;
    private boolean nonStop;
    private TripType requestType;
    /**
     * Passenger counts are plain ints starting at 0; no setter here checks their range or their
     * total.
     */
    private int numAdults;
    private String destination;
    private String prefClass;
    private String source;
    private String sourceExpand;
    private boolean nearBy;
    private String prefAirline;
    private List<String> originDestination;
    private String travelType;
    private String returnDate;
    /**
     * departCal and returnCal are kept separately from departureDate and returnDate. Setting one
     * does not update the other, and generateTripDetails uses only the strings outside multi-city.
     */
    private Calendar departCal;
    private boolean refundable;
    private String departureDate;
    private int numInfants;
    private List<MultiCityData> multiCityDataList;
    private int numChildrens;
    private Calendar returnCal;

    /**
     * Shared by getInstance and setInstance. Both are synchronized on the class, so the null check
     * and the creation happen together.
     */
    private static FlightRequest instance;

    /** Returns the shared instance, creating it on first use. */
    public static synchronized FlightRequest getInstance() {
        if (instance == null) {
            instance = new FlightRequest();
        }
        return instance;
    }

    /** Replaces the shared instance, e.g. with a search read back from history. */
    public static synchronized void setInstance(FlightRequest newInstance) {
        // Passing null makes the next getInstance build a fresh, empty request.
        instance = newInstance;
    }

    public String getDestinationExpand() {
        return destinationExpand;
    }

    public void setDestinationExpand(String destinationExpand) {
        this.destinationExpand = destinationExpand;
    }

    public boolean isNonStop() {
        return nonStop;
    }

    public void setNonStop(boolean nonStop) {
        this.nonStop = nonStop;
    }

    public TripType getRequestType() {
        return requestType;
    }

    public void setRequestType(TripType requestType) {
        this.requestType = requestType;
    }

    public int getNumAdults() {
        return numAdults;
    }

    public void setNumAdults(int numAdults) {
        this.numAdults = numAdults;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getPrefClass() {
        return prefClass;
    }

    public void setPrefClass(String prefClass) {
        this.prefClass = prefClass;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceExpand() {
        return sourceExpand;
    }

    public void setSourceExpand(String sourceExpand) {
        this.sourceExpand = sourceExpand;
    }

    public boolean isNearBy() {
        return nearBy;
    }

    public void setNearBy(boolean nearBy) {
        this.nearBy = nearBy;
    }

    public String getPrefAirline() {
        return prefAirline;
    }

    public void setPrefAirline(String prefAirline) {
        this.prefAirline = prefAirline;
    }

    /**
     * Returns the held list itself, so changes made through it affect this request.
     */
    public List<String> getOriginDestination() {
        return originDestination;
    }

    public void setOriginDestination(List<String> originDestination) {
        this.originDestination = originDestination;
    }

    public String getTravelType() {
        return travelType;
    }

    public void setTravelType(String travelType) {
        this.travelType = travelType;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public Calendar getDepartCal() {
        return departCal;
    }

    public void setDepartCal(Calendar departCal) {
        this.departCal = departCal;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public void setRefundable(boolean refundable) {
        this.refundable = refundable;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public int getNumInfants() {
        return numInfants;
    }

    public void setNumInfants(int numInfants) {
        this.numInfants = numInfants;
    }

    public List<MultiCityData> getMultiCityDataList() {
        return multiCityDataList;
    }

    public void setMultiCityDataList(List<MultiCityData> multiCityDataList) {
        this.multiCityDataList = multiCityDataList;
    }

    public int getNumChildrens() {
        return numChildrens;
    }

    public void setNumChildrens(int numChildrens) {
        this.numChildrens = numChildrens;
    }

    public Calendar getReturnCal() {
        return returnCal;
    }

    public void setReturnCal(Calendar returnCal) {
        this.returnCal = returnCal;
    }

    /**
     * The legs of this search as the corporate booking sends them ("tripArr"): a JSON array of
     * {"from", "to", "date"} objects, one per origin-destination in search order.
     */
    public String generateTripDetails() {
        List<Map<String, String>> legs = new ArrayList<>();
        // Multi-city needs both the type and a non-null list. With a null list, the code falls
        // through to the single-leg path using source and destination.
        if (requestType == TripType.MULTI_CITIES && multiCityDataList != null) {
            for (MultiCityData data : multiCityDataList) {
                // Each leg's date is formatted as yyyy-MM-dd with Locale.US, so the digits do not
                // follow the device locale. A null date becomes an empty string, while the codes
                // pass through as they are, including null.
                legs.add(leg(data.getDepartureCode(), data.getArrivalCode(), data.getDepartureDate() != null ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(data.getDepartureDate().getTime()) : ""));
            }
        } else {
            // Any type other than MULTI_CITIES, including a null requestType, yields one outbound
            // leg, and ROUND_TRIP adds the reverse. Example: source A, destination B and
            // ROUND_TRIP give [{from:A,to:B,date:departureDate},{from:B,to:A,date:returnDate}].
            legs.add(leg(source, destination, departureDate));
            if (requestType == TripType.ROUND_TRIP) {
                legs.add(leg(destination, source, returnDate));
            }
        }
        try {
            return new ObjectMapper().writeValueAsString(legs);
        } catch (Exception e) {
            return "[]";
        }
    }

    private static Map<String, String> leg(String from, String to, String date) {
        // LinkedHashMap keeps the keys in from, to, date order in the JSON. With ObjectMapper's
        // default settings, a null value is written as JSON null.
        Map<String, String> leg = new LinkedHashMap<>();
        leg.put("from", from);
        leg.put("to", to);
        leg.put("date", date);
        return leg;
    }

}

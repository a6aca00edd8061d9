/*
 * Room row for a remembered search; flight and hotel searches share one table. Which columns carry
 * data depends on type, and the rest stay null, or 0 for flightTripType. HistoryDao reads rows
 * newest first by historyId and trims the oldest, so historyId also serves as insertion order.
 * Every column except the two ints is a String, so dates, counts and unix times are kept as text,
 * exactly as the caller set them.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One remembered search (flight or hotel, told apart by type, a Constants.MODULE_* value).
 * Flight searches fill the airport, date and trip-type columns and keep the whole request as
 * JSON in flightRequest; hotel searches fill the package-visible hotel columns, which the
 * generated DAO code reads and writes directly.
 */
@Entity
public class HistoryEntity {

    /**
     * Marked autoGenerate, so SQLite assigns it on insert and it keeps increasing. That is why
     * sorting by it descending gives newest first, and why the trim query's ascending LIMIT picks
     * the oldest rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int historyId;
    /**
     * Queries compare this by exact equality, so a row whose type string differs even slightly
     * drops out of the per-type lists, counts and trims.
     */
    private String type;
    private String departAirportCode;
    /**
     * Code and name are separate columns that nothing in this class ties together, so a flight row
     * needs both set.
     */
    private String departAirport;
    private String arriveAirportCode;
    private String arriveAirport;
    /**
     * Plain text in whatever format the writer used; an unset arrive date stays null.
     */
    private String departDate;
    private String arriveDate;
    /**
     * A primitive, so hotel rows store 0 here rather than null.
     */
    private int flightTripType;
    /**
     * The whole flight request as JSON text; this class neither parses nor checks it.
     */
    private String flightRequest;
    String checkIn;
    String checkOut;
    /**
     * Unix times are stored as strings too, so any arithmetic on them needs parsing first, and a
     * non-numeric value fails there rather than on insert.
     */
    String checkInUnix;
    String checkOutUnix;
    /**
     * Counts are text, so an SQL sort or comparison on these columns compares strings, putting
     * "10" before "9".
     */
    String noRooms;
    String location;
    String cityId;
    String city;
    String country;
    String childPerRoom;
    String adultPerRoom;
    String ca;
    String cityName;
    String displayInDate;
    String displayOutDate;

    public int getHistoryId() {
        return historyId;
    }

    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDepartAirportCode() {
        return departAirportCode;
    }

    public void setDepartAirportCode(String departAirportCode) {
        this.departAirportCode = departAirportCode;
    }

    public String getDepartAirport() {
        return departAirport;
    }

    public void setDepartAirport(String departAirport) {
        this.departAirport = departAirport;
    }

    public String getArriveAirportCode() {
        return arriveAirportCode;
    }

    public void setArriveAirportCode(String arriveAirportCode) {
        this.arriveAirportCode = arriveAirportCode;
    }

    public String getArriveAirport() {
        return arriveAirport;
    }

    public void setArriveAirport(String arriveAirport) {
        this.arriveAirport = arriveAirport;
    }

    public String getDepartDate() {
        return departDate;
    }

    public void setDepartDate(String departDate) {
        this.departDate = departDate;
    }

    public String getArriveDate() {
        return arriveDate;
    }

    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    public int getFlightTripType() {
        return flightTripType;
    }

    public void setFlightTripType(int flightTripType) {
        this.flightTripType = flightTripType;
    }

    public String getFlightRequest() {
        return flightRequest;
    }

    public void setFlightRequest(String flightRequest) {
        this.flightRequest = flightRequest;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public String getCheckInUnix() {
        return checkInUnix;
    }

    public void setCheckInUnix(String checkInUnix) {
        this.checkInUnix = checkInUnix;
    }

    public String getCheckOutUnix() {
        return checkOutUnix;
    }

    public void setCheckOutUnix(String checkOutUnix) {
        this.checkOutUnix = checkOutUnix;
    }

    public String getNoRooms() {
        return noRooms;
    }

    public void setNoRooms(String noRooms) {
        this.noRooms = noRooms;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getChildPerRoom() {
        return childPerRoom;
    }

    public void setChildPerRoom(String childPerRoom) {
        this.childPerRoom = childPerRoom;
    }

    public String getAdultPerRoom() {
        return adultPerRoom;
    }

    public void setAdultPerRoom(String adultPerRoom) {
        this.adultPerRoom = adultPerRoom;
    }

    public String getCa() {
        return ca;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDisplayInDate() {
        return displayInDate;
    }

    public void setDisplayInDate(String displayInDate) {
        this.displayInDate = displayInDate;
    }

    public String getDisplayOutDate() {
        return displayOutDate;
    }

    public void setDisplayOutDate(String displayOutDate) {
        this.displayOutDate = displayOutDate;
    }
}

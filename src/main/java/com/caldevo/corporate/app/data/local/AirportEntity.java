/*
 * Room row of the airport cache, with plain fields that Room reads and writes through the
 * accessors; AirportDao stores, clears and lists these rows and searches them by airportName.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One airport of the cached airport list (the launcher refreshes it daily), used by the airport pickers.
 */
@Entity
public class AirportEntity {

    /**
     * When the id is left at 0, SQLite assigns one on insert, so rows built from server data need
     * no id; a REPLACE insert with a nonzero id overwrites the row that has it.
     */
    @PrimaryKey(autoGenerate = true)
    private int airportId;
    private String airportName;
    private String airportCode;
    private String countryCode;

    public int getAirportId() {
        return airportId;
    }

    public void setAirportId(int airportId) {
        this.airportId = airportId;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}

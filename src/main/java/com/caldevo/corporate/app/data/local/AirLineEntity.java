package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One airline of the cached airline list, used by the preferred-airline picker. The
 * column names say "airport" as the table was first laid out; airportflags holds the logo.
 */
@Entity
public class AirLineEntity {

    @PrimaryKey(autoGenerate = true)
    private int airportId;
    private String airportCode;
    private String airportName;
    private String airportflags;
    private String airportStatus;

    public int getAirportId() {
        return airportId;
    }

    public void setAirportId(int airportId) {
        this.airportId = airportId;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getAirportflags() {
        return airportflags;
    }

    public void setAirportflags(String airportflags) {
        this.airportflags = airportflags;
    }

    public String getAirportStatus() {
        return airportStatus;
    }

    public void setAirportStatus(String airportStatus) {
        this.airportStatus = airportStatus;
    }
}

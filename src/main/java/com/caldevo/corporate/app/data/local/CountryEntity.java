/*
 * Room row with plain accessors, which CountryDao inserts, deletes and lists; no field is checked,
 * so any of them may be null.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * One country of the cached dial-code list (name, ISO code, dial code), used by the country pickers.
 */
@Entity
public class CountryEntity {

    /**
     * With the id left at 0, SQLite assigns the next one on insert; a nonzero id in a REPLACE
     * insert overwrites that row.
     */
    @PrimaryKey(autoGenerate = true)
    private int countryId;
    private String name;
    private String iso2;
    private String dialCode;

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIso2() {
        return iso2;
    }

    public void setIso2(String iso2) {
        this.iso2 = iso2;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }
}

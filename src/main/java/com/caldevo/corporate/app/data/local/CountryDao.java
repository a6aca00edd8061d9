/*
 * Room stores, clears and reads the CountryEntity table through these methods; inserts replace any
 * row with the same id, and getCountryList emits the whole list again each time the table changes.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Access to the cached country dial-code list (implemented by CountryDao_Impl).
 */
@Dao
public interface CountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCountry(CountryEntity countryEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCountry(List<CountryEntity> countryEntityList);

    @Query("DELETE FROM CountryEntity")
    void deleteAllCountries();

    @Query("SELECT * FROM CountryEntity")
    Flowable<List<CountryEntity>> getCountryList();

    /**
     * Runs synchronously on the calling thread and returns 0 for an empty table.
     */
    @Query("SELECT count(*) FROM CountryEntity")
    Integer getCountryCount();
}

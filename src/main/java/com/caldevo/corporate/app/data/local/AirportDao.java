package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

/**
 * Access to the cached airport list (implemented by AirportDao_Impl).
 */
@Dao
public interface AirportDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAirport(AirportEntity airportEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAirport(List<AirportEntity> airportEntity);

    @Query("DELETE FROM AirportEntity")
    void deleteAirports();

    /** Every airport; emits again whenever the table changes. */
    @Query("SELECT * FROM AirportEntity")
    Flowable<List<AirportEntity>> getAirportList();

    /** Airports whose name matches the LIKE pattern. */
    @Query("SELECT * FROM AirportEntity WHERE airportName LIKE :str ")
    Maybe<List<AirportEntity>> findByName(String str);
}

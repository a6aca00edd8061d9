package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Access to the cached airline list (implemented by AirLineDao_Impl).
 */
@Dao
public interface AirLineDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAirline(AirLineEntity airLineEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAiline(List<AirLineEntity> airList);

    @Query("DELETE FROM AirLineEntity")
    void deleteAirline();

    @Query("SELECT * FROM AirLineEntity")
    Flowable<List<AirLineEntity>> getAllAirlines();

    /** Any one airline, or null when the table is empty. */
    @Query("SELECT * FROM AirLineEntity LIMIT 1")
    AirLineEntity getOneAirLine();

    @Query("SELECT * FROM AirLineEntity LIMIT 1")
    Single<AirLineEntity> getSingleAirline();
}

package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

/**
 * The app's Room database (schema version 2): the launcher caches (airports, airlines,
 * countries), the app version, the staff profile and the search history. AppDb_Impl is its
 * generated implementation.
 */
@Database(entities = {AirportEntity.class, AirLineEntity.class, CountryEntity.class, AppVersion.class,
        ProfileEntity.class, HistoryEntity.class}, version = 2, exportSchema = false)
public abstract class AppDb extends RoomDatabase {

    public abstract AirportDao airportDao();

    public abstract AirLineDao airLineDao();

    public abstract CountryDao countryDao();

    public abstract ConfigureDao configureDao();

    public abstract ProfileDao profileDao();

    public abstract HistoryDao historyDao();
}

package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Single;

/**
 * Access to the stored app version row (implemented by ConfigureDao_Impl).
 */
@Dao
public interface ConfigureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAppVersion(AppVersion appVersion);

    @Query("DELETE FROM AppVersion")
    void deleteExistVersion();

    /** The stored version; fails with EmptyResultSetException when there is none. */
    @Query("SELECT * FROM AppVersion LIMIT 1")
    Single<AppVersion> getAppversion();
}

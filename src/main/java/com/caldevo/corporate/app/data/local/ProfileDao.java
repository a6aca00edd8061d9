package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Single;

/**
 * Access to the stored staff profile (implemented by ProfileDao_Impl). The table holds at most
 * the one profile of the signed-in user: it is deleted before a new one is inserted and on logout.
 */
@Dao
public interface ProfileDao {

    @Query("DELETE FROM ProfileEntity")
    void deleteProfile();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProfile(ProfileEntity profileEntity);

    /** The profile; fails with EmptyResultSetException when there is none. */
    @Query("SELECT * FROM ProfileEntity LIMIT 1")
    Single<ProfileEntity> getSingleProfile();

    /** The profile, or null when there is none. Runs on the calling thread. */
    @Query("SELECT * FROM ProfileEntity LIMIT 1")
    ProfileEntity getProfile();
}

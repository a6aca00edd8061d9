package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import io.reactivex.Single;

/**
 * Access to the search history (implemented by HistoryDao_Impl).
 */
@Dao
public interface HistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(HistoryEntity bookmark);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(List<HistoryEntity> bookmark);

    @Query("DELETE FROM HistoryEntity")
    void deleteAllHistory();

    /** Deletes up to {@code count} of the oldest rows when they are of the given type. */
    @Query("Delete FROM HistoryEntity where historyId in (SELECT historyId FROM HistoryEntity ORDER BY historyId LIMIT :count) AND type = :type")
    void deleteHistory(String type, int count);

    @Query("SELECT * FROM HistoryEntity")
    Single<List<HistoryEntity>> getAllHistory();

    /** Searches of one type, newest first. */
    @Query("SELECT * FROM HistoryEntity WHERE type = :type ORDER BY historyId DESC")
    Single<List<HistoryEntity>> getAllHistory(String type);

    @Query("SELECT * FROM HistoryEntity LIMIT 1")
    HistoryEntity getFirstHistory();

    @Query("SELECT COUNT(historyId) FROM HistoryEntity WHERE type = :currentType")
    int getCount(String currentType);
}

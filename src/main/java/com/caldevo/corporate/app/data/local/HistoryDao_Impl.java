/*
 * Implements HistoryDao over a Room database: writes go through an insertion adapter and two
 * shared delete statements, each run inside a transaction, while reads use pooled RoomSQLiteQuery
 * objects. The constructor creates all three write helpers once and passes itself so they reach
 * the same database. getFirstHistory and getCount query on the calling thread and release their
 * query immediately, whereas both getAllHistory methods defer the query to an RxJava Single whose
 * callable holds it until garbage collection. A null type is bound as SQL NULL, and since type =
 * NULL is never true, it matches no rows in deletes, counts or type lookups.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class HistoryDao_Impl implements HistoryDao {
  // Package-visible so the callables in this package can run queries against the same database.
  final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHistoryEntity;

  // Acquired per call and released in finally, so the compiled statement is free for the next
  // delete.
  private final SharedSQLiteStatement __deleteAllStatement;

  private final SharedSQLiteStatement __deleteStatement;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
      this.__insertionAdapterOfHistoryEntity  = new HistoryInsertionAdapter(this, __db);
      this.__deleteAllStatement  = new DeleteAllHistoryStatement(this, __db);
      this.__deleteStatement  = new DeleteHistoryStatement(this, __db);
  }

  @Override
  public void insertHistory(final HistoryEntity bookmark) {
    // Running the insert inside a transaction means an exception before setTransactionSuccessful
    // makes endTransaction roll it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryEntity.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHistory(final List<HistoryEntity> bookmark) {
    __db.beginTransaction();
    try {
      // Every entity in the list goes in under one transaction, so if one insert throws, none of
      // the list is kept.
      __insertionAdapterOfHistoryEntity.insert(bookmark);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllHistory() {
    // The statement is acquired before the transaction begins and released only after it ends, on
    // every exit path.
    final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteHistory(final String type, final int count) {
    final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
    __db.beginTransaction();
    try {
      // Index 1 fills the LIMIT and index 2 the type, matching the numbered placeholders in
      // DeleteHistoryStatement; both occurrences of ?2 share this one binding.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, count);
      _argIndex = 2;
      if (type == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, type);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<HistoryEntity>> getAllHistory() {
    // No ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM HistoryEntity";
    // The query is not released here: every subscription reruns it, so AllHistoryCallable releases
    // it from finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new AllHistoryCallable(this, _statement));

  }

  @Override
  public Single<List<HistoryEntity>> getAllHistory(final String type) {
    // Rows come back highest historyId first.
    final String _sql = "SELECT * FROM HistoryEntity WHERE type = ? ORDER BY historyId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The type is bound once now, so every subscription to the returned Single filters on that
    // same value.
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return Single.fromCallable(new TypeHistoryCallable(this, _statement));
  }

  @Override
  public HistoryEntity getFirstHistory() {
    // LIMIT 1 without ORDER BY picks whichever row SQLite returns first, not a defined one.
    final String _sql = "SELECT * FROM HistoryEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHistoryId = _cursor.getColumnIndexOrThrow("historyId");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfDepartAirportCode = _cursor.getColumnIndexOrThrow("departAirportCode");
      final int _cursorIndexOfDepartAirport = _cursor.getColumnIndexOrThrow("departAirport");
      final int _cursorIndexOfArriveAirportCode = _cursor.getColumnIndexOrThrow("arriveAirportCode");
      final int _cursorIndexOfArriveAirport = _cursor.getColumnIndexOrThrow("arriveAirport");
      final int _cursorIndexOfDepartDate = _cursor.getColumnIndexOrThrow("departDate");
      final int _cursorIndexOfArriveDate = _cursor.getColumnIndexOrThrow("arriveDate");
      final int _cursorIndexOfFlightTripType = _cursor.getColumnIndexOrThrow("flightTripType");
      final int _cursorIndexOfFlightRequest = _cursor.getColumnIndexOrThrow("flightRequest");
      final int _cursorIndexOfCheckIn = _cursor.getColumnIndexOrThrow("checkIn");
      final int _cursorIndexOfCheckOut = _cursor.getColumnIndexOrThrow("checkOut");
      final int _cursorIndexOfCheckInUnix = _cursor.getColumnIndexOrThrow("checkInUnix");
      final int _cursorIndexOfCheckOutUnix = _cursor.getColumnIndexOrThrow("checkOutUnix");
      final int _cursorIndexOfNoRooms = _cursor.getColumnIndexOrThrow("noRooms");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfChildPerRoom = _cursor.getColumnIndexOrThrow("childPerRoom");
      final int _cursorIndexOfAdultPerRoom = _cursor.getColumnIndexOrThrow("adultPerRoom");
      final int _cursorIndexOfCa = _cursor.getColumnIndexOrThrow("ca");
      final int _cursorIndexOfCityName = _cursor.getColumnIndexOrThrow("cityName");
      final int _cursorIndexOfDisplayInDate = _cursor.getColumnIndexOrThrow("displayInDate");
      final int _cursorIndexOfDisplayOutDate = _cursor.getColumnIndexOrThrow("displayOutDate");
      final HistoryEntity _result;
      // An empty table makes this return null rather than throw.
      if(_cursor.moveToFirst()) {
        _result = new HistoryEntity();
        _result.setHistoryId(_cursor.getInt(_cursorIndexOfHistoryId));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setDepartAirportCode(_cursor.getString(_cursorIndexOfDepartAirportCode));
        _result.setDepartAirport(_cursor.getString(_cursorIndexOfDepartAirport));
        _result.setArriveAirportCode(_cursor.getString(_cursorIndexOfArriveAirportCode));
        _result.setArriveAirport(_cursor.getString(_cursorIndexOfArriveAirport));
        _result.setDepartDate(_cursor.getString(_cursorIndexOfDepartDate));
        _result.setArriveDate(_cursor.getString(_cursorIndexOfArriveDate));
        _result.setFlightTripType(_cursor.getInt(_cursorIndexOfFlightTripType));
        _result.setFlightRequest(_cursor.getString(_cursorIndexOfFlightRequest));
        _result.checkIn= _cursor.getString(_cursorIndexOfCheckIn);
        _result.checkOut = _cursor.getString(_cursorIndexOfCheckOut);
        _result.checkInUnix = _cursor.getString(_cursorIndexOfCheckInUnix);
        _result.checkOutUnix = _cursor.getString(_cursorIndexOfCheckOutUnix);
        _result.noRooms = _cursor.getString(_cursorIndexOfNoRooms);
        _result.location = _cursor.getString(_cursorIndexOfLocation);
        _result.cityId = _cursor.getString(_cursorIndexOfCityId);
        _result.city = _cursor.getString(_cursorIndexOfCity);
        _result.country = _cursor.getString(_cursorIndexOfCountry);
        _result.childPerRoom = _cursor.getString(_cursorIndexOfChildPerRoom);
        _result.adultPerRoom = _cursor.getString(_cursorIndexOfAdultPerRoom);
        _result.ca = _cursor.getString(_cursorIndexOfCa);
        _result.cityName = _cursor.getString(_cursorIndexOfCityName);
        _result.displayInDate = _cursor.getString(_cursorIndexOfDisplayInDate);
        _result.displayOutDate = _cursor.getString(_cursorIndexOfDisplayOutDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled query to Room
      // even when reading a column fails.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final String currentType) {
    // COUNT(historyId) counts only rows whose historyId is not NULL.
    final String _sql = "SELECT COUNT(historyId) FROM HistoryEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (currentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The aggregate yields one row even when nothing matches, so a missing or null type still
      // gives 0; the else branch covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

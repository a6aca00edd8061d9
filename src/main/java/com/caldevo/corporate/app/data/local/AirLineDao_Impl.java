/*
 * Stores and reads AirLineEntity rows through Room for the DAO interface. Writes go through an
 * insertion adapter or a shared delete statement, each inside a transaction that is marked
 * successful before it ends, so a failure rolls the change back. Reads use the same
 * column-to-setter mapping in three forms: a Flowable that emits the whole table again on each
 * change, a blocking call that returns null when the table is empty, and a Single that fails on an
 * empty table.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AirLineDao_Impl implements AirLineDao {
  /**
   * All statements and transactions run on this database; the anonymous query callables below read
   * it as well.
   */
  final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAirLineEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAirline;

  public AirLineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO and reused by both insert methods; INSERT OR REPLACE overwrites a row
    // that conflicts on a unique key instead of failing.
    this.__insertionAdapterOfAirLineEntity = new EntityInsertionAdapter<AirLineEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an airportId of 0 as SQL NULL, so the table's key rule supplies the
        // id, while any other id, for example 7, is stored as given.
        return "INSERT OR REPLACE INTO `AirLineEntity`(`airportId`,`airportCode`,`airportName`,`airportflags`,`airportStatus`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AirLineEntity value) {
        // Bind positions 1 to 5 follow the column order in createQuery; reordering one side
        // without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getAirportId());
        // Each null String field is bound with bindNull, so the column stores SQL NULL and the
        // read methods get null back.
        if (value.getAirportCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAirportCode());
        }
        if (value.getAirportName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirportName());
        }
        if (value.getAirportflags() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAirportflags());
        }
        if (value.getAirportStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAirportStatus());
        }
      }
    };
    // One compiled DELETE with no WHERE clause is shared across calls and handed out through
    // acquire and release.
    this.__preparedStmtOfDeleteAirline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AirLineEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertAirline(AirLineEntity airLineEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAirLineEntity.insert(airLineEntity);
      // Without setTransactionSuccessful, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAiline(List<AirLineEntity> airList) {
    __db.beginTransaction();
    try {
      // Every row in the list is written in one transaction, so an exception on any row discards
      // the whole batch; an empty list writes nothing.
      __insertionAdapterOfAirLineEntity.insert(airList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAirline() {
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAirline.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAirline.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AirLineEntity>> getAllAirlines() {
    final String _sql = "SELECT * FROM AirLineEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the callable again whenever the AirLineEntity table is invalidated by a
    // write, emitting the full current list each time; an empty table emits an empty list rather
    // than nothing.
    return RxRoom.createFlowable(__db, new String[]{"AirLineEntity"}, new Callable<List<AirLineEntity>>() {
      @Override
      public List<AirLineEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // before any row is read, so the SELECT * column order does not matter.
          final int _cursorIndexOfAirportId = _cursor.getColumnIndexOrThrow("airportId");
          final int _cursorIndexOfAirportCode = _cursor.getColumnIndexOrThrow("airportCode");
          final int _cursorIndexOfAirportName = _cursor.getColumnIndexOrThrow("airportName");
          final int _cursorIndexOfAirportflags = _cursor.getColumnIndexOrThrow("airportflags");
          final int _cursorIndexOfAirportStatus = _cursor.getColumnIndexOrThrow("airportStatus");
          // The list is sized from the row count, so a run that returns 3 rows allocates exactly 3
          // slots.
          final List<AirLineEntity> _result = new ArrayList<AirLineEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AirLineEntity _item;
            _item = new AirLineEntity();
            final int _tmpAirportId;
            _tmpAirportId = _cursor.getInt(_cursorIndexOfAirportId);
            _item.setAirportId(_tmpAirportId);
            final String _tmpAirportCode;
            _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            _item.setAirportCode(_tmpAirportCode);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            _item.setAirportName(_tmpAirportName);
            final String _tmpAirportflags;
            _tmpAirportflags = _cursor.getString(_cursorIndexOfAirportflags);
            _item.setAirportflags(_tmpAirportflags);
            final String _tmpAirportStatus;
            _tmpAirportStatus = _cursor.getString(_cursorIndexOfAirportStatus);
            _item.setAirportStatus(_tmpAirportStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must survive for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on finalization because the Flowable can re-run the query for as long as
        // it is subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public AirLineEntity getOneAirLine() {
    // Runs on the calling thread. LIMIT 1 without ORDER BY means the row returned is whichever one
    // SQLite yields first, not a fixed one.
    final String _sql = "SELECT * FROM AirLineEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAirportId = _cursor.getColumnIndexOrThrow("airportId");
      final int _cursorIndexOfAirportCode = _cursor.getColumnIndexOrThrow("airportCode");
      final int _cursorIndexOfAirportName = _cursor.getColumnIndexOrThrow("airportName");
      final int _cursorIndexOfAirportflags = _cursor.getColumnIndexOrThrow("airportflags");
      final int _cursorIndexOfAirportStatus = _cursor.getColumnIndexOrThrow("airportStatus");
      final AirLineEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new AirLineEntity();
        final int _tmpAirportId;
        _tmpAirportId = _cursor.getInt(_cursorIndexOfAirportId);
        _result.setAirportId(_tmpAirportId);
        final String _tmpAirportCode;
        _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
        _result.setAirportCode(_tmpAirportCode);
        final String _tmpAirportName;
        _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
        _result.setAirportName(_tmpAirportName);
        final String _tmpAirportflags;
        _tmpAirportflags = _cursor.getString(_cursorIndexOfAirportflags);
        _result.setAirportflags(_tmpAirportflags);
        final String _tmpAirportStatus;
        _tmpAirportStatus = _cursor.getString(_cursorIndexOfAirportStatus);
        _result.setAirportStatus(_tmpAirportStatus);
      } else {
        // An empty table yields null here, unlike getSingleAirline, which turns the same case into
        // an error.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right away because this method runs it only once.
      _statement.release();
    }
  }

  @Override
  public Single<AirLineEntity> getSingleAirline() {
    final String _sql = "SELECT * FROM AirLineEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable defers the query until subscription, and each subscriber triggers a new read.
    return Single.fromCallable(new Callable<AirLineEntity>() {
      @Override
      public AirLineEntity call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAirportId = _cursor.getColumnIndexOrThrow("airportId");
          final int _cursorIndexOfAirportCode = _cursor.getColumnIndexOrThrow("airportCode");
          final int _cursorIndexOfAirportName = _cursor.getColumnIndexOrThrow("airportName");
          final int _cursorIndexOfAirportflags = _cursor.getColumnIndexOrThrow("airportflags");
          final int _cursorIndexOfAirportStatus = _cursor.getColumnIndexOrThrow("airportStatus");
          final AirLineEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new AirLineEntity();
            final int _tmpAirportId;
            _tmpAirportId = _cursor.getInt(_cursorIndexOfAirportId);
            _result.setAirportId(_tmpAirportId);
            final String _tmpAirportCode;
            _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            _result.setAirportCode(_tmpAirportCode);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            _result.setAirportName(_tmpAirportName);
            final String _tmpAirportflags;
            _tmpAirportflags = _cursor.getString(_cursorIndexOfAirportflags);
            _result.setAirportflags(_tmpAirportflags);
            final String _tmpAirportStatus;
            _tmpAirportStatus = _cursor.getString(_cursorIndexOfAirportStatus);
            _result.setAirportStatus(_tmpAirportStatus);
          } else {
            _result = null;
          }
          // RxJava 2 does not allow a Single to emit null, so an empty table is reported through
          // onError with EmptyResultSetException, and the message includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each subscription runs this query again, so it is released only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

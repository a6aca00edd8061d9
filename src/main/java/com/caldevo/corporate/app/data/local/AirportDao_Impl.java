/*
 * Stores and reads airport rows in the AirportEntity table of a Room database. Inserts go through
 * one reusable insert adapter inside a transaction, and deletion reuses one shared DELETE
 * statement. Reads map each cursor row onto a new AirportEntity, copying its four columns.
 * getAirportList returns a Flowable that Room runs again whenever the AirportEntity table is
 * reported changed. findByName returns a Maybe whose LIKE argument is bound at call time and whose
 * query runs on subscription. Every statement and transaction runs against the RoomDatabase given
 * to the constructor.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class AirportDao_Impl implements AirportDao {
  /**
   * The database shared by the insert adapter, the delete statement and the query callables. Every
   * transaction here begins and ends on it.
   */
  final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE once and binds each entity into it, so repeated inserts reuse
   * one statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAirportEntity;

  /**
   * Keeps the compiled DELETE so that each deleteAirports call acquires and releases the same
   * statement instead of recompiling it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAirports;

  public AirportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAirportEntity = new EntityInsertionAdapter<AirportEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE overwrites a row whose airportId already exists. nullif(?, 0) turns an id of 0
        // into NULL, which makes SQLite assign the next AUTOINCREMENT id. For example, an entity
        // with id 0 becomes a new row, while one with id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `AirportEntity`(`airportId`,`airportName`,`airportCode`,`countryCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AirportEntity value) {
        // Parameter positions 1 to 4 follow the column order in the INSERT text. A null string is
        // bound with bindNull, so the column stores SQL NULL rather than text.
        stmt.bindLong(1, value.getAirportId());
        if (value.getAirportName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAirportName());
        }
        if (value.getAirportCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAirportCode());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAirports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AirportEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertAirport(AirportEntity airportEntity) {
    // setTransactionSuccessful is reached only if insert does not throw. The endTransaction in
    // finally then commits, or rolls back after a failure.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAirportEntity.insert(airportEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAirport(List<AirportEntity> airportEntity) {
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so an exception on any of them rolls back the
      // whole list. An empty list commits without writing anything.
      __insertionAdapterOfAirportEntity.insert(airportEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAirports() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAirports.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAirports.release(_stmt);
    }
  }

  @Override
  public Flowable<List<AirportEntity>> getAirportList() {
    final String _sql = "SELECT * FROM AirportEntity";
    // No arguments to bind. The callable below keeps the statement until its finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker calls call() again each time the AirportEntity table changes.
    // Subscribers therefore receive a new full list after every insert or delete.
    return RxRoom.createFlowable(__db, new String[]{"AirportEntity"}, new Callable<List<AirportEntity>>() {
      @Override
      public List<AirportEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query run. getColumnIndexOrThrow throws
          // if a column is missing from the result.
          final int _cursorIndexOfAirportId = _cursor.getColumnIndexOrThrow("airportId");
          final int _cursorIndexOfAirportName = _cursor.getColumnIndexOrThrow("airportName");
          final int _cursorIndexOfAirportCode = _cursor.getColumnIndexOrThrow("airportCode");
          final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
          // The list is presized from the row count. An empty table yields an empty list, never
          // null.
          final List<AirportEntity> _result = new ArrayList<AirportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AirportEntity _item;
            _item = new AirportEntity();
            final int _tmpAirportId;
            _tmpAirportId = _cursor.getInt(_cursorIndexOfAirportId);
            _item.setAirportId(_tmpAirportId);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            _item.setAirportName(_tmpAirportName);
            final String _tmpAirportCode;
            _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            _item.setAirportCode(_tmpAirportCode);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // This Flowable re-runs the same statement on every table change, so the statement can be
      // released only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<AirportEntity>> findByName(String str) {
    // The caller supplies any wildcards. "Lon%" matches names starting with Lon, while a plain
    // "London" acts as an equality match that ignores ASCII case. A null argument binds NULL, LIKE
    // NULL matches no row, and the Maybe then emits an empty list.
    final String _sql = "SELECT * FROM AirportEntity WHERE airportName LIKE ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    // The query runs on whichever scheduler the caller subscribes on. It emits the list, even when
    // the list is empty.
    return Maybe.fromCallable(new Callable<List<AirportEntity>>() {
      @Override
      public List<AirportEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAirportId = _cursor.getColumnIndexOrThrow("airportId");
          final int _cursorIndexOfAirportName = _cursor.getColumnIndexOrThrow("airportName");
          final int _cursorIndexOfAirportCode = _cursor.getColumnIndexOrThrow("airportCode");
          final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
          final List<AirportEntity> _result = new ArrayList<AirportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AirportEntity _item;
            _item = new AirportEntity();
            final int _tmpAirportId;
            _tmpAirportId = _cursor.getInt(_cursorIndexOfAirportId);
            _item.setAirportId(_tmpAirportId);
            final String _tmpAirportName;
            _tmpAirportName = _cursor.getString(_cursorIndexOfAirportName);
            _item.setAirportName(_tmpAirportName);
            final String _tmpAirportCode;
            _tmpAirportCode = _cursor.getString(_cursorIndexOfAirportCode);
            _item.setAirportCode(_tmpAirportCode);
            final String _tmpCountryCode;
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            _result.add(_item);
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

/*
 * Stores and reads country rows in the CountryEntity table through Room. Single and list inserts
 * and the delete-all each run in their own transaction on the shared RoomDatabase. getCountryList
 * returns a Flowable that re-reads the whole table after each change to CountryEntity, including
 * changes made by these writes. getCountryCount instead queries synchronously on the calling
 * thread.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class CountryDao_Impl implements CountryDao {
  final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfCountryEntity;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountries;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntity = new EntityInsertionAdapter<CountryEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a countryId of 0 as NULL, and INSERT OR REPLACE overwrites a stored row
        // whose key clashes instead of failing.
        return "INSERT OR REPLACE INTO `CountryEntity`(`countryId`,`name`,`iso2`,`dialCode`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryEntity value) {
        stmt.bindLong(1, value.getCountryId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIso2() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIso2());
        }
        if (value.getDialCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDialCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCountries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CountryEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertCountry(CountryEntity countryEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryEntity.insert(countryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCountry(List<CountryEntity> countryEntityList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryEntity.insert(countryEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCountries() {
    // The shared delete statement is acquired here and released in finally, so it is returned for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountries.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCountries.release(_stmt);
    }
  }

  @Override
  public Flowable<List<CountryEntity>> getCountryList() {
    final String _sql = "SELECT * FROM CountryEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming the table ties the query to Room's invalidation tracking, so the callable reruns
    // after each committed change to CountryEntity and the new list is emitted.
    return RxRoom.createFlowable(__db, new String[]{"CountryEntity"}, new Callable<List<CountryEntity>>() {
      @Override
      public List<CountryEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfIso2 = _cursor.getColumnIndexOrThrow("iso2");
          final int _cursorIndexOfDialCode = _cursor.getColumnIndexOrThrow("dialCode");
          // Presizing the list to the row count avoids regrowth while filling it; an empty table
          // yields an empty list, not null.
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CountryEntity _item;
            _item = new CountryEntity();
            _item.setCountryId(_cursor.getInt(_cursorIndexOfCountryId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setIso2(_cursor.getString(_cursorIndexOfIso2));
            _item.setDialCode(_cursor.getString(_cursorIndexOfDialCode));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement stays held across reruns of the callable and is released only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Integer getCountryCount() {
    final String _sql = "SELECT count(*) FROM CountryEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // count(*) always yields one row, so the null branches are reached only if the cursor comes
      // back empty; otherwise the result is the row count, for example 0 for an empty table.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flowable query, this statement serves a single call and is released as soon as
      // the cursor is closed.
      _statement.release();
    }
  }
}

/*
 * Stores and reads an app-version record in the AppVersion table through Room. The two writes each
 * run in their own transaction on the shared RoomDatabase. getAppversion returns a lazy Single
 * that runs its query once for each subscription. The read takes one row with LIMIT 1 and no
 * ordering, so which row it returns is defined only when at most one row is stored.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class ConfigureDao_Impl implements ConfigureDao {
  final RoomDatabase __db;
  /**
   * Holds one compiled INSERT OR REPLACE statement that is reused for every AppVersion insert; a
   * row whose key collides with a stored one replaces it instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppVersion;
  private final SharedSQLiteStatement __preparedStmtOfDeleteExistVersion;

  public ConfigureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppVersion = new EntityInsertionAdapter<AppVersion>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a versionId of 0 as NULL rather than as the key 0.
        return "INSERT OR REPLACE INTO `AppVersion`(`versionId`,`version`,`versionName`,`versionMessage`,`mandatoryVersion`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppVersion value) {
        stmt.bindLong(1, value.getVersionId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVersion());
        }
        if (value.getVersionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionName());
        }
        if (value.getVersionMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVersionMessage());
        }
        if (value.getMandatoryVersion() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getMandatoryVersion());
        }
      }
    };
    // Deletes every AppVersion row; the statement is shared, so it is acquired and released around
    // each use.
    this.__preparedStmtOfDeleteExistVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppVersion";
        return _query;
      }
    };
  }

  @Override
  public void insertAppVersion(AppVersion appVersion) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppVersion.insert(appVersion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExistVersion() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExistVersion.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the statement for reuse even when the delete throws.
      __preparedStmtOfDeleteExistVersion.release(_stmt);
    }
  }

  @Override
  public Single<AppVersion> getAppversion() {
    final String _sql = "SELECT * FROM AppVersion LIMIT 1";
    // The query has no bind arguments, so the statement is acquired with a count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<AppVersion>() {
      @Override
      public AppVersion call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per run; a missing column throws before any
          // row is read.
          final int _cursorIndexOfVersionId = _cursor.getColumnIndexOrThrow("versionId");
          final int _cursorIndexOfVersion = _cursor.getColumnIndexOrThrow("version");
          final int _cursorIndexOfVersionName = _cursor.getColumnIndexOrThrow("versionName");
          final int _cursorIndexOfVersionMessage = _cursor.getColumnIndexOrThrow("versionMessage");
          final int _cursorIndexOfMandatoryVersion = _cursor.getColumnIndexOrThrow("mandatoryVersion");
          final AppVersion _result;
          if(_cursor.moveToFirst()) {
            _result = new AppVersion();
            _result.setVersionId(_cursor.getInt(_cursorIndexOfVersionId));
            final Integer _tmpVersion;
            // version and mandatoryVersion may hold NULL, so NULL is checked first and kept as
            // null instead of being read with getInt.
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            _result.setVersionName(_cursor.getString(_cursorIndexOfVersionName));
            _result.setVersionMessage(_cursor.getString(_cursorIndexOfVersionMessage));
            final Integer _tmpMandatoryVersion;
            if (_cursor.isNull(_cursorIndexOfMandatoryVersion)) {
              _tmpMandatoryVersion = null;
            } else {
              _tmpMandatoryVersion = _cursor.getInt(_cursorIndexOfMandatoryVersion);
            }
            _result.setMandatoryVersion(_tmpMandatoryVersion);
          } else {
            _result = null;
          }
          // An empty table makes the Single fail with EmptyResultSetException, because a Single
          // cannot emit null.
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

/*
 * Stores and reads the one ProfileEntity row through a RoomDatabase. The constructor builds two
 * reusable statement holders: an insertion adapter that maps the entity's thirteen properties to
 * INSERT OR REPLACE parameters, and a shared DELETE statement. Each write runs its statement
 * inside its own transaction on the shared database, so deleteProfile and insertProfile commit
 * separately. Both reads acquire a RoomSQLiteQuery, open a cursor on it and map the first row
 * through readFirst; they differ only in when the query runs and how an empty table is reported.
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

/**
 * Room implementation of ProfileDao over the ProfileEntity table, in the shape of the other
 * generated DAOs: one insertion adapter, one shared delete statement, and queries that read the
 * first row.
 */
@SuppressWarnings("unchecked")
public class ProfileDao_Impl implements ProfileDao {
  /**
   * Shared database: both statement holders are bound to it, and every method opens its
   * transactions and cursors on it.
   */
  final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; each insert binds one entity's
   * values into the statement from createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProfileEntity;

  /**
   * Holds the compiled DELETE so repeated calls reuse it; each acquire must be paired with a
   * release, as deleteProfile does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  /**
   * Only stores the database and builds the two holders; no SQL runs until a DAO method is called.
   */
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // A profileId of 0 becomes NULL through nullif, so AUTOINCREMENT assigns a fresh key.
        return "INSERT OR REPLACE INTO `ProfileEntity`(`profileId`,`name`,`fristName`,`lastName`,`corportateName`,`userId`,`desgination`,`email`,`phoneNumber`,`userName`,`preference`,`createdDate`,`profilePhoto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // profileId is a primitive int, so it is always bound as a number: an entity left at the
      // default 0 gets a new key through nullif, while a nonzero id such as 7 replaces the row
      // whose key is 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileEntity value) {
        // Parameter indexes follow the column order of the INSERT; null strings are bound as NULL.
        stmt.bindLong(1, value.getProfileId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getFristName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFristName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getCorportateName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCorportateName());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getDesgination() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDesgination());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoneNumber());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserName());
        }
        if (value.getPreference() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPreference());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedDate());
        }
        if (value.getProfilePhoto() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfilePhoto());
        }
      }
    };
    // Shared so each deleteProfile call reuses one compiled statement instead of preparing it
    // again.
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ProfileEntity";
        return _query;
      }
    };
  }

  @Override
  public void deleteProfile() {
    // Acquired before the transaction and released in finally, so the statement is handed back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; if
      // executeUpdateDelete throws, the delete is rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  /**
   * Runs the adapter's INSERT OR REPLACE in its own transaction. A row with a new key is added
   * next to any existing one, so the table keeps a single profile only if deleteProfile ran first.
   */
  @Override
  public void insertProfile(ProfileEntity profileEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileEntity.insert(profileEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<ProfileEntity> getSingleProfile() {
    final String _sql = "SELECT * FROM ProfileEntity LIMIT 1";
    // Acquired once per returned Single and reused by every subscription, so it must outlive
    // call(); the finalize below hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing touches the database until subscription, and the query runs on whatever thread the
    // subscriber uses.
    return Single.fromCallable(new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        // The query runs on subscription. An empty table fails the Single.
        final Cursor _cursor = __db.query(_statement);
        try {
          final ProfileEntity _result = readFirst(_cursor);
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed both on success and when the empty-table exception is thrown.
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

  /**
   * Unlike getSingleProfile, the query is used once here, so it is released in finally right after
   * the read.
   */
  @Override
  public ProfileEntity getProfile() {
    final String _sql = "SELECT * FROM ProfileEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the calling thread; an empty table gives null.
    final Cursor _cursor = __db.query(_statement);
    try {
      return readFirst(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** The first row of a ProfileEntity cursor, or null when it has none. */
  private static ProfileEntity readFirst(Cursor _cursor) {
    // Column indexes are resolved by name before moving the cursor, so a missing column throws
    // IllegalArgumentException even when the table is empty.
    final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
    final int _cursorIndexOfFristName = _cursor.getColumnIndexOrThrow("fristName");
    final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
    final int _cursorIndexOfCorportateName = _cursor.getColumnIndexOrThrow("corportateName");
    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
    final int _cursorIndexOfDesgination = _cursor.getColumnIndexOrThrow("desgination");
    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
    final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
    final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
    final int _cursorIndexOfPreference = _cursor.getColumnIndexOrThrow("preference");
    final int _cursorIndexOfCreatedDate = _cursor.getColumnIndexOrThrow("createdDate");
    final int _cursorIndexOfProfilePhoto = _cursor.getColumnIndexOrThrow("profilePhoto");
    // LIMIT 1 gives at most one row; a false moveToFirst means the table is empty, which
    // getProfile returns as null and getSingleProfile turns into an error.
    if (!_cursor.moveToFirst()) {
      return null;
    }
    // Each column is copied through its setter using the indexes found above, so the order of
    // these calls does not matter.
    final ProfileEntity _result = new ProfileEntity();
    _result.setProfileId(_cursor.getInt(_cursorIndexOfProfileId));
    _result.setName(_cursor.getString(_cursorIndexOfName));
    _result.setFristName(_cursor.getString(_cursorIndexOfFristName));
    _result.setLastName(_cursor.getString(_cursorIndexOfLastName));
    _result.setCorportateName(_cursor.getString(_cursorIndexOfCorportateName));
    _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
    _result.setDesgination(_cursor.getString(_cursorIndexOfDesgination));
    _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
    _result.setPhoneNumber(_cursor.getString(_cursorIndexOfPhoneNumber));
    _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
    _result.setPreference(_cursor.getString(_cursorIndexOfPreference));
    _result.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
    _result.setProfilePhoto(_cursor.getString(_cursorIndexOfProfilePhoto));
    return _result;
  }
}

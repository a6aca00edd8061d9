/*
 * Implements the Room database for six tables. It creates their schema on first open, checks each
 * table's live schema against the expected columns after a migration, empties all six on request,
 * and hands out one lazily created DAO per accessor. createOpenHelper wraps a RoomOpenHelper
 * delegate in the configured SupportSQLiteOpenHelper. On open, the delegate records the database
 * and starts invalidation tracking for the same six table names that createInvalidationTracker
 * lists. Each DAO accessor takes the instance lock only for first creation. After that, its
 * volatile field is read without locking.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDb_Impl extends AppDb {
  /**
   * Volatile makes the unlocked fast-path read in airportDao see an instance fully built by
   * another thread. The other five DAO fields rely on the same rule.
   */
  private volatile AirportDao _airportDao;

  private volatile AirLineDao _airLineDao;

  private volatile CountryDao _countryDao;

  private volatile ConfigureDao _configureDao;

  private volatile ProfileDao _profileDao;

  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) is the schema version compared with the file's stored version. The hash string
    // passed at the end is checked against the one stored in room_master_table, so a schema change
    // is caught on open even when the version number does not change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps creation from failing when a table is already present. Every id
        // column is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an id after rows are
        // deleted. All other columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AirportEntity` (`airportId` INTEGER PRIMARY KEY AUTOINCREMENT, `airportName` TEXT, `airportCode` TEXT, `countryCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AirLineEntity` (`airportId` INTEGER PRIMARY KEY AUTOINCREMENT, `airportCode` TEXT, `airportName` TEXT, `airportflags` TEXT, `airportStatus` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountryEntity` (`countryId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `iso2` TEXT, `dialCode` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersion` (`versionId` INTEGER PRIMARY KEY AUTOINCREMENT, `version` INTEGER, `versionName` TEXT, `versionMessage` TEXT, `mandatoryVersion` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileEntity` (`profileId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `fristName` TEXT, `lastName` TEXT, `corportateName` TEXT, `userId` TEXT, `desgination` TEXT, `email` TEXT, `phoneNumber` TEXT, `userName` TEXT, `preference` TEXT, `createdDate` TEXT, `profilePhoto` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryEntity` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `departAirportCode` TEXT, `departAirport` TEXT, `arriveAirportCode` TEXT, `arriveAirport` TEXT, `departDate` TEXT, `arriveDate` TEXT, `flightTripType` INTEGER, `flightRequest` TEXT, `checkIn` TEXT, `checkOut` TEXT, `checkInUnix` TEXT, `checkOutUnix` TEXT, `noRooms` TEXT, `location` TEXT, `cityId` TEXT, `city` TEXT, `country` TEXT, `childPerRoom` TEXT, `adultPerRoom` TEXT, `ca` TEXT, `cityName` TEXT, `displayInDate` TEXT, `displayOutDate` TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row in this table. That row
        // holds the same hash string that is passed to RoomOpenHelper below, and the two must stay
        // identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"1372289c0332ab9796c2e777f6d818d5\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this before createAllTables when it rebuilds the schema instead of
        // migrating it. room_master_table is not dropped because createAllTables re-creates it
        // only if missing and then overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `AirportEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AirLineEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CountryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AppVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryEntity`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was added on the builder. Registered callbacks run
        // in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and invalidation tracking starts before user callbacks run. An onOpen
        // callback therefore already works on a tracked database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // TableInfo equality compares the table name, every column and the foreign keys. An extra,
        // missing or retyped column makes the check fail. For example, if a migration adds
        // airportCode as TEXT NOT NULL, its notNull flag (true) differs from false here and the
        // open throws.
        final HashMap<String, TableInfo.Column> _columnsAirportEntity = new HashMap<String, TableInfo.Column>(4);
        // No column is declared NOT NULL (false). The id column is the only one with primary-key
        // position 1, matching its INTEGER PRIMARY KEY; every other column carries 0.
        _columnsAirportEntity.put("airportId", new TableInfo.Column("airportId", "INTEGER", false, 1));
        _columnsAirportEntity.put("airportName", new TableInfo.Column("airportName", "TEXT", false, 0));
        _columnsAirportEntity.put("airportCode", new TableInfo.Column("airportCode", "TEXT", false, 0));
        _columnsAirportEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
        // An empty foreign-key set means the migrated table must declare no foreign keys at all.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoAirportEntity = new TableInfo("AirportEntity", _columnsAirportEntity, _foreignKeysAirportEntity);
        // Reads the schema the migration actually produced. A table the migration never created
        // reads back without columns and fails the comparison.
        final TableInfo _existingAirportEntity = TableInfo.read(_db, "AirportEntity");
        // The exception message prints both descriptions, so the mismatch is visible. Throwing
        // here stops the database from opening with a wrong schema.
        if (! _infoAirportEntity.equals(_existingAirportEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AirportEntity(com.caldevo.corporate.app.data.local.AirportEntity).\n"
                  + " Expected:\n" + _infoAirportEntity + "\n"
                  + " Found:\n" + _existingAirportEntity);
        }
        // The same check for AirLineEntity, with five columns. Its column names match those
        // written by its CREATE statement, which is what the comparison uses.
        final HashMap<String, TableInfo.Column> _columnsAirLineEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsAirLineEntity.put("airportId", new TableInfo.Column("airportId", "INTEGER", false, 1));
        _columnsAirLineEntity.put("airportCode", new TableInfo.Column("airportCode", "TEXT", false, 0));
        _columnsAirLineEntity.put("airportName", new TableInfo.Column("airportName", "TEXT", false, 0));
        _columnsAirLineEntity.put("airportflags", new TableInfo.Column("airportflags", "TEXT", false, 0));
        _columnsAirLineEntity.put("airportStatus", new TableInfo.Column("airportStatus", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirLineEntity = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoAirLineEntity = new TableInfo("AirLineEntity", _columnsAirLineEntity, _foreignKeysAirLineEntity);
        final TableInfo _existingAirLineEntity = TableInfo.read(_db, "AirLineEntity");
        if (! _infoAirLineEntity.equals(_existingAirLineEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AirLineEntity(com.caldevo.corporate.app.data.local.AirLineEntity).\n"
                  + " Expected:\n" + _infoAirLineEntity + "\n"
                  + " Found:\n" + _existingAirLineEntity);
        }
        // The check for CountryEntity: four columns, with countryId as the only primary-key
        // column.
        final HashMap<String, TableInfo.Column> _columnsCountryEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsCountryEntity.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 1));
        _columnsCountryEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCountryEntity.put("iso2", new TableInfo.Column("iso2", "TEXT", false, 0));
        _columnsCountryEntity.put("dialCode", new TableInfo.Column("dialCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoCountryEntity = new TableInfo("CountryEntity", _columnsCountryEntity, _foreignKeysCountryEntity);
        final TableInfo _existingCountryEntity = TableInfo.read(_db, "CountryEntity");
        if (! _infoCountryEntity.equals(_existingCountryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CountryEntity(com.caldevo.corporate.app.data.local.CountryEntity).\n"
                  + " Expected:\n" + _infoCountryEntity + "\n"
                  + " Found:\n" + _existingCountryEntity);
        }
        // The AppVersion table name has no Entity suffix. version and mandatoryVersion must be
        // INTEGER and the other two TEXT, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppVersion = new HashMap<String, TableInfo.Column>(5);
        _columnsAppVersion.put("versionId", new TableInfo.Column("versionId", "INTEGER", false, 1));
        _columnsAppVersion.put("version", new TableInfo.Column("version", "INTEGER", false, 0));
        _columnsAppVersion.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0));
        _columnsAppVersion.put("versionMessage", new TableInfo.Column("versionMessage", "TEXT", false, 0));
        _columnsAppVersion.put("mandatoryVersion", new TableInfo.Column("mandatoryVersion", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppVersion = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoAppVersion = new TableInfo("AppVersion", _columnsAppVersion, _foreignKeysAppVersion);
        final TableInfo _existingAppVersion = TableInfo.read(_db, "AppVersion");
        if (! _infoAppVersion.equals(_existingAppVersion)) {
          throw new IllegalStateException("Migration didn't properly handle AppVersion(com.caldevo.corporate.app.data.local.AppVersion).\n"
                  + " Expected:\n" + _infoAppVersion + "\n"
                  + " Found:\n" + _existingAppVersion);
        }
        // Thirteen columns. Each name must match the CREATE statement letter for letter, because
        // columns are compared by name.
        final HashMap<String, TableInfo.Column> _columnsProfileEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsProfileEntity.put("profileId", new TableInfo.Column("profileId", "INTEGER", false, 1));
        _columnsProfileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsProfileEntity.put("fristName", new TableInfo.Column("fristName", "TEXT", false, 0));
        _columnsProfileEntity.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0));
        _columnsProfileEntity.put("corportateName", new TableInfo.Column("corportateName", "TEXT", false, 0));
        _columnsProfileEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsProfileEntity.put("desgination", new TableInfo.Column("desgination", "TEXT", false, 0));
        _columnsProfileEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsProfileEntity.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsProfileEntity.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsProfileEntity.put("preference", new TableInfo.Column("preference", "TEXT", false, 0));
        _columnsProfileEntity.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0));
        _columnsProfileEntity.put("profilePhoto", new TableInfo.Column("profilePhoto", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileEntity = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoProfileEntity = new TableInfo("ProfileEntity", _columnsProfileEntity, _foreignKeysProfileEntity);
        final TableInfo _existingProfileEntity = TableInfo.read(_db, "ProfileEntity");
        if (! _infoProfileEntity.equals(_existingProfileEntity)) {
          throw new IllegalStateException("Migration didn't properly handle ProfileEntity(com.caldevo.corporate.app.data.local.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfileEntity + "\n"
                  + " Found:\n" + _existingProfileEntity);
        }
        // Twenty-five columns. Besides historyId, only flightTripType is INTEGER, and everything
        // else is TEXT.
        final HashMap<String, TableInfo.Column> _columnsHistoryEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsHistoryEntity.put("historyId", new TableInfo.Column("historyId", "INTEGER", false, 1));
        _columnsHistoryEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsHistoryEntity.put("departAirportCode", new TableInfo.Column("departAirportCode", "TEXT", false, 0));
        _columnsHistoryEntity.put("departAirport", new TableInfo.Column("departAirport", "TEXT", false, 0));
        _columnsHistoryEntity.put("arriveAirportCode", new TableInfo.Column("arriveAirportCode", "TEXT", false, 0));
        _columnsHistoryEntity.put("arriveAirport", new TableInfo.Column("arriveAirport", "TEXT", false, 0));
        _columnsHistoryEntity.put("departDate", new TableInfo.Column("departDate", "TEXT", false, 0));
        _columnsHistoryEntity.put("arriveDate", new TableInfo.Column("arriveDate", "TEXT", false, 0));
        _columnsHistoryEntity.put("flightTripType", new TableInfo.Column("flightTripType", "INTEGER", false, 0));
        _columnsHistoryEntity.put("flightRequest", new TableInfo.Column("flightRequest", "TEXT", false, 0));
        _columnsHistoryEntity.put("checkIn", new TableInfo.Column("checkIn", "TEXT", false, 0));
        _columnsHistoryEntity.put("checkOut", new TableInfo.Column("checkOut", "TEXT", false, 0));
        _columnsHistoryEntity.put("checkInUnix", new TableInfo.Column("checkInUnix", "TEXT", false, 0));
        _columnsHistoryEntity.put("checkOutUnix", new TableInfo.Column("checkOutUnix", "TEXT", false, 0));
        _columnsHistoryEntity.put("noRooms", new TableInfo.Column("noRooms", "TEXT", false, 0));
        _columnsHistoryEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsHistoryEntity.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        _columnsHistoryEntity.put("city", new TableInfo.Column("city", "TEXT", false, 0));
        _columnsHistoryEntity.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsHistoryEntity.put("childPerRoom", new TableInfo.Column("childPerRoom", "TEXT", false, 0));
        _columnsHistoryEntity.put("adultPerRoom", new TableInfo.Column("adultPerRoom", "TEXT", false, 0));
        _columnsHistoryEntity.put("ca", new TableInfo.Column("ca", "TEXT", false, 0));
        _columnsHistoryEntity.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0));
        _columnsHistoryEntity.put("displayInDate", new TableInfo.Column("displayInDate", "TEXT", false, 0));
        _columnsHistoryEntity.put("displayOutDate", new TableInfo.Column("displayOutDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final TableInfo _infoHistoryEntity = new TableInfo("HistoryEntity", _columnsHistoryEntity, _foreignKeysHistoryEntity);
        final TableInfo _existingHistoryEntity = TableInfo.read(_db, "HistoryEntity");
        if (! _infoHistoryEntity.equals(_existingHistoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle HistoryEntity(com.caldevo.corporate.app.data.local.HistoryEntity).\n"
                  + " Expected:\n" + _infoHistoryEntity + "\n"
                  + " Found:\n" + _existingHistoryEntity);
        }
      }
    }, "1372289c0332ab9796c2e777f6d818d5");
    // Version 2 reaches SQLite through the callback (the Delegate above). A file with a lower
    // stored version goes through the upgrade path, where registered migrations run and
    // validateMigration checks the result.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration builds the concrete helper. The database file
    // opens, running the callback above, when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties the six data tables in one transaction (room_master_table stays).
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // deleting six tables blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or roll back together. DELETE does not reset AUTOINCREMENT
      // counters, so if AirportEntity's largest id was 50, the next inserted airport still gets
      // 51.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AirportEntity`");
      _db.execSQL("DELETE FROM `AirLineEntity`");
      _db.execSQL("DELETE FROM `CountryEntity`");
      _db.execSQL("DELETE FROM `AppVersion`");
      _db.execSQL("DELETE FROM `ProfileEntity`");
      _db.execSQL("DELETE FROM `HistoryEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the tables created above. Only changes to tables listed here notify
    // observers such as the airport list Flowable.
    return new InvalidationTracker(this, "AirportEntity","AirLineEntity","CountryEntity","AppVersion","ProfileEntity","HistoryEntity");
  }

  @Override
  public AirportDao airportDao() {
    // If two threads race past the null check, the re-check inside the lock ensures that only one
    // DAO is built. Every later call returns that same instance.
    if (_airportDao != null) {
      return _airportDao;
    } else {
      synchronized(this) {
        if(_airportDao == null) {
          _airportDao = new AirportDao_Impl(this);
        }
        return _airportDao;
      }
    }
  }

  @Override
  public AirLineDao airLineDao() {
    // Same lazy, locked creation as airportDao, for the airline DAO.
    if (_airLineDao != null) {
      return _airLineDao;
    } else {
      synchronized(this) {
        if(_airLineDao == null) {
          _airLineDao = new AirLineDao_Impl(this);
        }
        return _airLineDao;
      }
    }
  }

  @Override
  public CountryDao countryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  @Override
  public ConfigureDao configureDao() {
    // Same pattern again. The instance built here lives as long as this database object.
    if (_configureDao != null) {
      return _configureDao;
    } else {
      synchronized(this) {
        if(_configureDao == null) {
          _configureDao = new ConfigureDao_Impl(this);
        }
        return _configureDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    // The last accessor. The check outside the lock plus the re-check inside keeps one HistoryDao
    // per database.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}

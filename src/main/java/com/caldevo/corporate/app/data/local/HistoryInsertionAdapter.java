/*
 * Writes each HistoryEntity through one compiled INSERT OR REPLACE statement.
 * EntityInsertionAdapter compiles the SQL from createQuery and calls bind for every entity before
 * executing it, while HistoryDao_Impl wraps those insert calls in a transaction. bind fills all 25
 * placeholders by position, so its indices must follow the column list in createQuery.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
class HistoryInsertionAdapter extends EntityInsertionAdapter<HistoryEntity> {
  final HistoryDao_Impl dao;

  HistoryInsertionAdapter(HistoryDao_Impl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) stores a historyId of 0 as NULL while any other id is written as given; OR
    // REPLACE then overwrites an existing row when the new values would break a uniqueness
    // constraint such as a matching key.
    return "INSERT OR REPLACE INTO `HistoryEntity`(`historyId`,`type`,`departAirportCode`,`departAirport`,`arriveAirportCode`,`arriveAirport`,`departDate`,`arriveDate`,`flightTripType`,`flightRequest`,`checkIn`,`checkOut`,`checkInUnix`,`checkOutUnix`,`noRooms`,`location`,`cityId`,`city`,`country`,`childPerRoom`,`adultPerRoom`,`ca`,`cityName`,`displayInDate`,`displayOutDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
    // Only historyId here and flightTripType at index 9 go through bindLong; every other
    // placeholder takes a string or NULL.
    stmt.bindLong(1, value.getHistoryId());
    // Each string is checked for null first, because the framework's bindString rejects null with
    // an IllegalArgumentException, whereas bindNull stores SQL NULL.
    if (value.getType() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getType());
    }
    if (value.getDepartAirportCode() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getDepartAirportCode());
    }
    if (value.getDepartAirport() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDepartAirport());
    }
    if (value.getArriveAirportCode() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getArriveAirportCode());
    }
    if (value.getArriveAirport() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getArriveAirport());
    }
    if (value.getDepartDate() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getDepartDate());
    }
    if (value.getArriveDate() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getArriveDate());
    }
    // Example: flightTripType is the ninth name in the column list, so adding a column before it
    // in createQuery would shift this index and every later one.
    stmt.bindLong(9, value.getFlightTripType());
    if (value.getFlightRequest() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getFlightRequest());
    }

    // From index 11 on, fields are read directly instead of through getters, with indices
    // following the column list from checkIn at 11 to displayOutDate at 25.
    if (value.checkIn == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.checkIn);
    }

    if (value.checkOut == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.checkOut);
    }

    if (value.checkInUnix == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.checkInUnix);
    }

    if (value.checkOutUnix == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.checkOutUnix);
    }

    if (value.noRooms == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.noRooms);
    }

    if (value.location == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.location);
    }

    if (value.cityId == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.cityId);
    }

    if (value.city == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.city);
    }

    if (value.country == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.country);
    }

    if ( value.childPerRoom == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.childPerRoom);
    }

    if (value.adultPerRoom == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.adultPerRoom);
    }

    if (value.ca == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.ca);
    }

    if (value.cityName == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.cityName);
    }

    if (value.displayInDate == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.displayInDate);
    }

    if (value.displayOutDate == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.displayOutDate);
    }
  }
}

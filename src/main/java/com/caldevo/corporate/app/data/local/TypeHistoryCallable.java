/*
 * Runs the type-filtered history query whenever its Single is subscribed and turns each row into a
 * HistoryEntity. HistoryDao_Impl.getAllHistory(String) binds the type into the RoomSQLiteQuery
 * before passing it here, so every run repeats the same filter and the descending historyId order.
 * From then on the callable holds that query object and gives it back to Room's pool only from
 * finalize.
 */
package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * No cursor outlives a call, so a later subscription starts from a fresh query result.
 */
class TypeHistoryCallable implements Callable<List<HistoryEntity>> {
  /**
   * Only its __db field is used, to run the query on the DAO's database.
   */
  private final HistoryDao_Impl dao;
  /**
   * Released when this callable is garbage-collected, so every run of call can use it.
   */
  private final RoomSQLiteQuery statement;

  TypeHistoryCallable(HistoryDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<HistoryEntity> call() throws Exception {
    // Runs on the subscribing thread; the type argument was bound before construction, so nothing
    // is bound here.
    final Cursor _cursor = dao.__db.query(statement);
    try {
      // Indices are looked up by name, which suits SELECT * whatever the table's column order; a
      // missing column throws IllegalArgumentException before any row is read.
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
      // A type with no rows, or a null type, yields an empty list rather than null, so the Single
      // succeeds with an empty result.
      final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once in historyId DESC
      // order; stored ids 3, 5 and 9 give a list ordered 9, 5, 3.
      while(_cursor.moveToNext()) {
        final HistoryEntity _item;
        _item = new HistoryEntity();
        // The two integer columns use getInt and the rest getString, matching how
        // HistoryInsertionAdapter binds them.
        _item.setHistoryId(_cursor.getInt(_cursorIndexOfHistoryId));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setDepartAirportCode(_cursor.getString(_cursorIndexOfDepartAirportCode));
        _item.setDepartAirport(_cursor.getString(_cursorIndexOfDepartAirport));
        _item.setArriveAirportCode(_cursor.getString(_cursorIndexOfArriveAirportCode));
        _item.setArriveAirport(_cursor.getString(_cursorIndexOfArriveAirport));
        _item.setDepartDate(_cursor.getString(_cursorIndexOfDepartDate));
        _item.setArriveDate(_cursor.getString(_cursorIndexOfArriveDate));
        _item.setFlightTripType(_cursor.getInt(_cursorIndexOfFlightTripType));
        _item.setFlightRequest(_cursor.getString(_cursorIndexOfFlightRequest));
        // The remaining fields are assigned directly on the entity.
        _item.checkIn = _cursor.getString(_cursorIndexOfCheckIn);
        _item.checkOut = _cursor.getString(_cursorIndexOfCheckOut);
        _item.checkInUnix = _cursor.getString(_cursorIndexOfCheckInUnix);
        _item.checkOutUnix = _cursor.getString(_cursorIndexOfCheckOutUnix);
        _item.noRooms = _cursor.getString(_cursorIndexOfNoRooms);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.cityId = _cursor.getString(_cursorIndexOfCityId);
        _item.city = _cursor.getString(_cursorIndexOfCity);
        _item.country= _cursor.getString(_cursorIndexOfCountry);
        _item.childPerRoom = _cursor.getString(_cursorIndexOfChildPerRoom);
        _item.adultPerRoom = _cursor.getString(_cursorIndexOfAdultPerRoom);
        _item.ca = _cursor.getString(_cursorIndexOfCa);
        _item.cityName =_cursor.getString(_cursorIndexOfCityName);
        _item.displayInDate = _cursor.getString(_cursorIndexOfDisplayInDate);
        _item.displayOutDate = _cursor.getString(_cursorIndexOfDisplayOutDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close the cursor on every exit path.
      _cursor.close();
    }
  }

  // Each subscription runs this query again, so the statement is released only when this
  // callable is garbage-collected.
  @Override
  protected void finalize() {
    // Returns the query to Room's pool; finalize runs only once the callable is unreachable, so no
    // later call can use the released object.
    statement.release();
  }
}

/*
 * Keeps recent flight and hotel searches as history rows in the local database, and can clear
 * them. Each save first trims that module's rows against the limit from DynData, then inserts one
 * new row inside a transaction. Failures are printed and swallowed, so callers get no signal. Both
 * saves read the database from the DBTpc singleton and return without doing anything when it is
 * null.
 */
package com.caldevo.corporate.app.repo;

import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.local.HistoryEntity;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.services.network.RequestMain;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

public class HistoryRepo {

    /**
     * Deletes the stored history of every module when subscribed. The result is always true, even
     * when no database is available and nothing was deleted.
     */
    public Single<Boolean> clearSearchHistory() {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                AppDb db = DBTpc.getInstance().getDatabase();
                if (db != null) {
                    db.historyDao().deleteAllHistory();
                }
                emitter.onSuccess(true);
            }
        });
    }

    /**
     * Save flight search
     */
    public void saveFlightSearch() {
        try {
            AppDb db = DBTpc.getInstance().getDatabase();
            if (db == null) {
                return;
            }
            // Only flight rows are counted here, so hotel history never counts toward the flight
            // limit.
            int count = db.historyDao().getCount(Constants.MODULE_FLIGHT);
            if (count >= DynData.getInstance().getHistoryCount()) {
                // This is the number handed to deleteHistory. With a limit of 10, a count of 10
                // gives 0, which is raised to 1 below, and a count of 12 gives 2.
                int difference = count - DynData.getInstance().getHistoryCount();
                if (difference <= 0) {
                    difference = 1;
                }
                db.historyDao().deleteHistory(Constants.MODULE_FLIGHT, difference);
            }
            // The row is built from the shared FlightRequest singleton, so it holds whatever
            // search was last filled in there.
            FlightRequest flightRequest = FlightRequest.getInstance();
            db.beginTransaction();
            try {
            HistoryEntity historyEntity = new HistoryEntity();
            historyEntity.setType(Constants.MODULE_FLIGHT);
            if (flightRequest.getRequestType() == TripType.MULTI_CITIES) {
                // Only the first leg of a multi-city trip is recorded, and no return date is set
                // for it.
                MultiCityData multiCityData = flightRequest.getMultiCityDataList().get(0);
                historyEntity.setDepartAirportCode(multiCityData.getDepartureCode());
                historyEntity.setDepartAirport(multiCityData.getDepartureCity());
                historyEntity.setArriveAirportCode(multiCityData.getArrivalCode());
                historyEntity.setArriveAirport(multiCityData.getArrivalCity());
                historyEntity.setDepartDate(StringUtils.formattedDate(multiCityData.getDepartureDate()));
            } else {
                // For every other trip type the codes and expanded names come from the request's
                // source and destination fields, and both dates are set.
                historyEntity.setDepartAirportCode(flightRequest.getSource());
                historyEntity.setDepartAirport(flightRequest.getSourceExpand());
                historyEntity.setArriveAirportCode(flightRequest.getDestination());
                historyEntity.setArriveAirport(flightRequest.getDestinationExpand());
                historyEntity.setDepartDate(StringUtils.formattedDate(flightRequest.getDepartCal()));
                historyEntity.setArriveDate(StringUtils.formattedDate(flightRequest.getReturnCal()));
            }
            historyEntity.setFlightTripType(TripType.toInt(flightRequest.getRequestType()));
            // The whole request is also serialized to JSON with the shared mapper, so the row
            // holds the complete search beyond the summary columns.
            historyEntity.setFlightRequest(RequestMain.getMapper().writeValueAsString(flightRequest));
            db.historyDao().insertHistory(historyEntity);
            db.setTransactionSuccessful();
            } finally {
                // This runs even when building or inserting throws. Without the successful mark
                // the transaction is not committed, and the exception reaches the outer catch.
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Save hotel search
     */
    public void saveHotelSearch(Map<String, String> fields) {
        try {
            AppDb db = DBTpc.getInstance().getDatabase();
            if (db == null) {
                return;
            }
            // The trimming rule is the same as for flights, but only hotel rows are counted.
            int count = db.historyDao().getCount(Constants.MODULE_HOTEL);
            if (count >= DynData.getInstance().getHistoryCount()) {
                int difference = count - DynData.getInstance().getHistoryCount();
                if (difference <= 0) {
                    difference = 1;
                }
                db.historyDao().deleteHistory(Constants.MODULE_HOTEL, difference);
            }

            // Each value is copied from the map by key, so a missing key leaves that field null.
            HistoryEntity hotelEntity = new HistoryEntity();
            hotelEntity.setCityName(fields.get("cityName"));
            hotelEntity.setCityId(fields.get("city_code"));
            hotelEntity.setCity(fields.get("city"));
            hotelEntity.setCheckIn(fields.get("check_in"));
            hotelEntity.setCheckOut(fields.get("check_out"));
            hotelEntity.setCheckInUnix(fields.get("checkInUnix"));
            hotelEntity.setCheckOutUnix(fields.get("checkOutUnix"));
            hotelEntity.setNoRooms(fields.get("no_of_rooms"));
            hotelEntity.setLocation(fields.get("location"));
            hotelEntity.setCountry(fields.get("country"));
            hotelEntity.setChildPerRoom(fields.get("children_per_room"));
            hotelEntity.setAdultPerRoom(fields.get("adults_per_room"));
            hotelEntity.setCa(fields.get("ca"));
            hotelEntity.setDisplayInDate(fields.get("checkInDate"));
            hotelEntity.setDisplayOutDate(fields.get("checkOutDate"));
            hotelEntity.setType(Constants.MODULE_HOTEL);
            // Only the insert runs inside the transaction; the trim above has already been
            // applied.
            db.beginTransaction();
            try {
            db.historyDao().insertHistory(hotelEntity);
            db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

package com.caldevo.corporate.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.data.remote.response.flightresp.EquivalentIDMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;

/**
 * The app's persistent key-value state, kept in one SharedPreferences file: the login (user id,
 * server device id, user type, approval power, guest flag), the FCM token and whether the server
 * has it, the launcher cache time, the last flight/hotel/activity searches, the current trip id
 * and the small flags the corporate screens exchange (notification, refresh, approval updates).
 * String getters answer "" rather than null, because their values go straight into request
 * field maps, which refuse nulls.
 */
public class PreferenceService {

    private static final String PREF_NAME = "tpc_corporate_prefs";
    /** The airport, airline and country caches are refreshed after one day. */
    private static final long CACHE_VALIDITY = TimeUnit.DAYS.toMillis(1);

    private static final String KEY_LOGGED_IN = "key_logged_in";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_USER_DEVICE_ID = "key_user_device_id";
    private static final String KEY_APPROVAL_POWER = "key_approval_power";
    private static final String KEY_USER_TYPE = "key_user_type";
    private static final String KEY_GUEST = "key_guest_user";
    private static final String KEY_DISPLAY_NAME = "key_display_name";
    private static final String KEY_USER_DISP_NAME = "key_user_disp_name";
    private static final String KEY_DEVICE_ID = "key_device_udid";
    private static final String KEY_FCM_TOKEN = "key_fcm_token";
    private static final String KEY_FCM_STATUS = "key_fcm_status";
    private static final String KEY_FB_NUMBER = "key_fb_number";
    private static final String KEY_CACHE_TIME = "key_cache_time";
    private static final String KEY_CACHE_KEY = "key_cache_key";
    private static final String KEY_FLIGHT_PREF = "key_flight_preference";
    private static final String KEY_HOTEL_PREF = "key_hotel_preference";
    private static final String KEY_NOTIFICATION = "key_notification_flag";
    private static final String KEY_REQUEST_REFRESH = "key_request_refresh";
    private static final String KEY_APPROVAL_UPDATE = "key_my_approval_updation";
    private static final String KEY_OFFER_FLIGHT_VALUE = "key_offer_flight_value";
    private static final String KEY_OFFER_FLIGHT_TYPE = "key_offer_flight_type";
    private static final String KEY_OFFER_HOTEL_VALUE = "key_offer_hotel_value";
    private static final String KEY_OFFER_HOTEL_TYPE = "key_offer_hotel_type";
    private static final String KEY_METADATA = "key_metadata";
    private static final String KEY_TRIP_ID = "key_trip_id";
    private static final String KEY_TRIP_TYPE = "key_trip_type";
    private static final String KEY_NON_STOP = "key_non_stop";
    private static final String KEY_ONE_STOP = "key_one_stop";
    private static final String KEY_MULTI_STOP = "key_multi_stop";
    private static final String KEY_TOKEN_NAME = "key_token_name";
    private static final String KEY_HOTEL_TRAVEL_TYPE = "key_hotel_travel_type";
    private static final String KEY_HOTEL_CHECKIN = "key_hotel_checkin_time";
    private static final String KEY_HOTEL_CHECKOUT = "key_hotel_checkout_time";
    private static final String KEY_HOTEL_IMAGE = "key_hotel_thumb_image";
    private static final String KEY_HOTEL_MARKUP = "key_hotel_markup_price";
    private static final String KEY_ACTIVITY_CHECKIN = "key_activity_checkin_time";
    private static final String KEY_ACTIVITY_CHECKOUT = "key_activity_checkout_time";
    private static final String KEY_INSURANCE_DEPART = "key_insurance_departure";
    private static final String KEY_INSURANCE_ARRIVE = "key_insurance_arrival";

    /** Keys of the last flight search, read back by the flight search forms. */
    private static final String[] SEARCH_KEYS = {"key_from_code", "key_to_code", "key_from_name", "key_to_name"};
    /** Keys of the last hotel search, in the order of saveHotelSearch's parameters. */
    private static final String[] HOTEL_KEYS = {"cityName", "cityId", "country", "ca", "cPerRoom", "aPerRoom",
            "roomDetails", "checkInDate", "checkOutDate", "key_location_hotel"};
    /** Keys of the last activity search, in the order of saveActivitySearch's parameters (some end in a space). */
    private static final String[] ACTIVITY_KEYS = {"activityCityName", "activityCityId", "activityCountry",
            "activityChildAge", "activityAdultCount", "activityAddChild", "activityCheckIn ", "activityCheckout ",
            "activityLocation "};

    private static volatile PreferenceService instance;
    private final SharedPreferences preferences;
    private final Context context;

    private PreferenceService(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The service of the application {@code context} belongs to; made again only when the
     * application object changes (a test host creates one per test).
     */
    public static PreferenceService getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        PreferenceService current = instance;
        if (current == null || current.context != app) {
            synchronized (PreferenceService.class) {
                if (instance == null || instance.context != app) {
                    instance = new PreferenceService(app);
                }
                current = instance;
            }
        }
        return current;
    }

    private String getString(String key) {
        return preferences.getString(key, "");
    }

    private void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // ------------------------------------------------------------------ login

    /**
     * Stores a successful device registration after login: the user id, the device id the server
     * gave, and whether the user is a manager (read back as getApprovalPower). The user counts as
     * logged in from here on.
     */
    public void saveLoginInfo(String userId, String userDeviceId, boolean isManager) {
        preferences.edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USER_DEVICE_ID, userDeviceId)
                .putBoolean(KEY_APPROVAL_POWER, isManager)
                .putBoolean(KEY_LOGGED_IN, true)
                .putBoolean(KEY_GUEST, false)
                .apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    /** Marks the stored user as signed in again after a device re-registration. */
    public void setUserStatus() {
        putBoolean(KEY_LOGGED_IN, true);
    }

    /** True when the user may approve requests (a manager). */
    public boolean getApprovalPower() {
        return preferences.getBoolean(KEY_APPROVAL_POWER, false);
    }

    public String getUserId() {
        return getString(KEY_USER_ID);
    }

    /** Device id the server assigned at registration (user_device_id). */
    public String getUserDeviceID() {
        return getString(KEY_USER_DEVICE_ID);
    }

    public void saveDeviceIDInfo(String userDeviceId) {
        putString(KEY_USER_DEVICE_ID, userDeviceId);
    }

    public void saveUserType(String userType) {
        putString(KEY_USER_TYPE, userType);
    }

    public String getUserType() {
        return getString(KEY_USER_TYPE);
    }

    /** A login without a user id (guest). */
    public void saveGuestUser() {
        putBoolean(KEY_GUEST, true);
    }

    public boolean isGuestUser() {
        return preferences.getBoolean(KEY_GUEST, false);
    }

    /** User name shown as the device name. */
    public void setDisplayName(String displayName) {
        putString(KEY_DISPLAY_NAME, displayName);
    }

    public String getDisplayName() {
        return getString(KEY_DISPLAY_NAME);
    }

    /** Full name of the user as the login returned it. */
    public void saveUserDispName(String name) {
        putString(KEY_USER_DISP_NAME, name);
    }

    public void saveFlightPreference(Boolean hasFlight) {
        putBoolean(KEY_FLIGHT_PREF, hasFlight != null && hasFlight);
    }

    /** True when the corporate user books flights through approvals. */
    public boolean getFlightPreference() {
        return preferences.getBoolean(KEY_FLIGHT_PREF, false);
    }

    public void saveHotelPreference(Boolean hasHotel) {
        putBoolean(KEY_HOTEL_PREF, hasHotel != null && hasHotel);
    }

    /** True when the corporate user books hotels through approvals. */
    public boolean getHotelPreference() {
        return preferences.getBoolean(KEY_HOTEL_PREF, false);
    }

    /**
     * Forgets the signed-in user (logout). The device's own id, the FCM token, the settings number
     * and the caches stay.
     */
    public void clearLogin() {
        preferences.edit()
                .remove(KEY_LOGGED_IN)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_DEVICE_ID)
                .remove(KEY_APPROVAL_POWER)
                .remove(KEY_USER_TYPE)
                .remove(KEY_GUEST)
                .remove(KEY_DISPLAY_NAME)
                .remove(KEY_USER_DISP_NAME)
                .remove(KEY_FLIGHT_PREF)
                .remove(KEY_HOTEL_PREF)
                .remove(KEY_FCM_STATUS)
                .remove(KEY_NOTIFICATION)
                .remove(KEY_REQUEST_REFRESH)
                .remove(KEY_APPROVAL_UPDATE)
                .remove(KEY_TRIP_ID)
                .apply();
    }

    /** Wipes every stored value (a new settings document, or a forced logout). */
    public void clearEverything() {
        preferences.edit().clear().apply();
    }

    // ------------------------------------------------------------------ device and push

    /**
     * This installation's own id (device_udid): the platform's ANDROID_ID, or a random id made
     * once and kept when the platform gives none.
     */
    public String getDeviceId() {
        String id = getString(KEY_DEVICE_ID);
        if (TextUtils.isEmpty(id)) {
            try {
                id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                id = null;
            }
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
            }
            putString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /** A new token is not yet known to the server, so it also clears the sent status. */
    public void saveFCMToken(String token) {
        preferences.edit().putString(KEY_FCM_TOKEN, token).putBoolean(KEY_FCM_STATUS, false).apply();
    }

    public String getFCMToken() {
        return getString(KEY_FCM_TOKEN);
    }

    /** Whether the server has been given the current FCM token. */
    public void setFCMStatus(boolean status) {
        putBoolean(KEY_FCM_STATUS, status);
    }

    /** The token needs registering: a user is logged in and the server lacks the current token. */
    public boolean canUpdateFCM() {
        return isLoggedIn() && !preferences.getBoolean(KEY_FCM_STATUS, false);
    }

    /** SettingsID of the configuration document last applied. */
    public void saveFBNumber(String number) {
        putString(KEY_FB_NUMBER, number);
    }

    public String getFBNumber() {
        return getString(KEY_FB_NUMBER);
    }

    public void setNotificationFlag(boolean flag) {
        putBoolean(KEY_NOTIFICATION, flag);
    }

    /** True when a corporate push arrived and the request lists must reload. */
    public boolean getNotificationFlag() {
        return preferences.getBoolean(KEY_NOTIFICATION, false);
    }

    public void saveOfferFlight(String value, String type) {
        preferences.edit().putString(KEY_OFFER_FLIGHT_VALUE, value).putString(KEY_OFFER_FLIGHT_TYPE, type).apply();
    }

    public void saveOfferHotel(String value, String type) {
        preferences.edit().putString(KEY_OFFER_HOTEL_VALUE, value).putString(KEY_OFFER_HOTEL_TYPE, type).apply();
    }

    // ------------------------------------------------------------------ corporate flags

    public void saveRequestRefresh(boolean refresh) {
        putBoolean(KEY_REQUEST_REFRESH, refresh);
    }

    public boolean getRequestRefresh() {
        return preferences.getBoolean(KEY_REQUEST_REFRESH, false);
    }

    public void savemyApprovalUpdationFlag(boolean flag) {
        putBoolean(KEY_APPROVAL_UPDATE, flag);
    }

    public boolean getmyApprovalUpdationFlag() {
        return preferences.getBoolean(KEY_APPROVAL_UPDATE, false);
    }

    // ------------------------------------------------------------------ caches

    /** Records that the airport, airline and country caches were just refreshed. */
    public void saveCacheTime() {
        preferences.edit().putLong(KEY_CACHE_TIME, System.currentTimeMillis()).apply();
    }

    /** True when the caches were never filled or were filled more than a day ago. */
    public boolean isCacheExpired() {
        long time = preferences.getLong(KEY_CACHE_TIME, 0L);
        return time == 0L || System.currentTimeMillis() - time > CACHE_VALIDITY;
    }

    /** Key (echo token) of the last flight search's cached files. */
    public void saveCacheKey(String key) {
        putString(KEY_CACHE_KEY, key);
    }

    public String getCacheKey() {
        return getString(KEY_CACHE_KEY);
    }

    // ------------------------------------------------------------------ flight

    /** Remembers the last flight route for the search forms. */
    public void saveSearches(String fromCode, String toCode, String fromName, String toName) {
        preferences.edit()
                .putString(SEARCH_KEYS[0], fromCode)
                .putString(SEARCH_KEYS[1], toCode)
                .putString(SEARCH_KEYS[2], fromName)
                .putString(SEARCH_KEYS[3], toName)
                .apply();
    }

    /** The last flight route, or null when none was saved. */
    public HashMap<String, String> getSearches() {
        if (!preferences.contains(SEARCH_KEYS[0])) {
            return null;
        }
        HashMap<String, String> map = new HashMap<>();
        for (String key : SEARCH_KEYS) {
            map.put(key, preferences.getString(key, null));
        }
        return map;
    }

    public void saveTripType(TripType tripType) {
        preferences.edit().putInt(KEY_TRIP_TYPE, TripType.toInt(tripType)).apply();
    }

    public TripType getTripType() {
        if (!preferences.contains(KEY_TRIP_TYPE)) {
            return null;
        }
        return TripType.toEnum(preferences.getInt(KEY_TRIP_TYPE, 0));
    }

    /** Which stop counts the last flight search returned. */
    public void saveStopInfo(boolean nonStop, boolean oneStop, boolean multiStop) {
        preferences.edit()
                .putBoolean(KEY_NON_STOP, nonStop)
                .putBoolean(KEY_ONE_STOP, oneStop)
                .putBoolean(KEY_MULTI_STOP, multiStop)
                .apply();
    }

    /** Keeps the "SV" equivalent-id metadata of the last search, as JSON. */
    public void saveMetadata(EquivalentIDMetadata metadata) {
        try {
            putString(KEY_METADATA, metadata == null ? null : mapper().writeValueAsString(metadata));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public EquivalentIDMetadata getMetadata() {
        String json = preferences.getString(KEY_METADATA, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mapper().readValue(json, EquivalentIDMetadata.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void clearMetaData() {
        preferences.edit().remove(KEY_METADATA).apply();
    }

    // ------------------------------------------------------------------ booking

    /** Trip (order transaction) id of the booking in progress. */
    public void saveTripID(String tripId) {
        putString(KEY_TRIP_ID, tripId);
    }

    public String getTripID() {
        return getString(KEY_TRIP_ID);
    }

    /**
     * Keeps the card token name of a payment answer ("token_name" of the gateway's parameters),
     * off the caller's thread.
     */
    public Completable saveTokenName(Context context, final Map<String, Object> params) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                Object token = params == null ? null : params.get("token_name");
                putString(KEY_TOKEN_NAME, token == null ? "" : String.valueOf(token));
                return true;
            }
        });
    }

    public String getTokenName() {
        return getString(KEY_TOKEN_NAME);
    }

    // ------------------------------------------------------------------ hotel

    public void saveHotelTravelType(String travelType) {
        putString(KEY_HOTEL_TRAVEL_TYPE, travelType);
    }

    /** "Official" or "Personal". */
    public String getHotelTravelType() {
        return getString(KEY_HOTEL_TRAVEL_TYPE);
    }

    /** Remembers the last hotel search for the modify screen. */
    public void saveHotelSearch(String cityName, String cityId, String country, String childAges, String childrenPerRoom,
                                String adultsPerRoom, String roomDetails, String checkInDate, String checkOutDate,
                                String location) {
        String[] values = {cityName, cityId, country, childAges, childrenPerRoom, adultsPerRoom, roomDetails,
                checkInDate, checkOutDate, location};
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < HOTEL_KEYS.length; i++) {
            editor.putString(HOTEL_KEYS[i], values[i]);
        }
        editor.apply();
    }

    public HashMap<String, String> getHotelSearch() {
        HashMap<String, String> map = new HashMap<>();
        for (String key : HOTEL_KEYS) {
            map.put(key, preferences.getString(key, null));
        }
        return map;
    }

    public void saveHotelTime(long checkIn, long checkOut) {
        preferences.edit().putLong(KEY_HOTEL_CHECKIN, checkIn).putLong(KEY_HOTEL_CHECKOUT, checkOut).apply();
    }

    public long getCheckinTime() {
        return preferences.getLong(KEY_HOTEL_CHECKIN, System.currentTimeMillis());
    }

    public long getCheckOutTime() {
        return preferences.getLong(KEY_HOTEL_CHECKOUT, System.currentTimeMillis());
    }

    /** Thumbnail of the hotel being booked, shown on the guest details screen. */
    public void saveHotelThumImage(String url) {
        putString(KEY_HOTEL_IMAGE, url);
    }

    public String getHotelImageUrl() {
        return getString(KEY_HOTEL_IMAGE);
    }

    /** Display price (currency and amount) of the selected room. */
    public void saveHotelMarkupPrice(String price) {
        putString(KEY_HOTEL_MARKUP, price);
    }

    public String getHotelMarkUpPrice() {
        return getString(KEY_HOTEL_MARKUP);
    }

    // ------------------------------------------------------------------ activities and insurance

    /** Remembers the last activity search for the modify screen. */
    public void saveActivitySearch(String cityName, String cityId, String country, String childAges, String adultCount,
                                   String children, String checkIn, String checkOut, String location) {
        String[] values = {cityName, cityId, country, childAges, adultCount, children, checkIn, checkOut, location};
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < ACTIVITY_KEYS.length; i++) {
            editor.putString(ACTIVITY_KEYS[i], values[i]);
        }
        editor.apply();
    }

    public HashMap<String, String> getActivitySearch() {
        HashMap<String, String> map = new HashMap<>();
        for (String key : ACTIVITY_KEYS) {
            map.put(key, preferences.getString(key, null));
        }
        return map;
    }

    public void saveActivityTime(long checkIn, long checkOut) {
        preferences.edit().putLong(KEY_ACTIVITY_CHECKIN, checkIn).putLong(KEY_ACTIVITY_CHECKOUT, checkOut).apply();
    }

    public long getActivityCheckinTime() {
        return preferences.getLong(KEY_ACTIVITY_CHECKIN, System.currentTimeMillis());
    }

    public long getActivityCheckOutTime() {
        return preferences.getLong(KEY_ACTIVITY_CHECKOUT, System.currentTimeMillis());
    }

    public void saveInsuranceAirports(String departure, String arrival) {
        preferences.edit().putString(KEY_INSURANCE_DEPART, departure).putString(KEY_INSURANCE_ARRIVE, arrival).apply();
    }

    /** Departure airport code of the last insurance search (the booking request carries it). */
    public String getInsuranceDeparture() {
        return preferences.getString(KEY_INSURANCE_DEPART, "");
    }

    /** Arrival airport code of the last insurance search. */
    public String getInsuranceArrival() {
        return preferences.getString(KEY_INSURANCE_ARRIVE, "");
    }

    private static ObjectMapper mapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper;
    }
}

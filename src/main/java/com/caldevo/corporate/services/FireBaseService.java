/*
 * Loads remote app configuration from a Firestore document into the shared DynData holder, the
 * local database and preferences, and turns Firebase Realtime Database reads into RxJava
 * observables. One instance, from getInstance, lazily opens Firestore with offline persistence.
 * processUpdate runs processConfiguration only when subscribed, and its boolean result says
 * whether the server endpoint settings changed. readDataFromDb attaches a value listener through
 * SnapshotReadSource, which gives SnapshotResultListener and ReadTimeoutTask the same Timer. The
 * first data cancels the timeout, while a timeout detaches the listener and fails the stream.
 */
package com.caldevo.corporate.services;

import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.AppVersion;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.remote.payment.PaymentMethod;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.common.FunctionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FireBaseService {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile FireBaseService instance = null;
    private FirebaseFirestore firestore;

    /**
     * The first test skips the lock once the instance exists. The second test, inside the lock,
     * stops two threads that both saw null from each building one.
     */
    public static FireBaseService getInstance() {
        if (instance == null) {
            synchronized (FireBaseService.class) {
                if (instance == null)
                    instance = new FireBaseService();
            }
        }
        return instance;
    }

    /**
     * Builds the Firestore client on the first call and returns the same one afterwards. The
     * Firebase app is initialized first, and the settings are applied right after getInstance
     * because Firestore accepts settings only before the client is used for anything else.
     * Persistence keeps a local cache so that snapshots can also be served offline.
     */
    public FirebaseFirestore getDb() {

        if (firestore == null) {
            //		 Firebase connection
            FirebaseApp.initializeApp(ApplicationController.getContext());
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(true).build();
            firestore = FirebaseFirestore.getInstance();
            firestore.setFirestoreSettings(settings);
        }
        return firestore;
    }

    /**
     * Nothing runs until subscription; ConfigurationSource then calls processConfiguration on the
     * subscribing thread and emits its single boolean.
     */
    public Observable<Boolean> processUpdate(final DocumentSnapshot documentSnapshot) {

        return Observable.create(new ConfigurationSource(this, documentSnapshot));
    }

    /**
     * Reads the map stored under the current build key and copies each known section into DynData,
     * the AppVersion table and preferences. It returns true only when a URL section reports
     * changed endpoints. A null snapshot or a missing build key returns false and changes nothing.
     * Most sections catch their own exceptions, so one bad section does not stop the others. Casts
     * outside a try block throw out of this method instead: the section maps themselves, Other,
     * LoaderQuotes, flight and the top-level values.
     */
    @SuppressWarnings("unchecked")
    public boolean processConfiguration(DocumentSnapshot documentSnapshot) throws Exception {
        boolean redirectToHome = false;
        if (documentSnapshot != null) {
            if (documentSnapshot.get(FunctionUtil.getBuild()) != null) {
                // The build value selects which sub-map of the document applies, and a value that
                // is not a map fails this cast.
                HashMap<String, Object> employeeObjects = (HashMap<String, Object>) documentSnapshot.get(FunctionUtil.getBuild());

                if (employeeObjects != null) {


                    if (employeeObjects.get("Appversion") != null) {

                        try {
                            Object employeeObject1 = employeeObjects.get("Appversion");

                            if (employeeObject1 instanceof HashMap) {
                                HashMap<String, Object> appversion = (HashMap<String, Object>) employeeObject1;
                                // Firestore returns whole numbers as Long. A missing versionnumber
                                // or mandversion leaves null here, so the intValue calls below
                                // throw into the catch and no version row is written.
                                Long version = (Long) appversion.get("versionnumber");
                                Long mandatoryVersion = (Long) appversion.get("mandversion");
                                String versionName = (String) appversion.get("appversion");
                                int vers = version.intValue();
                                int mandVers = mandatoryVersion.intValue();
                                // The stored version is cleared in its own committed transaction
                                // before the new one is inserted in a second.
                                // setTransactionSuccessful must come before endTransaction, or the
                                // work is rolled back.
                                DBTpc.getInstance().getDatabase().beginTransaction();
                                DBTpc.getInstance().getDatabase().configureDao().deleteExistVersion();
                                DBTpc.getInstance().getDatabase().setTransactionSuccessful();
                                DBTpc.getInstance().getDatabase().endTransaction();

                                DBTpc.getInstance().getDatabase().beginTransaction();
                                AppVersion dbn = new AppVersion();
                                dbn.setMandatoryVersion(mandVers);
                                dbn.setVersion(vers);
                                dbn.setVersionMessage("");
                                dbn.setVersionName(versionName);
                                DBTpc.getInstance().getDatabase().configureDao().insertAppVersion(dbn);
                                DBTpc.getInstance().getDatabase().setTransactionSuccessful();
                                DBTpc.getInstance().getDatabase().endTransaction();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The local variable map is reused for each section in turn. Each section is
                    // checked for null, so an absent section leaves its DynData values as they
                    // were.
                    HashMap<String, Object> map = (HashMap<String, Object>) employeeObjects.get("Appmaintanance");

                    DynData dynData = DynData.getInstance();


                    if (map != null) {

                        try {
                            // A failure part-way through keeps the setters already applied and
                            // skips the rest of this section.
                            dynData.setAppMaintananceMode((Boolean) map.get("mode"));
                            dynData.setAppMaintananceMessage((String) map.get("message"));
                            dynData.setAppMaintananceUrl((String) map.get("image"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    map = (HashMap<String, Object>) employeeObjects.get("Tripadvisor");
                    if (map != null) {

                        try {
                            dynData.setTripAdvisorLoactionUrl((String) map.get("locationurl"));
                            dynData.setTripAdvisorApiKey((String) map.get("apikey"));
                            dynData.setTripAdvisorReviewApiKey((String) map.get("reviewapikey"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    map = (HashMap<String, Object>) employeeObjects.get("Other");
                    if (map != null) {
                        dynData.setAgentReference((String) map.get("agentreference"));
                        dynData.setOrganisationid((String) map.get("organisationId"));
                    }

                    // These top-level values are copied as found, so a missing key stores null.
                    // Only historyCount and requestTimeout are guarded against null.
                    dynData.setFlagUrl((String) employeeObjects.get("flagimageurl"));
                    dynData.setFlightImageUrl((String) employeeObjects.get("tailimageurl"));
                    Long historyCount = (Long) employeeObjects.get("historyCount");
                    if (historyCount != null)
                        dynData.setHistoryCount(historyCount.intValue());
                    // Configured in minutes, stored in milliseconds
                    Long time = (Long) employeeObjects.get("requestTimeout");
                    // Example: a value of 2 becomes 2 * 60 * 1000 = 120000 ms. A missing value
                    // keeps the previous timeout.
                    if (time != null)
                        dynData.setRequestTimeout(time * 60 * 1000);
                    Long retryFCount = ((Long) employeeObjects.get("retryFlightCount"));
                    dynData.setRetryFlightCount(retryFCount);
                    Long retryHCount = ((Long) employeeObjects.get("retryHotelCount"));
                    dynData.setRetryHotelCount(retryHCount);

                    dynData.setAgentCode((String) employeeObjects.get("agentCode"));

                    map = (HashMap<String, Object>) employeeObjects.get("Modules");

                    if (map != null) {

                        try {
                            dynData.setIsflightActive((Boolean) map.get("isflightactive"));
                            dynData.setHotelActive((Boolean) map.get("ishotelactive"));
                            dynData.setActivityActive((Boolean) map.get("isActivityActive"));
                            dynData.setTransferActive((Boolean) map.get("isTransferActive"));
                            dynData.setCarActive((Boolean) map.get("isCarActive"));
                            dynData.setInsuranceActive((Boolean) map.get("isInsuranceActive"));
                            dynData.setDockerAnimation((Boolean) map.get("enableDockerAnimation"));
                            dynData.setHistoryView((Boolean) map.get("enableHistoryView"));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If any module flag fails, flight and hotel are forced on. Flags set
                            // before the failure keep their new values, and later ones keep their
                            // old values.
                            dynData.setIsflightActive(true);
                            dynData.setHotelActive(true);
                        }
                    }


                    map = (HashMap<String, Object>) employeeObjects.get("Payment");

                    if (map != null) {

                        // Each map-valued entry is a payment method named by its key, and only
                        // entries whose enable is exactly Boolean.TRUE are kept. Values that are
                        // not maps, such as displaycurrencycode, are skipped by the loop. The list
                        // follows the map's iteration order.
                        try {
                            List<PaymentMethod> paymentMethods = new ArrayList<>();
                            Iterator<String> itr = map.keySet().iterator();
                            while (itr.hasNext()) {
                                String methodName = itr.next();
                                Object obj = map.get(methodName);
                                if (obj instanceof HashMap) {
                                    HashMap<String, Object> payment = (HashMap<String, Object>) obj;
                                    if (Boolean.TRUE.equals(payment.get("enable"))) {
                                        PaymentMethod paymentMethod = new PaymentMethod();
                                        paymentMethod.setName(methodName);
                                        paymentMethod.setCurrency((String) payment.get("currency"));
                                        paymentMethod.setPaymentRespUrl((String) payment.get("payment_resp_url"));
                                        paymentMethod.setWebPayment((Boolean) payment.get("webpayment"));
                                        paymentMethod.setPaymentType((String) payment.get("paymentType"));
                                        paymentMethods.add(paymentMethod);
                                    }
                                }
                            }
                            // Both values are stored only after the whole loop succeeds, so an
                            // error in any method leaves the previous list and currency code in
                            // place.
                            dynData.setDisplayCurrencyCode((String) map.get("displaycurrencycode"));
                            dynData.setPaymentMethods(paymentMethods);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    map = (HashMap<String, Object>) employeeObjects.get("car");
                    if (map != null) {

                        try {
                            // A value that is not a Long reaches the catch, which stores 2.
                            Long carMin = (Long) map.get("carMingyap");
                            dynData.setCarMinHours(carMin);
                        } catch (Exception e) {
                            e.printStackTrace();
                            dynData.setCarMinHours(2L);
                        }
                    }

                    map = (HashMap<String, Object>) employeeObjects.get("about");
                    if (map != null) {

                        try {
                            dynData.setCountryLocation((String) map.get("country_location"));
                            dynData.setEmail((String) map.get("email"));
                            dynData.setIataNumber((String) map.get("iata_number"));
                            dynData.setManagedBy((String) map.get("managed_by"));
                            dynData.setPhoneNumber((String) map.get("phone_number"));
                            dynData.setTravelName((String) map.get("travel_name"));
                            dynData.setFax((String) map.get("fax"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    map = (HashMap<String, Object>) employeeObjects.get("LoaderQuotes");
                    if (map != null) {
                        // Every list value becomes one group of quotes, whatever its key. A Long
                        // value sets the quote time instead, and the last Long seen wins. Null
                        // values and other types are ignored. The collected list replaces the
                        // stored one even when it is empty.
                        List<ArrayList<String>> listOfList = new ArrayList<>();
                        Iterator<String> itr = map.keySet().iterator();
                        while (itr.hasNext()) {
                            String quotName = itr.next();
                            Object obj = map.get(quotName);
                            if (obj == null)
                                continue;
                            if (obj instanceof ArrayList) {
                                ArrayList<String> quotes = (ArrayList<String>) obj;
                                listOfList.add(quotes);
                            } else if (obj instanceof Long) {
                                DynData.getInstance().setLoaderQuoteTime((Long) obj);
                            }
                        }
                        dynData.setLoaderQuotes(listOfList);
                    }

                    dynData.setAppType((String) employeeObjects.get("appType"));

                    map = (HashMap<String, Object>) employeeObjects.get("flight");
                    if (map != null) {
                        dynData.setDefaultAirportCode((String) map.get("defaultAirportCode"));
                        dynData.setDefaultAirportName((String) map.get("defaultAirportName"));
                    }

                    // When SettingsID differs, ignoring case, from the one saved locally, the
                    // stored preferences, the profile table and the vouchers are wiped. The FCM
                    // token is read before clearEverything and saved again afterwards, so the push
                    // token survives the reset.
                    String oldNumber = (String) employeeObjects.get("SettingsID");
                    if (oldNumber != null) {
                        String fcmToken = "";
                        String oldNumberLcl = PreferenceService.getInstance(ApplicationController.getContext()).getFBNumber();
                        if (!oldNumberLcl.equalsIgnoreCase(oldNumber)) {
                            // Reset old values
                            fcmToken = PreferenceService.getInstance(ApplicationController.getContext()).getFCMToken();
                            PreferenceService.getInstance(ApplicationController.getContext()).clearEverything();
                            AppDb db = DBTpc.getInstance().getDatabase();
                            if (db != null) {
                                db.profileDao().deleteProfile();
                            }
                            FileUtils.clearVouchers();
                            PreferenceService.getInstance(ApplicationController.getContext()).saveFCMToken(fcmToken);
                        }
                        // Saved on every run that has a SettingsID, so a later document with the
                        // same value leaves local data alone.
                        PreferenceService.getInstance(ApplicationController.getContext()).saveFBNumber(oldNumber);
                    }

                    // urlInfo_Ver12 takes precedence, and urlInfo_default is applied only when it
                    // is absent. The return value comes from whichever one ran.
                    if (employeeObjects.get("urlInfo_Ver12") != null) {
                        redirectToHome = applyUrlConfig(employeeObjects.get("urlInfo_Ver12"));

                    } else if (employeeObjects.get("urlInfo_default") != null) {
                        redirectToHome = applyUrlConfig(employeeObjects.get("urlInfo_default"));
                    }
                }
            }
        }
        return redirectToHome;
    }

    /**
     * Copies endpoint, key and search settings from a URL map into DynData. It returns true when
     * javaurl, javapath, weburl and webpath are all non-empty and at least one differs from the
     * value held before. Example: if all four match the stored values except a new weburl, the
     * result is true. If javapath is empty the result is false, yet every field is still
     * overwritten, nulls included. Any exception is printed, and the flag reached so far is
     * returned.
     */
    @SuppressWarnings("unchecked")
    private static boolean applyUrlConfig(Object obj) {
        boolean redirectToHome = false;
        try {
            DynData dynData = DynData.getInstance();
            if (obj != null && obj instanceof HashMap) {
                HashMap<String, Object> map = (HashMap<String, Object>) obj;

                if (map != null) {

                    String javaUrl = (String) map.get("javaurl");
                    String javaPath = (String) map.get("javapath");
                    String webUrl = (String) map.get("weburl");
                    String webPath = (String) map.get("webpath");
                    String wsdlPath = (String) map.get("javaWsdlurl");

                    if (!TextUtils.isEmpty(javaUrl) && !TextUtils.isEmpty(javaPath)
                            && !TextUtils.isEmpty(webUrl) && !TextUtils.isEmpty(webPath)) {
                        // This comparison must run before the setters below, because they
                        // overwrite the values it compares against.
                        if (!javaUrl.equals(dynData.getUrlJava()) || !javaPath.equals(dynData.getPathJava())
                                || !webUrl.equals(dynData.getUrlWeb()) || !webPath.equals(dynData.getPathWeb())) {
                            redirectToHome = true;
                        }
                    }
                    dynData.setUrlJava(javaUrl);
                    dynData.setPathJava(javaPath);
                    dynData.setUrlWeb(webUrl);
                    dynData.setPathWeb(webPath);
                    dynData.setWsdlJava(wsdlPath);

                    dynData.setSecAgent((String) map.get("agent"));
                    dynData.setSecAPIKey((String) map.get("apikey"));
                    dynData.setSecSECKey((String) map.get("secretkey"));

                    dynData.setElasticUrl((String) map.get("elasticurl"));
                    dynData.setElasticPath((String) map.get("elasticpath"));

                    dynData.setSplitValue((String) map.get("splitvalue"));

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return redirectToHome;
    }

    /**
     * Emits the node's value each time it changes, until the stream is disposed or fails.
     */
    public Observable<DataSnapshot> readDataFromDb(final DatabaseReference databaseReference) {

        return Observable.create(new SnapshotReadSource(this, databaseReference));
    }

    /**
     * removeValue starts the deletion without waiting. Only an exception thrown by the call itself
     * is caught here, not a later failure of the deletion.
     */
    public void deleteDbNode(DatabaseReference databaseReference) {
        try {
            databaseReference.removeValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final class ConfigurationSource
            implements ObservableOnSubscribe<Boolean> {
        final FireBaseService service;
        final DocumentSnapshot snapshot;

        ConfigurationSource(FireBaseService service, DocumentSnapshot snapshot) {
            this.service = service;
            this.snapshot = snapshot;
        }


        @Override
        public final void subscribe(ObservableEmitter<Boolean> e) throws Exception {
            try {
                e.onNext(service.processConfiguration(snapshot));
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
            // Runs after an error too; by then the emitter has already terminated, so RxJava
            // ignores this completion.
            e.onComplete();
        }
    }

    static final class SnapshotReadSource implements ObservableOnSubscribe<DataSnapshot> {
        final FireBaseService service;
        final DatabaseReference reference;


        SnapshotReadSource(FireBaseService service, DatabaseReference reference) {
            this.service = service;
            this.reference = reference;
        }

        @Override
        public final void subscribe(ObservableEmitter<DataSnapshot> e) throws Exception {

            // A one-element array, so that the timeout task can share a mutable flag with this
            // method and lock on it.
            boolean[] arrayOfBoolean = new boolean[1];
            // Timer for auto timout and cancel the process

            Timer timer = new Timer();

            arrayOfBoolean[0] = false;


            // The listener and the timeout task get the same Timer, so whichever runs first can
            // cancel it.
            ValueEventListener resultListener = new SnapshotResultListener(this, timer, e);

            TimerTask task = new ReadTimeoutTask(this, timer, arrayOfBoolean, resultListener, e);

            // The listener stays attached after the first value, so each later change emits again.
            // Disposing the stream removes it through the cancellable.
            reference.addValueEventListener(resultListener);
            e.setCancellable(() -> reference.removeEventListener(resultListener));
            new StringBuilder("Time Time = ").append(DynData.getInstance().getRequestTimeout());
            // The timeout fires once, 10000 ms (10 seconds) after subscription, unless data or a
            // database error cancels the timer first. Cancelling a Timer discards its pending
            // tasks.
            timer.schedule(task, 10000);

        }


    }

    /**
     * Forwards each value or cancellation to the emitter. Cancelling the shared timer on the first
     * callback stops the pending timeout, and later cancel calls have no effect.
     */
    static final class SnapshotResultListener implements ValueEventListener {
        final SnapshotReadSource outter;
        final Timer timer;
        final ObservableEmitter emitter;

        SnapshotResultListener(SnapshotReadSource outter, Timer timer, ObservableEmitter emitter) {
            this.outter = outter;
            this.timer = timer;
            this.emitter = emitter;
        }


        @Override
        public final void onDataChange(DataSnapshot dataSnapshot) {
            this.timer.cancel();
            this.emitter.onNext(dataSnapshot);
        }

        @Override
        public final void onCancelled(DatabaseError databaseError) {
            timer.cancel();
            emitter.onError(databaseError.toException());
        }
    }

    /**
     * Runs on the timer's thread when no result has arrived in time. It ends the timer, detaches
     * the listener so that no late value is emitted, and fails the stream with TPCException.
     */
    static final class ReadTimeoutTask extends TimerTask {
        final SnapshotReadSource outter;
        final Timer timer;
        final boolean[] finished;
        final ValueEventListener resultListener;
        final ObservableEmitter e;

        ReadTimeoutTask(SnapshotReadSource outter, Timer timer, boolean[] finished, ValueEventListener resultListener, ObservableEmitter emitter) {
            this.outter = outter;
            this.timer = timer;
            this.finished = finished;
            this.resultListener = resultListener;
            this.e = emitter;
        }


        @Override
        public final void run() {
            this.timer.cancel();
            // The flag is checked and set under its own lock, so the timeout path emits its error
            // at most once.
            synchronized (finished) {
                if (finished[0]) {
                    return;
                }
                finished[0] = true;
            }
            outter.reference.removeEventListener(resultListener);
            e.onError(new TPCException("Read Timed out"));
        }
    }
}

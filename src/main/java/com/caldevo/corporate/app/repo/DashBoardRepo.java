/*
 * Wraps the app's server calls and menu building in RxJava sources that each deliver one result to
 * the caller. Each network method builds a string map whose "Method" key names the server
 * operation and whose other keys carry the request fields. It posts that map through
 * RestService.getB2CAPI() to the path from DynData.getInstance().getPathWeb(), then forwards the
 * inner DisposableObserver's onNext and onError to the outer emitter. Most requests send
 * user_device_id from PreferenceService.getUserDeviceID(), while deviceRegistrationCall hands the
 * server's device id to saveLoginInfo. Login, logout and registration also write or clear
 * PreferenceService state as side effects, and the two navigation builders read DynData flags and
 * guest status with no network call.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;
import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;
import com.caldevo.corporate.app.data.remote.corpdashboard.CorpDashBoard;
import com.caldevo.corporate.app.data.remote.deletemyrequest.DeleteRequest;
import com.caldevo.corporate.app.data.remote.deviceregistration.DeviceRegistration;
import com.caldevo.corporate.app.data.remote.login.ForgotResponse;
import com.caldevo.corporate.app.data.remote.login.HomeLogin;
import com.caldevo.corporate.app.data.remote.logout.Logout;
import com.caldevo.corporate.app.data.remote.message.MessageReply;
import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;
import com.caldevo.corporate.app.data.remote.profile.ProfileInfo;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.ModuleType;
import com.caldevo.corporate.app.models.NavigationItem;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, so one instance can serve every screen. Each method builds a fresh request map
 * inside its subscribe callback rather than when the method is called.
 */
public class DashBoardRepo {

    /**
     * login service call
     */
    public Single<HomeLogin> sendLoginParams(Context context, String userName, String password, String userType) {
        // Single.create defers the work, so nothing is sent when this method returns. Each
        // subscription to the returned Single posts a new login request.
        return Single.create(new SingleOnSubscribe<HomeLogin>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<HomeLogin> emitter) throws Exception {
                // For example, userName "a", password "b" and userType "staff" produce the map
                // Method=Login, Username=a, Password=b, type=staff.
                Map<String, String> loginRequest = new HashMap<>();
                loginRequest.put("Method", "Login");
                loginRequest.put("Username", userName);
                loginRequest.put("Password", password);
                loginRequest.put("type", userType);
                // subscribeOn moves the HTTP work to the io scheduler and observeOn keeps onNext
                // there, so the preference writes below run off the main thread. The outer Single
                // then emits on that io thread, so a caller that touches views must switch threads
                // itself.
                RestService.getB2CAPI().getLoginCall(DynData.getInstance().getPathWeb(), loginRequest)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<HomeLogin>() {
                            @Override
                            public void onNext(@NonNull HomeLogin homeLogin) {
                                // Login counts as successful only when the response has data with
                                // a non-empty user id. A response whose data has an empty user id
                                // writes no preferences but is still passed to onSuccess below, so
                                // callers must check the payload themselves.
                                if (homeLogin != null && homeLogin.getData() != null && !TextUtils.isEmpty(homeLogin.getData().getUserId())) {
                                    // Stores the userType the caller passed, not a value from the
                                    // response. generateNavigation later compares this stored type
                                    // with "staff".
                                    PreferenceService.getInstance(ApplicationController.getContext()).saveUserType(userType);
                                    // The flight and hotel flags are saved only when the server
                                    // sends them, so a response that omits one leaves the
                                    // previously stored flag in place.
                                    if (homeLogin.getData().getHasFlight() != null) {
                                        PreferenceService.getInstance(ApplicationController.getContext()).saveFlightPreference(homeLogin.getData().getHasFlight());
                                    }
                                    if (homeLogin.getData().getHasHotel() != null) {
                                        PreferenceService.getInstance(ApplicationController.getContext()).saveHotelPreference(homeLogin.getData().getHasHotel());
                                    }
                                    if (homeLogin.getData().getUsername() != null) {
                                        PreferenceService.getInstance(ApplicationController.getContext()).setDisplayName(homeLogin.getData().getUsername());
                                    }
                                    // Unlike the username above, the display name is saved without
                                    // a null check, so a null name from the server is passed
                                    // straight to saveUserDispName.
                                    PreferenceService.getInstance(ApplicationController.getContext()).saveUserDispName(homeLogin.getData().getName());
                                }
                                // Emits the response whether or not the user id check passed, so a
                                // rejected login still reaches the caller as a success value.
                                emitter.onSuccess(homeLogin);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A network or parsing failure fails the Single. No preferences
                                // are touched on this path.
                                emitter.onError(e);
                                e.printStackTrace();
                            }

                            // The Single already finished through onSuccess in onNext, so upstream
                            // completion has nothing left to deliver.
                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }

    /**
     * log out service call
     */
    public Single<Logout> callLogOutService(Context context) {
        // Logout is sent to the server first, and local session data is cleared only after the
        // server reports success.
        return Single.create(new SingleOnSubscribe<Logout>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Logout> emitter) throws Exception {
                Map<String, String> logoutUser = new HashMap<>();
                // The stored user_device_id tells the server which registered device session to
                // end.
                logoutUser.put("Method", "logout");
                logoutUser.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                RestService.getB2CAPI().logoutService(DynData.getInstance().getPathWeb(), logoutUser)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<Logout>() {
                            @Override
                            public void onNext(@NonNull Logout logout) {
                                // Local cleanup runs only for a non-null response whose status is
                                // true. On a false status nothing local changes and the response
                                // is still emitted.
                                if (logout != null) {
                                    if (logout.getStatus()) {
                                        // The push token is read before clearLogin and saved back
                                        // afterwards. This keeps it available to the next
                                        // deviceRegistrationCall even if clearLogin wipes it with
                                        // the other login preferences.
                                        String token = PreferenceService.getInstance(ApplicationController.getContext()).getFCMToken();
                                        PreferenceService.getInstance(ApplicationController.getContext()).clearLogin();
                                        // The database instance can be null, and in that case the
                                        // profile and history tables are left untouched while the
                                        // preferences and vouchers are still cleared.
                                        AppDb database = DBTpc.getInstance().getDatabase();
                                        if (database != null) {
                                            database.profileDao().deleteProfile();
                                            database.historyDao().deleteAllHistory();
                                        }
                                        // Voucher files are removed through FileUtils before the
                                        // token is restored. The restore comes after every other
                                        // clearing step so that nothing later can remove it.
                                        FileUtils.clearVouchers();
                                        PreferenceService.getInstance(ApplicationController.getContext()).saveFCMToken(token);
                                    }
                                }
                                // Emits the server response in every case, so callers read
                                // getStatus() to learn whether the local data was cleared.
                                emitter.onSuccess(logout);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Device Registration service call
     */
    public Single<DeviceRegistration> deviceRegistrationCall(Context context, String userId, boolean status) {
        // Registers this device with the server for the given user and, on success, stores the
        // login session through PreferenceService.
        return Single.create(new SingleOnSubscribe<DeviceRegistration>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<DeviceRegistration> otpRegistrationParamsSingleEmitter) throws Exception {
                // The push token is read once and used twice: it is sent in the request, and it
                // decides whether the push status flag is set after success.
                String futToken = PreferenceService.getInstance(ApplicationController.getContext()).getFCMToken();
                Map<String, String> deviceregistration = new HashMap<>();
                deviceregistration.put("Method", "DeviceRegistration");
                deviceregistration.put("user_id", userId);
                // device_udid comes from getDeviceId(), while user_device_id below comes from
                // getUserDeviceID(). These are two separate stored values.
                deviceregistration.put("device_udid", PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId());
                deviceregistration.put("device_type", "ANDROID");
                // app_version is a fixed "7" and os_version is the platform API level as text; for
                // example, API level 33 is sent as "33". app_local and channel_type are both sent
                // as "en".
                deviceregistration.put("app_version", "7");
                deviceregistration.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                deviceregistration.put("app_local", "en");
                deviceregistration.put("channel_type", "en");
                deviceregistration.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                // If no push token is stored, the value sent here is whatever getFCMToken()
                // returned.
                deviceregistration.put("authorization_push_token", futToken);
                RestService.getB2CAPI().deviceRegstrationCall(DynData.getInstance().getPathWeb(), deviceregistration)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<DeviceRegistration>() {
                            @Override
                            public void onNext(@NonNull DeviceRegistration deviceRegistration) {
                                // Success needs all four checks: a non-null response, a true
                                // status, data present, and a non-empty device id.
                                if (deviceRegistration != null && deviceRegistration.getStatus() && deviceRegistration.getData() != null && !TextUtils.isEmpty(deviceRegistration.getData().getDeviceId())) {
                                    // Saves the user id, the server-issued device id and the
                                    // caller's status flag together. This call uses the passed
                                    // context, while the other preference calls here use the
                                    // application context.
                                    PreferenceService.getInstance(context).saveLoginInfo(userId, deviceRegistration.getData().getDeviceId(), status);
                                    // The push status flag is set only when a non-empty token was
                                    // sent. An empty token leaves the flag as it was.
                                    if (!TextUtils.isEmpty(futToken)) {
                                        PreferenceService.getInstance(ApplicationController.getContext()).setFCMStatus(true);
                                    }
                                    // The status is rewritten to match the full check above. For
                                    // example, a server status of true with an empty device id
                                    // becomes false, so callers can rely on getStatus() alone.
                                    deviceRegistration.setStatus(true);
                                } else {
                                    assert deviceRegistration != null;
                                    deviceRegistration.setStatus(false);
                                }
                                // The response is emitted as a success value even when its status
                                // was set to false. Only transport or parsing errors reach
                                // onError.
                                otpRegistrationParamsSingleEmitter.onSuccess(deviceRegistration);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                otpRegistrationParamsSingleEmitter.onError(e);

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }

    /**
     * profile info service call
     */
    public Single<ProfileInfo> getProfileCall(Context context) {
        // Fetches the profile for the stored device session and passes the response through
        // without caching it or checking it.
        return Single.create(new SingleOnSubscribe<ProfileInfo>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<ProfileInfo> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                // Method "profile" with user_device_id is the whole request, so the stored session
                // is what identifies the user.
                params.put("Method", "profile");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                RestService.getB2CAPI().getProfileInfo(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<ProfileInfo>() {
                            @Override
                            public void onNext(@NonNull ProfileInfo profileInfo) {
                                emitter.onSuccess(profileInfo);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * getting the dashboard details
     */
    public Single<CorpDashBoard> callDashBoardService(Context context) {
        // Fetches the dashboard data for the stored device session. The response is emitted
        // unchanged and nothing is written locally.
        return Single.create(new SingleOnSubscribe<CorpDashBoard>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<CorpDashBoard> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                // The server operation is "corpdashboard"; the only other field is the session's
                // user_device_id.
                params.put("Method", "corpdashboard");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                RestService.getB2CAPI().getDashBoard(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<CorpDashBoard>() {
                            @Override
                            public void onNext(@NonNull CorpDashBoard corpDashBoard) {
                                emitter.onSuccess(corpDashBoard);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Getting requests of the given type
     */
    public Single<MyRequests> getMyRequestService(Context context, String type) {
        // Lists the user's own requests filtered by the given type, which is passed to the server
        // unchanged.
        return Single.create(new SingleOnSubscribe<MyRequests>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<MyRequests> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "my_request");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                // The type string is not checked here; the server decides what a given type value
                // selects.
                params.put("type", type);
                RestService.getB2CAPI().getAllMyRequest(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<MyRequests>() {
                            @Override
                            public void onNext(@NonNull MyRequests myRequests) {
                                emitter.onSuccess(myRequests);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Getting Approval Details
     */
    public Single<MyApprovals> getMyApprovalService(Context context, String type) {
        // Lists the approvals assigned to the user for the given type. It follows the same
        // pass-through pattern as getMyRequestService, using Method "my_approvals".
        return Single.create(new SingleOnSubscribe<MyApprovals>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<MyApprovals> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "my_approvals");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("type", type);
                RestService.getB2CAPI().getAllMyApprovals(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<MyApprovals>() {
                            @Override
                            public void onNext(@NonNull MyApprovals myApprovals) {
                                emitter.onSuccess(myApprovals);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Getting Booking Details
     */
    public Single<MyBookings> getMyBookingService(Context context, String type) {
        // Lists the user's bookings for the given type using Method "mybooking". The response is
        // emitted without any local side effect.
        return Single.create(new SingleOnSubscribe<MyBookings>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<MyBookings> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "mybooking");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("type", type);
                RestService.getB2CAPI().getAllMyBookings(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<MyBookings>() {
                            @Override
                            public void onNext(@NonNull MyBookings myBookings) {
                                emitter.onSuccess(myBookings);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Delete Request Item
     */
    public Single<DeleteRequest> callDeleteMyRequest(Context context, String requestId) {
        // Asks the server to delete one request by id. The response is returned as-is, so the
        // caller checks it and refreshes any list it shows.
        return Single.create(new SingleOnSubscribe<DeleteRequest>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<DeleteRequest> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "deleterequest");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                // requestId is sent as request_id. A null id would be placed into the map as
                // given.
                params.put("request_id", requestId);
                RestService.getB2CAPI().deleteMyRequet(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<DeleteRequest>() {
                            @Override
                            public void onNext(@NonNull DeleteRequest deleteRequest) {
                                emitter.onSuccess(deleteRequest);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Getting the approval view of a request for the given product
     */
    public Single<MyApprovalView> getMyApprovalViewServiceCall(Context context, String requestId, String product) {
        // Fetches the approval view of one request for the given product. It uses the same
        // "approvalview" operation as getHotelHierarchy but parses the reply as MyApprovalView.
        return Single.create(new SingleOnSubscribe<MyApprovalView>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<MyApprovalView> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "approvalview");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("request_id", requestId);
                // The product value selects which product's approval view the server returns.
                // getHotelHierarchy sends "hotel" here instead.
                params.put("product", product);
                RestService.getB2CAPI().getMyApprovalView(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<MyApprovalView>() {
                            @Override
                            public void onNext(@NonNull MyApprovalView myApprovalView) {
                                emitter.onSuccess(myApprovalView);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Getting the hotel approval view of a request
     */
    public Single<HotelApprovalView> getHotelHierarchy(Context context, String requestId) {
        // Sends the same "approvalview" request as getMyApprovalViewServiceCall with the product
        // fixed to "hotel". It goes through a separate API method so the reply is parsed as
        // HotelApprovalView.
        return Single.create(new SingleOnSubscribe<HotelApprovalView>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<HotelApprovalView> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "approvalview");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("request_id", requestId);
                // Because the product is fixed, getMyApprovalViewServiceCall(context, id, "hotel")
                // builds an identical request map, and only the response type differs.
                params.put("product", "hotel");
                RestService.getB2CAPI().getHotelHierarchy(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<HotelApprovalView>() {
                            @Override
                            public void onNext(@NonNull HotelApprovalView hotelApprovalView) {
                                emitter.onSuccess(hotelApprovalView);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Sending a reply message for an approval
     */
    public Single<MessageReply> sendMessage(Context context, String message, String approvalId) {
        // Posts a reply message on an approval and emits the server's MessageReply.
        return Single.create(new SingleOnSubscribe<MessageReply>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<MessageReply> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                // The operation name is sent exactly as the server expects it, "replaymessage", so
                // it must not be respelled.
                params.put("Method", "replaymessage");
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("approval_id", approvalId);
                // The message text is sent unaltered; any trimming or empty-text check belongs to
                // the caller.
                params.put("message", message);
                RestService.getB2CAPI().sendMessage(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<MessageReply>() {
                            @Override
                            public void onNext(@NonNull MessageReply messageReply) {
                                emitter.onSuccess(messageReply);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * calling the forget password service
     */
    public Observable<ForgotResponse> resetPassword(String email) {
        // Unlike the other calls, this returns an Observable and forwards each upstream value with
        // onNext. It sends no user_device_id because the user is not logged in when resetting a
        // password.
        return Observable.create(new ObservableOnSubscribe<ForgotResponse>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ForgotResponse> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "ForgotPassword");
                // The email address is the only identifying field, keyed as "Email" with a capital
                // E, as the server expects.
                params.put("Email", email);

                RestService.getB2CAPI().resetPassword(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<ForgotResponse>() {
                            @Override
                            public void onNext(@NonNull ForgotResponse forgotResponse) {
                                emitter.onNext(forgotResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * to generate navigation items
     */
    public Single<List<NavigationItem>> generateNavigation() {
        // Builds the side menu locally with no network call. It runs synchronously on the
        // subscribing thread and emits a new list each time.
        return Single.create(new SingleOnSubscribe<List<NavigationItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<NavigationItem>> emitter) throws Exception {
                List<NavigationItem> navigationItems = new ArrayList<>();
                // Product entries are added in a fixed order, each only when its DynData flag is
                // on: Flight, Hotel, Activity, Car, Insurance, Transfer.
                if (DynData.getInstance().isIsflightActive()) {
                    // Each menu item passes its label as both of the first two arguments and 0 and
                    // false as the next two.
                    navigationItems.add(new NavigationItem("Flight", "Flight", 0, false, ModuleType.FLIGHT));
                }
                if (DynData.getInstance().isHotelActive()) {
                    navigationItems.add(new NavigationItem("Hotel", "Hotel", 0, false, ModuleType.HOTEL));
                }
                if (DynData.getInstance().isActivityActive()) {
                    navigationItems.add(new NavigationItem("Activity", "Activity", 0, false, ModuleType.ACTIVITY));
                }
                if (DynData.getInstance().isCarActive()) {
                    navigationItems.add(new NavigationItem("Car", "Car", 0, false, ModuleType.CAR));
                }
                if (DynData.getInstance().isInsuranceActive()) {
                    navigationItems.add(new NavigationItem("Insurance", "Insurance", 0, false, ModuleType.INSURANCE));
                }
                if (DynData.getInstance().isTransferActive()) {
                    navigationItems.add(new NavigationItem("Transfer", "Transfer", 0, false, ModuleType.TRANSFER));
                }
                // Corporate appears for any non-guest user, and also for a guest whose stored user
                // type equals "staff" in any letter case. For example, a staff guest with only
                // hotel active gets Hotel, Corporate, My Booking and About.
                if (!PreferenceService.getInstance(ApplicationController.getContext()).isGuestUser() || "staff".equalsIgnoreCase(PreferenceService.getInstance(ApplicationController.getContext()).getUserType())) {
                    navigationItems.add(new NavigationItem("Corporate", "Corporate", 0, false, ModuleType.CORPORATE));
                }
                // Profile is offered only to non-guests, so a staff guest sees Corporate but not
                // Profile.
                if (!PreferenceService.getInstance(ApplicationController.getContext()).isGuestUser()) {
                    navigationItems.add(new NavigationItem("Profile", "Profile", 0, false, ModuleType.PROFILE));
                }
                // My Booking and About are always appended last, so this list is never empty.
                navigationItems.add(new NavigationItem("My Booking", "My Booking", 0, false, ModuleType.MANAGEBOOKING));
                navigationItems.add(new NavigationItem("About", "About", 0, false, ModuleType.ABOUT));
                emitter.onSuccess(navigationItems);
            }
        });
    }

    /**
     * to generate home navigation items
     */
    public Single<List<NavigationItem>> generateHomeNavigation() {
        // Builds the home screen's product tabs, each with a selected and a deselected drawable.
        // It adds no Profile, My Booking or About entries.
        return Single.create(new SingleOnSubscribe<List<NavigationItem>>() {
            @Override
            public void subscribe(SingleEmitter<List<NavigationItem>> emitter) throws Exception {
                List<NavigationItem> navigationItems = new ArrayList<>();
                if (DynData.getInstance().isIsflightActive()) {
                    navigationItems.add(new NavigationItem("Flight", R.drawable.ic_flight_select, R.drawable.ic_flight_deselect, ModuleType.FLIGHT));
                }
                if (DynData.getInstance().isHotelActive()) {
                    navigationItems.add(new NavigationItem("Hotel", R.drawable.ic_hotel_select, R.drawable.ic_hotel_deselect, ModuleType.HOTEL));
                }
                if (DynData.getInstance().isActivityActive()) {
                    navigationItems.add(new NavigationItem("Activity", R.drawable.ic_activity_select, R.drawable.ic_activity_deselect, ModuleType.ACTIVITY));
                }
                // The tab order differs from generateNavigation: here Insurance comes before Car.
                if (DynData.getInstance().isInsuranceActive()) {
                    navigationItems.add(new NavigationItem("Insurance", R.drawable.ic_insurance_select, R.drawable.ic_insurance_deselect, ModuleType.INSURANCE));
                }
                if (DynData.getInstance().isCarActive()) {
                    navigationItems.add(new NavigationItem("Car", R.drawable.ic_car_select, R.drawable.ic_car_deselect, ModuleType.CAR));
                }
                if (DynData.getInstance().isTransferActive()) {
                    navigationItems.add(new NavigationItem("Transfer", R.drawable.ic_transfer_select, R.drawable.ic_transfer_deselect, ModuleType.TRANSFER));
                }
                // Uses the same Corporate rule as generateNavigation, non-guest or staff, with the
                // ic_holiday drawable pair as its icons.
                if (!PreferenceService.getInstance(ApplicationController.getContext()).isGuestUser() || "staff".equalsIgnoreCase(PreferenceService.getInstance(ApplicationController.getContext()).getUserType())) {
                    navigationItems.add(new NavigationItem("Corporate", R.drawable.ic_holiday_select, R.drawable.ic_holiday_deselect, ModuleType.CORPORATE));
                }
                // The list can be empty when every product flag is off and the user is a guest who
                // is not staff.
                emitter.onSuccess(navigationItems);
            }
        });
    }
}

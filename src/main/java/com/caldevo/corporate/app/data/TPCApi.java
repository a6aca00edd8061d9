/*
 * Declares requests only and holds no state. Retrofit builds each call from the annotations, and
 * the base URL and converters come from the instance RestService creates. Each method returns an
 * RxJava source that sends nothing until subscribed and sends again on every new subscription.
 * Observable methods emit the one parsed answer and then complete, Single methods emit it or fail,
 * and with Retrofit's RxJava adapter a non-2xx status arrives as an error. Java API calls take the
 * operation prefix as an encoded path parameter, and Web API calls take the form path through
 * @Url, so callers pass a path on every call.
 */
package com.caldevo.corporate.app.data;

import com.caldevo.corporate.app.data.remote.approvalactions.ActionResponse;
import com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView;
import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;
import com.caldevo.corporate.app.data.remote.corpdashboard.CorpDashBoard;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.data.remote.corporatehotelbook.CorporateHotelBook;
import com.caldevo.corporate.app.data.remote.deletemyrequest.DeleteRequest;
import com.caldevo.corporate.app.data.remote.deviceregistration.DeviceRegistration;
import com.caldevo.corporate.app.data.remote.farerules.FareRulesResp;
import com.caldevo.corporate.app.data.remote.login.ForgotResponse;
import com.caldevo.corporate.app.data.remote.login.HomeLogin;
import com.caldevo.corporate.app.data.remote.login.SignupResponse;
import com.caldevo.corporate.app.data.remote.logout.Logout;
import com.caldevo.corporate.app.data.remote.message.MessageReply;
import com.caldevo.corporate.app.data.remote.myapprovals.MyApprovals;
import com.caldevo.corporate.app.data.remote.mybookings.MyBookings;
import com.caldevo.corporate.app.data.remote.myrequests.MyRequests;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.payment.paymentstatus.PaymentStatus;
import com.caldevo.corporate.app.data.remote.profile.ProfileInfo;
import com.caldevo.corporate.app.data.remote.request.flight.AirShopping;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.app.data.remote.request.hotel.elastic.HotelElasticRequest;
import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;
import com.caldevo.corporate.app.data.remote.response.activities.activitybookresponse.ActivityBookResponse;
import com.caldevo.corporate.app.data.remote.response.activities.afterbooking.AfterBooking;
import com.caldevo.corporate.app.data.remote.response.activities.beforebooking.ActivityBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.data.remote.response.activities.getdetails.ActivityDetailResponse;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.data.remote.response.airline.AirLineResponse;
import com.caldevo.corporate.app.data.remote.response.airport.AirportSearchResponse;
import com.caldevo.corporate.app.data.remote.response.cars.carafter.CarAfterBookingResp;
import com.caldevo.corporate.app.data.remote.response.cars.carbefore.CarBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.data.remote.response.cars.search.CarSearchResponse;
import com.caldevo.corporate.app.data.remote.response.commonresp.CommonAPIResp;
import com.caldevo.corporate.app.data.remote.response.country.CountryResponse;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse;
import com.caldevo.corporate.app.data.remote.response.hotel.HotelId;
import com.caldevo.corporate.app.data.remote.response.hotel.afterbooking.HotelAfterBooking;
import com.caldevo.corporate.app.data.remote.response.hotel.beforebooking.HotelBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.hotel.blockresponse.HotelBlockResponse;
import com.caldevo.corporate.app.data.remote.response.hotel.destination.DestinationService;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelElasticResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy.CancelPolicyResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelinfo.HotelInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.HotelRooms;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelLocationId;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelReview;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.app.data.remote.response.insurance.afterbooking.InsuranceAfterBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.beforebooking.InsureBeforeBooking;
import com.caldevo.corporate.app.data.remote.response.insurance.blockresponse.InsuranceBlockResponse;
import com.caldevo.corporate.app.data.remote.response.insurance.bookresponse.InsuranceBookResponse;
import com.caldevo.corporate.app.data.remote.response.managebooking.RetrievePNRResp;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.HotelCancelBooking;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.ManageBooking;
import com.caldevo.corporate.app.data.remote.response.managebooking.booking.RetrieveHotelVoucher;
import com.caldevo.corporate.app.data.remote.response.payment.PaymentToken;
import com.caldevo.corporate.app.data.remote.response.transfer.HotelNameResp;
import com.caldevo.corporate.app.data.remote.response.transfer.TransBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferBlockResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferDetailsResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.search.TransferSearchResponse;
import com.caldevo.corporate.app.data.remote.suggest.PriceResponse;
import com.caldevo.corporate.app.data.remote.suggest.SuggestActionResp;
import com.caldevo.corporate.app.data.remote.suggest.SuggestResponse;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit description of every backend call the app makes. RestService builds it against one
 * of several base URLs, so each group of methods belongs to one base:
 * <ul>
 * <li>Web ("B2C") API, base DynData.getUrlWeb(): a form POST to {@code pathWeb}
 * (DynData.getPathWeb()); the server dispatches on the form field "Method". Callers that build a
 * field map put "Method" in it themselves; the others pass the method name as the first
 * argument after the path, which goes out as the "Method" field.</li>
 * <li>Java ("TPC") API, base DynData.getUrlJava(): POST {@code <pathJava>/<operation>} with a
 * JSON body. Through RestService.getStringTPCApi a String body goes out as it is; through
 * RestService.getTPCApi Retrofit's Jackson converter is asked first, so a String body is written
 * as a JSON string literal (the quoted text of the JSON) and POJOs as JSON objects.</li>
 * <li>Elastic hotel search, base DynData.getElasticUrl(): POST "hotels/search" with a JSON body.</li>
 * <li>TripAdvisor, base DynData.getTripAdvisorLoactionUrl(): GET location mapper and reviews.</li>
 * <li>Voucher download: GET of a full URL handed out by the server.</li>
 * </ul>
 */
public interface TPCApi {

    // ---------------------------------------------------------------- Java ("TPC") API

    @POST("{path}/searchFlight")
    Observable<FlightResponse> searchFlight(@Path(value = "path", encoded = true) String pathJava, @Body AirShopping airShopping);

    /** Flight re-price; answered as raw text by RestService.getStringTPCApi. */
    @POST("{path}/flightPrice")
    Observable<String> flightPrice(@Path(value = "path", encoded = true) String pathJava, @Body FlightPriceRequest request);

    /**
     * Because the path parameter is encoded, a pathJava such as "api/v1" keeps its slash instead
     * of becoming %2F, and the operation is appended after it.
     */
    @POST("{path}/searchActivity")
    Observable<ActivitySearchResponse> searchActivity(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * The body is the sequence id on its own, not a request object holding it.
     */
    @POST("{path}/getActivityDetails")
    Observable<ActivityDetailResponse> getActivityDetails(@Path(value = "path", encoded = true) String pathJava, @Body String seqId);

    /**
     * The block answer is parsed into its own type, separate from the booking answer below.
     */
    @POST("{path}/getActivityBlockResponse")
    Observable<ActivityBlockResponse> getActivityBlockResponse(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * The Java name differs from the operation segment: bookActivityCall posts to bookActivity.
     * Each subscription posts again, so a retry or a second subscriber sends a second booking.
     */
    @POST("{path}/bookActivity")
    Observable<ActivityBookResponse> bookActivityCall(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * Car search, taking a prebuilt String body like every car call in this group.
     */
    @POST("{path}/searchCar")
    Observable<CarSearchResponse> searchCar(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * CarDetailsResponse also parses the blockCar and bookCar answers, so changing that type
     * affects all three calls.
     */
    @POST("{path}/getCarDetails")
    Observable<CarDetailsResponse> getCarDetails(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * Parsed into the same type as the details answer.
     */
    @POST("{path}/blockCar")
    Observable<CarDetailsResponse> blockCar(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * Each subscription posts a new booking, so retrying this source books again.
     */
    @POST("{path}/bookCar")
    Observable<CarDetailsResponse> bookCar(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /** Hotel ids for a destination: security values as headers, the search as query parameters. */
    @POST("{path}/searchHotelByDestination")
    Observable<HotelId> searchHotelByDestination(@Path(value = "path", encoded = true) String pathJava,
                                                 @HeaderMap Map<String, String> secMap,
                                                 @QueryMap Map<String, String> map);

    /**
     * Unlike the destination, room and description calls, this one sends its request as a body and
     * has no header or query maps.
     */
    @POST("{path}/hotelById")
    Observable<HotelSearchResultsInfo> hotelById(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    @POST("{path}/searchHotelRooms")
    Observable<HotelRooms> searchHotelRooms(@Path(value = "path", encoded = true) String pathJava,
                                            @HeaderMap Map<String, String> secMap,
                                            @QueryMap Map<String, String> map);

    /**
     * Uses the same header and query scheme as searchHotelRooms, with an empty POST body.
     */
    @POST("{path}/getDescription")
    Observable<HotelInfo> getDescription(@Path(value = "path", encoded = true) String pathJava,
                                         @HeaderMap Map<String, String> secMap,
                                         @QueryMap Map<String, String> map);

    /**
     * Cancellation policy fetched with a String body.
     */
    @POST("{path}/getHotelCancelPolicy")
    Observable<CancelPolicyResult> getHotelCancelPolicy(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * The body is the block key alone.
     */
    @POST("{path}/blockHotelRooms")
    Observable<HotelBlockResponse> blockHotelRooms(@Path(value = "path", encoded = true) String pathJava, @Body String blockKey);

    /** Hotel booking; answered as raw text by RestService.getStringTPCApi. */
    @POST("{path}/bookroom")
    Observable<String> bookroom(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * Search, block and book for insurance each parse into a different response type.
     */
    @POST("{path}/searchInsurance")
    Observable<InsuranceSearchResponse> searchInsurance(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    @POST("{path}/blockInsurance")
    Observable<InsuranceBlockResponse> blockInsurance(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * A retried or resubscribed source posts the booking again.
     */
    @POST("{path}/bookInsurance")
    Observable<InsuranceBookResponse> bookInsurance(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * The only Java API call returning a Single: it emits one TransferSearchResponse or an error,
     * never an empty completion.
     */
    @POST("{path}/searchTransfer")
    Single<TransferSearchResponse> searchTransfer(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * An Observable again, unlike searchTransfer.
     */
    @POST("{path}/getTransferDetails")
    Observable<TransferDetailsResponse> getTransferDetails(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * Block and book answers share TransferBlockResponse.
     */
    @POST("{path}/blockTransfer")
    Observable<TransferBlockResponse> blockTransfer(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    /**
     * Each subscription books again, so retrying this source sends a second booking.
     */
    @POST("{path}/bookTransfer")
    Observable<TransferBlockResponse> bookTransfer(@Path(value = "path", encoded = true) String pathJava, @Body String request);

    // ---------------------------------------------------------------- Elastic and TripAdvisor

    @POST("hotels/search")
    Observable<HotelElasticResult> searchHotelElastic(@Body HotelElasticRequest request);

    /** TripAdvisor location mapper; {@code value} is "code,hotelCode", the map holds key and category. */
    @GET("location_mapper/{value}")
    Observable<HotelLocationId> getTripAdvisorLocationId(@Path(value = "value") String value, @QueryMap Map<String, String> map);

    /**
     * locationId is percent-encoded into the path, so a slash in it does not add a segment. A null
     * reviewApiKey leaves the "key" parameter out.
     */
    @GET("location/{locationId}/reviews")
    Observable<HotelReview> getTripAdvisorReview(@Path(value = "locationId") String locationId, @Query("key") String reviewApiKey);

    /** Streams a voucher file from the full URL the server gave. */
    @Streaming
    @GET
    Observable<ResponseBody> downloadVoucher(@Url String voucherUrl);

    // ---------------------------------------------------------------- Web ("B2C") API, method name as argument

    /** Airport list for the Room cache; {@code method} is Constants.DEF_AIRPORT_CODE. */
    @FormUrlEncoded
    @POST
    Observable<AirportSearchResponse> getAirportList(@Url String pathWeb, @Field("Method") String method);

    /** Airline list for the Room cache; {@code method} is Constants.PREF_AIRLINE_CODE. */
    @FormUrlEncoded
    @POST
    Observable<AirLineResponse> getAirlineList(@Url String pathWeb, @Field("Method") String method);

    /** Country dial codes for the Room cache; {@code method} is Constants.DEF_PHONE_COUNTRY_CODE. */
    @FormUrlEncoded
    @POST
    Observable<CountryResponse> getCountryCode(@Url String pathWeb, @Field("Method") String method);

    /** Order create ("OrderCreate"); answered as raw text by RestService.getB2CStringAPI. */
    @FormUrlEncoded
    @POST
    Observable<String> orderCreateFlight(@Url String pathWeb,
                                         @Field("Method") String method,
                                         @Field("request") String request,
                                         @Field("device_id") String deviceId,
                                         @Field("user_device_id") String userDeviceId,
                                         @Field("user_id") String userId,
                                         @Field("email") String email,
                                         @Field("payment_gateway") String paymentGateway,
                                         @Field("currency") String currency);

    /** Ticket issue ("newAirDocIssue"). */
    @FormUrlEncoded
    @POST
    Single<AirdocResponse> airdocFlight(@Url String pathWeb,
                                        @Field("Method") String method,
                                        @Field("token") String token,
                                        @Field("user_id") String userId,
                                        @Field("trip_id") String tripId,
                                        @Field("request") String request,
                                        @Field("device_id") String deviceId);

    /** Hotel destinations ("DefaultCountryCode") for a country code. */
    @FormUrlEncoded
    @POST
    Observable<DestinationService> getDestination(@Url String pathWeb, @Field("Method") String method, @Field("code") String code);

    /** Card tokenization ("PayfortTokenization"). */
    @FormUrlEncoded
    @POST
    Observable<PaymentToken> getPaymentToken(@Url String pathWeb,
                                             @Field("Method") String method,
                                             @Field("device_id") String deviceId,
                                             @Field("payment_option") String paymentOption);

    /** Flight cancellation or refund request; {@code cancelType} is the web method name. */
    @FormUrlEncoded
    @POST
    Observable<CommonAPIResp> cancelRefundBooking(@Url String pathWeb,
                                                  @Field("Method") String cancelType,
                                                  @Field("pnr") String pnr,
                                                  @Field("last_name") String lastName,
                                                  @Field("user_device_id") String userDeviceId,
                                                  @Field("user_id") String userId,
                                                  @Field("reason") String reason);

    /** Flight booking by PNR ("retrieveBookingInfo", type "flights"). */
    @FormUrlEncoded
    @POST
    Observable<RetrievePNRResp> getPNRInfo(@Url String pathWeb,
                                           @Field("Method") String method,
                                           @Field("type") String type,
                                           @Field("pnr") String pnr,
                                           @Field("last_name") String lastName);

    /** Hotel voucher by trip id ("retrieveBookingInfo", type "hotels"). */
    @FormUrlEncoded
    @POST
    Observable<RetrieveHotelVoucher> retrieveHotelVoucher(@Url String pathWeb,
                                                          @Field("Method") String method,
                                                          @Field("pnr") String pnr,
                                                          @Field("type") String type,
                                                          @Field("agent_reference") String agentReference);

    /** Hotel cancellation ("cancelBooking"). */
    @FormUrlEncoded
    @POST
    Observable<HotelCancelBooking> cancelHotelBooking(@Url String pathWeb, @Field("Method") String method, @FieldMap Map<String, String> map);

    /** All flight and hotel bookings of the user ("manageBooking"). */
    @FormUrlEncoded
    @POST
    Observable<ManageBooking> getAllBookings(@Url String pathWeb, @Field("Method") String method, @FieldMap Map<String, String> map);

    // ---------------------------------------------------------------- Web ("B2C") API, "Method" inside the field map

    @FormUrlEncoded
    @POST
    Observable<HomeLogin> getLoginCall(@Url String pathWeb, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<Logout> logoutService(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Retrofit form-encodes the map's keys and values, so callers put plain text in it. A null key
     * or value makes the request fail before anything is sent.
     */
    @FormUrlEncoded
    @POST
    Observable<DeviceRegistration> deviceRegstrationCall(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * The answer is parsed as ProfileInfo. Any input the server needs must be in the map, since
     * nothing else is sent.
     */
    @FormUrlEncoded
    @POST
    Observable<ProfileInfo> getProfileInfo(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Same form scheme: the server operation comes from the map's "Method" entry, not from this
     * method's name.
     */
    @FormUrlEncoded
    @POST
    Observable<CorpDashBoard> getDashBoard(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * One value per field name, since a Map cannot hold duplicate keys.
     */
    @FormUrlEncoded
    @POST
    Observable<MyRequests> getAllMyRequest(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as MyApprovals from the same form path as every Web API call.
     */
    @FormUrlEncoded
    @POST
    Observable<MyApprovals> getAllMyApprovals(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as MyBookings, a type separate from the ManageBooking answer of getAllBookings.
     */
    @FormUrlEncoded
    @POST
    Observable<MyBookings> getAllMyBookings(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * The map's "Method" chooses the server operation; the return type only decides how the answer
     * is parsed.
     */
    @FormUrlEncoded
    @POST
    Observable<DeleteRequest> deleteMyRequet(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Same path and form scheme as the other approval calls.
     */
    @FormUrlEncoded
    @POST
    Observable<MyApprovalView> getMyApprovalView(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as HotelApprovalView. Only the map sets it apart from the other Web API calls.
     */
    @FormUrlEncoded
    @POST
    Observable<HotelApprovalView> getHotelHierarchy(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * An empty map still posts a form, but one with no "Method" field.
     */
    @FormUrlEncoded
    @POST
    Observable<MessageReply> sendMessage(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as ForgotResponse.
     */
    @FormUrlEncoded
    @POST
    Observable<ForgotResponse> resetPassword(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as SignupResponse. Resubscribing posts the form again.
     */
    @FormUrlEncoded
    @POST
    Observable<SignupResponse> doSignup(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as SuggestActionResp, unlike applySuggestion below, which uses SuggestResponse.
     */
    @FormUrlEncoded
    @POST
    Observable<SuggestActionResp> approveCancelSuggest(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * A Single: one ActionResponse or an error. Resubscribing posts the update again.
     */
    @FormUrlEncoded
    @POST
    Single<ActionResponse> statusUpdateAPI(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Each subscription posts the request again.
     */
    @FormUrlEncoded
    @POST
    Observable<RequestResponse> coroporateBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * A Single, so a missing answer surfaces as an error rather than an empty completion.
     */
    @FormUrlEncoded
    @POST
    Single<FareRulesResp> getFareRules(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as StaffPaymentMethods.
     */
    @FormUrlEncoded
    @POST
    Observable<StaffPaymentMethods> getMyPaymentMethods(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Each subscription asks the server again, so polling can be done by resubscribing.
     */
    @FormUrlEncoded
    @POST
    Observable<PaymentStatus> getPaymentStatus(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as ActivityBeforeBooking. The matching after-booking call below uses the same form
     * scheme.
     */
    @FormUrlEncoded
    @POST
    Observable<ActivityBeforeBooking> activityBeforeBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as AfterBooking.
     */
    @FormUrlEncoded
    @POST
    Observable<AfterBooking> activityAfterBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * A Single, like carAfterBooking, unlike the Observable car calls of the Java API.
     */
    @FormUrlEncoded
    @POST
    Single<CarBeforeResponse> carBeforeBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * CarAfterBookingResp is also the type of transferAfterBooking, so changing it affects both
     * flows.
     */
    @FormUrlEncoded
    @POST
    Single<CarAfterBookingResp> carAfterBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as HotelBeforeBooking.
     */
    @FormUrlEncoded
    @POST
    Observable<HotelBeforeBooking> hotelBeforeBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as HotelAfterBooking. Each subscription posts the update again.
     */
    @FormUrlEncoded
    @POST
    Observable<HotelAfterBooking> updateHotelBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /** Corporate approval request for a hotel (the name starts with a capital letter as callers use it). */
    @FormUrlEncoded
    @POST
    Observable<CorporateHotelBook> CorporateHotelBook(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as HotelNameResp.
     */
    @FormUrlEncoded
    @POST
    Observable<HotelNameResp> hotelNameSearch(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * A Single: one InsureBeforeBooking or an error.
     */
    @FormUrlEncoded
    @POST
    Single<InsureBeforeBooking> insuranceBeforeBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * A Single: one InsuranceAfterBooking or an error.
     */
    @FormUrlEncoded
    @POST
    Single<InsuranceAfterBooking> insuranceAfterBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /** Flight suggestions of a request; answered as raw text by RestService.getB2CStringAPI. */
    @FormUrlEncoded
    @POST
    Observable<String> loadSuggestions(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed into SuggestResponse, while loadSuggestions above returns raw text.
     */
    @FormUrlEncoded
    @POST
    Observable<SuggestResponse> applySuggestion(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parsed as PriceResponse.
     */
    @FormUrlEncoded
    @POST
    Observable<PriceResponse> detailedPrice(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * A Single: one TransBeforeResponse or an error.
     */
    @FormUrlEncoded
    @POST
    Single<TransBeforeResponse> transferBeforeBooking(@Url String pathWeb, @FieldMap Map<String, String> map);

    /**
     * Parses into CarAfterBookingResp, the car after-booking type, so changes to it reach both the
     * car and the transfer flows.
     */
    @FormUrlEncoded
    @POST
    Single<CarAfterBookingResp> transferAfterBooking(@Url String pathWeb, @FieldMap Map<String, String> map);
}

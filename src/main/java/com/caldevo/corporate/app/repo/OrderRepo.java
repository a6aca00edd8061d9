/*
 * Builds flight order and ticketing requests and returns each outcome as an RxJava Single, using
 * two channels: direct REST calls through RestService, and a Firebase Realtime Database relay. In
 * the relay, a request is written under a req node and the result is read back from the matching
 * resp node. creatingOrder builds a SOAP-shaped OrderCreate envelope from the cached flight price
 * request and from the offers that generateOffers rebuilds out of the cached price response, then
 * posts it. createOrder and createAirDocIssue use the relay path Android, app name, build, flight,
 * getSecAgent value, getNodeKey value. issueTicket posts by REST while watching the same
 * ordercreate resp node that createOrder reads, and getMyPaymentMethods returns payment methods
 * from the server or from DynData.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.payment.PayData;
import com.caldevo.corporate.app.data.remote.payment.StaffPaymentMethods;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapAge;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapAmount;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapContact;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapContacts;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapCurrCodes;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapDocument;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapEmailContact;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapEnvelope;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapLanguageCode;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapLanguages;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapMethod;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapName;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapNumber;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOffer;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOfferID;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOfferItem;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOfferItemID;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOfferItems;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOfferPassengers;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOffers;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOrderCreateRQ;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOrderCreateRequest;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapOrderItems;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPTC;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapParameters;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPassenger;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPassengerDocument;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPassengerIDInfo;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPassengers;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPayment;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPayments;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapPhoneContact;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapQuery;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapShoppingResponse;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapenvBody;
import com.caldevo.corporate.app.data.remote.request.ordercreate.SoapenvHeader;
import com.caldevo.corporate.app.data.remote.response.airdoc.AirdocResponse;
import com.caldevo.corporate.app.data.remote.response.airdoc.Data;
import com.caldevo.corporate.app.data.remote.response.ordercreate.OrderCreateResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.app.models.flight.ordercreate.OrdercreateReq;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.DataUtils;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.services.FireBaseService;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Cancellable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so each method reads its inputs from its arguments and from singletons such as
 * CacheUtils, PreferenceService, DynData and SelectedOption. Each method builds its Single with
 * Single.create, so the work runs again on every subscription.
 */
public class OrderRepo {
    /**
     * Emits the raw string body of the OrderCreate REST response. On subscription it checks the
     * cache for a flight price request under slid and supp, builds the envelope from it,
     * serializes it with Jackson and posts it. The first onNext of the REST Observable settles the
     * Single. If no request is cached, it fails at once with a TPCException.
     */
    public Single<String> creatingOrder(Context mcontext, String slid, String supp, String rsp, String ecallingCode,
                                        String currencyCode, List<ContactModel> passengerList, String email,
                                        String mobileNumber, String postCode, String countryCode, String street,
                                        String paymentType) {
        // Nothing runs until subscription; an exception thrown inside subscribe, such as a Jackson
        // or null dereference failure, is delivered by Single.create as onError.
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<String> emitter) throws Exception {
                // Existence is checked through mcontext but the request is read through the
                // application context; both lookups use the same slid and supp pair.
                if (CacheUtils.getInstance(mcontext).isFlightRequestExist(slid, supp)) {
                    FlightPriceRequest flightPriceRequest = CacheUtils.getInstance(ApplicationController.getContext()).getFlightPriceRequest(slid, supp);
                    // Created outside the null check: when the cached value is null, this empty
                    // request is what gets serialized and posted below.
                    SoapOrderCreateRequest request = new SoapOrderCreateRequest();
                    if (flightPriceRequest != null) {
                        SoapEnvelope envelope = new SoapEnvelope();
                        SoapenvHeader header = new SoapenvHeader();
                        header.setHeadSecurityHeader(RequestMain.generateHeadSecurity());
                        envelope.setSoapenvHeader(header);
                        SoapenvBody soapenvBody = new SoapenvBody();
                        // Without a FlightPriceRQ the body is sent with no OrderCreateRQ inside
                        // it, only the security header.
                        if (flightPriceRequest.getFlightPriceRQ() != null) {
                            // The OrderCreateRQ copies the document, echo token, party, point of
                            // sale, data lists and metadata from the priced request, so those
                            // parts match what was priced.
                            SoapOrderCreateRQ reprice = new SoapOrderCreateRQ();
                            if (flightPriceRequest.getFlightPriceRQ().getDocument() != null) {
                                SoapDocument document = new SoapDocument();
                                document.setName(flightPriceRequest.getFlightPriceRQ().getDocument().getName());
                                document.setReferenceVersion(flightPriceRequest.getFlightPriceRQ().getDocument().getReferenceVersion());
                                reprice.setDocument(document);
                            }
                            reprice.setEchoToken(flightPriceRequest.getFlightPriceRQ().getEchoToken());
                            if (flightPriceRequest.getFlightPriceRQ().getParameters() != null) {
                                SoapParameters soapParameters = new SoapParameters();
                                if (flightPriceRequest.getFlightPriceRQ().getParameters().getCurrCodes() != null) {
                                    SoapCurrCodes currCodes = new SoapCurrCodes();
                                    currCodes.setCurrCode(flightPriceRequest.getFlightPriceRQ().getParameters().getCurrCodes().getCurrCode());
                                    soapParameters.setCurrCodes(currCodes);
                                }
                                // The language is always en-us, whatever the priced request
                                // carried, and it is set only when the priced request had
                                // parameters.
                                SoapLanguageCode soapLanguageCode = new SoapLanguageCode("en-us");
                                SoapLanguages languages = new SoapLanguages();
                                languages.setLanguageCode(soapLanguageCode);
                                soapParameters.setLanguages(languages);
                                reprice.setParameters(soapParameters);
                            }

                            reprice.setParty(DataUtils.generateParty(flightPriceRequest.getFlightPriceRQ().getParty()));
                            reprice.setPointOfSale(DataUtils.generatePointOfSale(flightPriceRequest.getFlightPriceRQ().getPointOfSale()));
                            SoapQuery query = new SoapQuery();
                            query.setDataLists(DataUtils.generateDataLists(flightPriceRequest.getFlightPriceRQ().getDataLists()));
                            SoapOrderItems orderItems = new SoapOrderItems();
                            // Offers are not copied from the priced request: generateOffers
                            // rebuilds them from the cached price response keyed by slid and supp
                            // + rsp.
                            SoapShoppingResponse shoppingResponse = new SoapShoppingResponse();
                            orderItems.setShoppingResponse(shoppingResponse);
                            shoppingResponse.setOffers(generateOffers(mcontext, slid, supp, rsp));
                            query.setOrderItems(orderItems);
                            SoapPayments soapPayments = new SoapPayments();
                            // The amount value is ecallingCode as passed in and the amount code is
                            // currencyCode; SoapMethod is attached with nothing set on it, and the
                            // gateway travels separately as pGw.
                            SoapPayment soapPayment = new SoapPayment();
                            SoapAmount soapAmount = new SoapAmount();
                            soapAmount.setValue(ecallingCode);
                            soapAmount.setCode(currencyCode);
                            soapPayment.setAmount(soapAmount);
                            SoapMethod soapMethod = new SoapMethod();
                            soapPayment.setMethod(soapMethod);
                            soapPayments.setPayment(soapPayment);
                            query.setPayments(soapPayments);
                            SoapPassengers passengers = new SoapPassengers();
                            List<SoapPassenger> soapPassengerList = new ArrayList<>();
                            // A null or empty passenger list still leaves an empty passenger list
                            // on the query, because setPassenger below runs either way.
                            if (passengerList != null && !passengerList.isEmpty()) {
                                for (ContactModel mdl : passengerList) {
                                    SoapPassenger passenger = new SoapPassenger();
                                    passenger.setObjectKey(mdl.getPaxKey());
                                    // toUpperCase on the residence and issuing codes throws on a
                                    // null code, and getPassengerDocument must be non-null; any
                                    // such throw fails the whole order through onError.
                                    passenger.setResidenceCode(mdl.getResidenceCode().toUpperCase());
                                    if (mdl.getPtc() != null) {
                                        SoapPTC soapPTC = new SoapPTC();
                                        soapPTC.setValue(mdl.getPtc().getText());
                                        soapPTC.setQuantity(mdl.getPtc().getQuantity());
                                        passenger.setPTC(soapPTC);
                                    }
                                    // Gender is derived from the title by StringUtils, and the
                                    // same title is also set on both SoapName and the passenger.
                                    passenger.setGender(StringUtils.convertTitletoGender(mdl.getTitle()));
                                    SoapAge soapAge = new SoapAge();
                                    soapAge.setBirthDate(mdl.getBirthDate());
                                    passenger.setAge(soapAge);
                                    SoapName soapName = new SoapName();
                                    soapName.setTitle(mdl.getTitle());
                                    soapName.setGiven(mdl.getFirstName());
                                    // The middle name is set only when non-empty; otherwise the
                                    // setter is never called.
                                    if (!TextUtils.isEmpty(mdl.getMiddleName()))
                                        soapName.setMiddle(mdl.getMiddleName());
                                    soapName.setSurname(mdl.getLastName());
                                    passenger.setName(soapName);
                                    // The profile ID is the fixed value "123" for every passenger.
                                    passenger.setProfileID("123");
                                    passenger.setTitle(mdl.getTitle());
                                    // Every passenger gets the same booking email, country code
                                    // and mobile number, so contacts carry nothing per passenger.
                                    SoapContacts contacts = new SoapContacts();
                                    SoapContact soapContact = new SoapContact();
                                    SoapEmailContact emailContact = new SoapEmailContact();
                                    emailContact.setAddress(email);
                                    soapContact.setEmailContact(emailContact);
                                    SoapPhoneContact phoneContact = new SoapPhoneContact();
                                    phoneContact.setApplication("Personal");
                                    SoapNumber soapNumber = new SoapNumber();
                                    soapNumber.setCountryCode(countryCode);
                                    soapNumber.setValue(mobileNumber);
                                    phoneContact.setNumber(soapNumber);
                                    soapContact.setPhoneContact(phoneContact);
                                    contacts.setContact(soapContact);
                                    passenger.setContacts(contacts);
                                    SoapPassengerIDInfo idInfo = new SoapPassengerIDInfo();
                                    SoapPassengerDocument passengerDocument = new SoapPassengerDocument();
                                    passengerDocument.setCountryOfIssuance(mdl.getIssuingCode().toUpperCase());
                                    passengerDocument.setCountryOfResidence(mdl.getResidenceCode().toUpperCase());
                                    passengerDocument.setDateOfExpiration(mdl.getPassengerDocument().getDateOfExpiration());
                                    passengerDocument.setID(mdl.getPassengerDocument().getID());
                                    // The document type is worked out by FunctionUtil from the ID
                                    // value itself rather than read from the contact.
                                    String documentType = FunctionUtil.getIdTypeFromId(mdl.getPassengerDocument().getID());
                                    passengerDocument.setType(documentType);
                                    idInfo.setPassengerDocument(passengerDocument);
                                    passenger.setPassengerIDInfo(idInfo);
                                    soapPassengerList.add(passenger);
                                }
                            }
                            passengers.setPassenger(soapPassengerList);
                            query.setPassengers(passengers);
                            query.setMetadata(DataUtils.generateMetadata(flightPriceRequest.getFlightPriceRQ().getMetadata()));
                            reprice.setQuery(query);
                            soapenvBody.setOrderCreateRQ(reprice);
                        }
                        envelope.setSoapenvBody(soapenvBody);
                        request.setEnvelope(envelope);
                    }
                    // This is a fresh ObjectMapper, a separate instance from
                    // RequestMain.getMapper, so settings on that shared mapper do not shape this
                    // body.
                    ObjectMapper mapper = new ObjectMapper();
                    // The gateway name starts as payByCredit. A paymentType equal to CREDITCARD,
                    // ignoring case, ends as traknpay. For example, "creditcard" gives traknpay
                    // and "payByCredit" keeps payByCredit.
                    String pGw = "payByCredit";
                    if ("CREDITCARD".equalsIgnoreCase(paymentType)) {
                        if ("ccavenue".equalsIgnoreCase(paymentType)) {
                            pGw = "ccavenue";
                        } else {
                            pGw = "traknpay";
                        }
                    }
                    // Besides the serialized envelope, the call carries the device ID, user device
                    // ID, user ID, email, gateway name and display currency; both subscription and
                    // observation are on the io scheduler.
                    RestService.getB2CStringAPI()
                            .orderCreateFlight(DynData.getInstance().getPathWeb(), "OrderCreate",
                                    mapper.writeValueAsString(request),
                                    PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId(),
                                    PreferenceService.getInstance(mcontext).getUserDeviceID(),
                                    PreferenceService.getInstance(mcontext).getUserId(), email, pGw,
                                    DynData.getInstance().getDisplayCurrencyCode())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new DisposableObserver<String>() {
                                @Override
                                public void onNext(@NonNull String o) {
                                    String s = o;
                                    // Only the first value counts; once the Single has finished,
                                    // the emitter ignores any further onSuccess.
                                    emitter.onSuccess(s);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    // Errors from the REST call pass through unchanged before
                                    // being printed.
                                    emitter.onError(e);
                                    e.printStackTrace();
                                }

                                // A completion with no earlier onNext leaves the Single without a
                                // result, since nothing here signals it.
                                @Override
                                public void onComplete() {
                                }

                            });
                } else {
                    // Reached when no flight price request is cached for slid and supp, so nothing
                    // is sent.
                    emitter.onError(new TPCException("Error processing your request."));
                }
            }
        });
    }

    /**
     * Emits the air document issue result relayed through Firebase. It writes the trip ID, user
     * ID, device ID and post URL under airdocissue/req for the current getNodeKey value, then
     * reads airdocissue/resp. It maps that response to an AirdocResponse carrying a status and, on
     * success, a vpcURL.
     */
    public Single<AirdocResponse> createAirDocIssue(String tripId, Map<String, Object> req, String paymentType) {
        return Single.create(new SingleOnSubscribe<AirdocResponse>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<AirdocResponse> emitter) throws Exception {
                // The values are stored as a map, so Firebase writes them as child nodes of req
                // rather than as one JSON string.
                HashMap<String, Object> param = new HashMap<>();
                param.put("tripId", tripId);
                // This userId comes from RequestMain, while creatingOrder and createOrder read the
                // user ID from PreferenceService.
                param.put("userId", RequestMain.getUserID());
                param.put("device_udid", PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId());
                // POST_URL is the web base URL and web path joined directly, with no separator
                // added between them.
                param.put(Constants.POST_URL, DynData.getInstance().getUrlWeb() + DynData.getInstance().getPathWeb());
                DatabaseReference nodeRef = FirebaseDatabase.getInstance().getReference();
                String reqJson = RequestMain.getMapper().writeValueAsString(param);
                // This base path is shared with createOrder and issueTicket; the getNodeKey value
                // selects the child below it.
                DatabaseReference testRef1 = nodeRef.child("Android").child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight")
                        .child(DynData.getInstance().getSecAgent());
                // A failed write fails the Single. A successful write does nothing here, since the
                // result comes only from the resp node.
                testRef1.child(SelectedOption.getInstance().getNodeKey()).child("airdocissue").child("req").setValue(param, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError e, DatabaseReference databaseReference) {
                        if (e != null) {
                            emitter.onError(e.toException());
                            e.toException().printStackTrace();
                        }
                    }
                });
                // The resp read starts right after the write is issued, without waiting for the
                // write to complete.
                FireBaseService.getInstance().readDataFromDb(testRef1
                        .child(SelectedOption.getInstance().getNodeKey()).child("airdocissue").child("resp")).
                        subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).
                        subscribe(new DisposableObserver<DataSnapshot>() {
                            @Override
                            public void onNext(DataSnapshot strings) {
                                DataSnapshot dataSnapshot = strings;
                                // A null snapshot, or one with no value, settles nothing, so the
                                // Single keeps waiting for a later emission, if any.
                                if (dataSnapshot != null) {
                                    try {
                                        if (dataSnapshot.getValue() != null) {
                                            String val = dataSnapshot.getValue().toString();
                                            Object objval = dataSnapshot.getValue();
                                            // Only a map-shaped value is read; Firebase returns a
                                            // HashMap for an object node, and any other value,
                                            // such as a bare string, fails with "Something went
                                            // wrong".
                                            if (objval instanceof HashMap) {
                                                AirdocResponse orderCreateResponse = new AirdocResponse();
                                                HashMap<String, Object> map = (HashMap<String, Object>) objval;
                                                if (map != null) {
                                                    // A missing or non-boolean status throws while
                                                    // unboxing, and the catch turns that into onError. A
                                                    // true status needs a data map, or data.get throws
                                                    // the same way. Example: status true with data
                                                    // {vpcURL: x} gives status true and vpcURL x.
                                                    boolean status = (boolean) map.get("status");
                                                    if (status) {
                                                        HashMap<String, Object> data = (HashMap<String, Object>) map.get("data");
                                                        Data data1 = new Data();
                                                        data1.setVpcURL((String) data.get("vpcURL"));
                                                        orderCreateResponse.setStatus(true);
                                                        orderCreateResponse.setData(data1);
                                                    } else {
                                                        // A false status still succeeds, with status false
                                                        // and no data, so callers must check getStatus.
                                                        orderCreateResponse.setStatus(false);
                                                    }
                                                    emitter.onSuccess(orderCreateResponse);
                                                }
                                            } else {
                                                emitter.onError(new TPCException("Something went wrong"));
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any cast or parse failure ends the Single with the
                                        // original exception.
                                        e.printStackTrace();
                                        emitter.onError(e);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors from the read stream are printed and passed through
                                // unchanged.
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
     * Posts a ticket issue request by REST and, at the same time, watches the ordercreate resp
     * node for a failure status. Only the REST call can settle the Single with a success; the
     * Firebase listener can only fail it. A non-empty reqBody is posted as is; otherwise params
     * are serialized and posted.
     */
    public Single<AirdocResponse> issueTicket(String token, Map<String, String> params, String reqBody) {
        return Single.create(new SingleOnSubscribe<AirdocResponse>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<AirdocResponse> emitter) throws Exception {
                String postBody = reqBody;
                String docTripId;
                // With no reqBody, params become the body and the trip ID is fort_id written
                // through Jackson, so it is JSON text. For example, a fort_id of ABC is sent as
                // "ABC" including the quote characters, and a missing key as the text null.
                if (TextUtils.isEmpty(reqBody)) {
                    ObjectMapper mapper = new ObjectMapper();
                    postBody = mapper.writeValueAsString(params);
                    docTripId = RequestMain.getMapper().writeValueAsString(params.get("fort_id"));
                } else {
                    // With a reqBody, the trip ID is data.orderTransactionId, and a missing field
                    // gives an empty string. A body without a data object leaves data null, so the
                    // next call throws and Single.create reports it as onError.
                    JSONObject resObj = new JSONObject(reqBody);
                    JSONObject data = resObj.optJSONObject("data");
                    docTripId = data.optString("orderTransactionId");
                }
                // Results are observed on the computation scheduler, whereas the other relay and
                // REST calls here observe on io.
                RestService.getB2CAPI().airdocFlight(DynData.getInstance().getPathWeb(), "newAirDocIssue",
                        token, RequestMain.getUserID(), docTripId, postBody, PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId()).
                        subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).
                        subscribe(new DisposableSingleObserver<AirdocResponse>() {
                            @Override
                            public void onSuccess(@NonNull AirdocResponse orderCreateResponse) {
                                emitter.onSuccess(orderCreateResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }
                        });


                // The listener is attached after the REST call is started, on the same ordercreate
                // resp node that createOrder reads.
                DatabaseReference nodeRef = FirebaseDatabase.getInstance().getReference();
                final DatabaseReference respRef = nodeRef.child("Android").child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight").child(DynData.getInstance().getSecAgent())
                        .child(SelectedOption.getInstance().getNodeKey()).child("ordercreate").child("resp");
                // addValueEventListener fires with the node's current value and then on every
                // change, so a resp already present when this runs is seen at once.
                final ValueEventListener respListener = respRef.addValueEventListener(
                        new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                try {
                                    if (dataSnapshot != null && dataSnapshot.getValue() != null) {
                                        String val = dataSnapshot.getValue().toString();
                                        Object objval = dataSnapshot.getValue();
                                        // Jackson parses the map into OrderCreateResponse; a map
                                        // that does not fit that class throws and fails the Single
                                        // through the catch.
                                        if (objval instanceof HashMap) {
                                            HashMap<String, Object> map = (HashMap<String, Object>) objval;
                                            ObjectMapper mapper = RequestMain.getMapper();
                                            String resJson = mapper.writeValueAsString(objval);
                                            OrderCreateResponse orderCreateResponse = mapper.readValue(resJson, OrderCreateResponse.class);
                                            // Only a false status acts, failing the Single; a true
                                            // status leaves the result to the REST call. A missing
                                            // status throws while unboxing and is caught below.
                                            if (!(boolean) map.get("status")) {
                                                emitter.onError(new TPCException("error occured"));
                                            }
                                        } else {
                                            emitter.onError(new TPCException("Something went wrong"));
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    emitter.onError(e);
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                String error = databaseError.getMessage();
                                // A cancelled listen, such as one refused by database rules, fails
                                // the Single with the database error.
                                emitter.onError(databaseError.toException());
                            }
                        });
                // Removes the resp listener when the Single is disposed. RxJava also runs this
                // after onSuccess or onError, so the listener does not outlive the request.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        respRef.removeEventListener(respListener);
                    }
                });
            }
        });
    }

    /**
     * Emits the available payment methods. With fetchfromserver it asks the server, sending Method
     * staffPaymentOption and the user device ID. Otherwise it wraps DynData's payment methods in a
     * StaffPaymentMethods without any network call.
     */
    public Single<StaffPaymentMethods> getMyPaymentMethods(boolean fetchfromserver) {
        return Single.create(new SingleOnSubscribe<StaffPaymentMethods>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<StaffPaymentMethods> emitter) throws Exception {
                if (fetchfromserver) {
                    Map<String, String> urlParams = new HashMap<>();
                    urlParams.put("Method", "staffPaymentOption");
                    urlParams.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                    // Only the first value of the server Observable settles the Single; a
                    // completion with no value leaves it waiting.
                    RestService.getB2CAPI().getMyPaymentMethods(DynData.getInstance().getPathWeb(), urlParams).
                            subscribeOn(Schedulers.io()).observeOn(Schedulers.computation()).
                            subscribe(new DisposableObserver<StaffPaymentMethods>() {
                                @Override
                                public void onNext(@NonNull StaffPaymentMethods staffPaymentMethods) {
                                    // A null body or a false status becomes a TPCException
                                    // carrying the localized payment-unavailable string instead of
                                    // a success.
                                    if (staffPaymentMethods != null && staffPaymentMethods.getStatus()) {
                                        emitter.onSuccess(staffPaymentMethods);
                                    } else {
                                        emitter.onError(new TPCException(ApplicationController.getContext().getString(R.string.err__payment_unavail)));
                                    }
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    emitter.onError(e);
                                }

                                @Override
                                public void onComplete() {
                                }

                            });
                } else {
                    // Payment methods come from whatever DynData holds at subscription time and
                    // are emitted at once.
                    StaffPaymentMethods methods = new StaffPaymentMethods();
                    PayData data = new PayData();
                    data.setPaymentMethods(DynData.getInstance().getPaymentMethods());
                    methods.setData(data);
                    emitter.onSuccess(methods);
                }
            }
        });
    }

    /**
     * Rebuilds the SOAP offers from the cached flight price response stored under slid and supp +
     * rsp. It walks airlineOffers.airlineOffer and copies each offer ID. For each offerPrice entry
     * it adds an offer item whose owner is the offer's Owner and whose passengers are the traveler
     * object keys of the first association. A missing or empty cache entry returns a SoapOffers
     * with no offer list set.
     */
    public SoapOffers generateOffers(Context mcontext, String slid, String supp, String rsp) {
        // The key's second part is supp and rsp joined; for example, supp AB and rsp 1 give AB1.
        String resString = CacheUtils.getInstance(ApplicationController.getContext()).getFPriceFromCache(slid, supp + rsp);
        // Owner name carries over between offers. It changes only when an offer has an offerID, so
        // items of an offer without one take the previous owner, or an empty string if none came
        // before.
        String ownerName = "";
        SoapOffers offer = new SoapOffers();
        try {
            if (!TextUtils.isEmpty(resString)) {
                JSONObject jsonObj = new JSONObject(resString);
                JSONObject bookFlightRS = jsonObj.optJSONObject("airlineOffers");
                if (bookFlightRS != null) {
                    JSONArray airlineOffer = bookFlightRS.optJSONArray("airlineOffer");
                    if (airlineOffer != null && airlineOffer.length() > 0) {
                        List<SoapOffer> offerList = new ArrayList<>();
                        // The list is attached before it is filled, so offers added in the loop
                        // are already visible through offer if a later entry throws.
                        offer.setOffer(offerList);
                        for (int i = 0; i < airlineOffer.length(); i++) {
                            JSONObject offerObj = airlineOffer.optJSONObject(i);
                            // A SoapOffer is made for every entry but is added only when it has a
                            // pricedOffer; entries without one are dropped even if they had an
                            // offerID.
                            SoapOffer soapOffer = new SoapOffer();
                            if (offerObj != null) {
                                JSONObject offerID = offerObj.optJSONObject("offerID");
                                if (offerID != null) {
                                    ownerName = offerID.optString("Owner");
                                    SoapOfferID soapOfferID = new SoapOfferID();
                                    // The offer ID content becomes both the value and the object
                                    // key; optString gives an empty string for a missing key.
                                    soapOfferID.setValue(offerID.optString("content"));
                                    soapOfferID.setObjectKey(offerID.optString("content"));
                                    soapOfferID.setOwner(offerID.optString("Owner"));
                                    soapOffer.setOfferID(soapOfferID);
                                }
                                JSONObject pricedOffer = offerObj.optJSONObject("pricedOffer");
                                if (pricedOffer != null) {
                                    SoapOfferItems offerItems = new SoapOfferItems();
                                    List<SoapOfferItem> offerItemList = new ArrayList<>();
                                    JSONArray offerPrice = pricedOffer.optJSONArray("offerPrice");
                                    // An offer with a pricedOffer but no offerPrice entries is
                                    // still added, with an empty item list.
                                    if (offerPrice != null && offerPrice.length() > 0) {
                                        for (int j = 0; j < offerPrice.length(); j++) {
                                            JSONObject offerPriceObj = offerPrice.optJSONObject(j);
                                            if (offerPriceObj != null) {
                                                SoapOfferItem item = new SoapOfferItem();
                                                SoapOfferItemID itemID = new SoapOfferItemID();
                                                itemID.setOwner(ownerName);
                                                itemID.setValue(offerPriceObj.optString("OfferItemID"));
                                                item.setOfferItemID(itemID);
                                                // Passenger references are taken only from the first
                                                // Associations entry; any later associations are not
                                                // read.
                                                JSONObject reqDate = offerPriceObj.optJSONObject("RequestedDate");
                                                if (reqDate != null) {
                                                    JSONArray associated = reqDate.optJSONArray("Associations");
                                                    if (associated != null && associated.length() > 0) {
                                                        JSONObject ass = associated.optJSONObject(0);
                                                        if (ass != null) {
                                                            JSONObject assTraveler = ass.optJSONObject("AssociatedTraveler");
                                                            if (assTraveler != null) {
                                                                JSONArray travelArray = assTraveler.optJSONArray("TravelerReferences");
                                                                if (travelArray != null && travelArray.length() > 0) {
                                                                    // Space-separated list of the associated travelers' object keys
                                                                    String passKey = "";
                                                                    // Example: TravelerReferences [{ObjectKey: PAX1},
                                                                    // {ObjectKey: PAX2}] gives "PAX1 PAX2". An entry
                                                                    // that is not a JSON object is skipped.
                                                                    for (int p = 0; p < travelArray.length(); p++) {
                                                                        JSONObject paxObj = travelArray.optJSONObject(p);
                                                                        if (paxObj != null) {
                                                                            if (!TextUtils.isEmpty(passKey)) {
                                                                                passKey += " ";
                                                                            }
                                                                            passKey += paxObj.optString("ObjectKey");
                                                                        }
                                                                    }
                                                                    SoapOfferPassengers offerPassengers = new SoapOfferPassengers();
                                                                    offerPassengers.setPassengerReference(passKey);
                                                                    item.setPassengers(offerPassengers);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Items are added even when no traveler references
                                                // were found; they then carry no passengers.
                                                offerItemList.add(item);
                                            }
                                        }
                                    }
                                    offerItems.setOfferItem(offerItemList);
                                    soapOffer.setOfferItems(offerItems);
                                    offerList.add(soapOffer);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Parsing errors are only printed, so the caller gets whatever was built so far and
            // never an exception.
            e.printStackTrace();
        }
        return offer;
    }

    /**
     * Places an order through the Firebase relay and emits either an AirdocResponse or an
     * OrderCreateResponse, so callers must check the type. It builds an OrdercreateReq with
     * currency, post URL, device and user IDs, pay-later flag, payment type and passengers. It
     * writes that request under ordercreate/req and settles from ordercreate/resp.
     */
    public Single<Object> createOrder(List<ContactModel> passlst, String customerEmail,
                                      String customerMobileNo, String postCode, String countryCode, String street,
                                      String paymentType, boolean payLater, String currency, int retry) {
        return Single.create(new SingleOnSubscribe<Object>() {
            @Override
            public void subscribe(SingleEmitter<Object> emitter) throws Exception {
                OrdercreateReq orderCreateRQ = new OrdercreateReq();
                orderCreateRQ.setConvertTo(currency);
                // The post URL is the web base URL and path joined, as in createAirDocIssue.
                orderCreateRQ.setPostURL(DynData.getInstance().getUrlWeb() + DynData.getInstance().getPathWeb());
                orderCreateRQ.setDeviceID(PreferenceService.getInstance(ApplicationController.getContext()).getDeviceId());
                // payLater is sent as the text "true" or "false".
                orderCreateRQ.setPayLater(String.valueOf(payLater));
                orderCreateRQ.setUserDeviceId(PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                orderCreateRQ.setUserId(PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                // The match ignores case but the stored value is normalized, so PAYBYCREDIT
                // becomes payByCredit; any other type is passed through unchanged.
                if ("payByCredit".equalsIgnoreCase(paymentType)) {
                    orderCreateRQ.setPaymentType("payByCredit");
                } else {
                    orderCreateRQ.setPaymentType(paymentType);
                }
                // With a null or empty list, neither the passenger list nor the frequent flyer
                // fields are set, whereas creatingOrder still sends an empty list.
                if (passlst != null && !passlst.isEmpty()) {
                    List<SoapPassenger> soapPassengerList = new ArrayList<>();
                    for (ContactModel mdl : passlst) {
                        SoapPassenger passenger = new SoapPassenger();
                        passenger.setObjectKey(mdl.getPaxKey());
                        // The mapping matches creatingOrder: a null residence or issuing code, or
                        // a null passenger document, throws, and Single.create reports it as
                        // onError.
                        passenger.setResidenceCode(mdl.getResidenceCode().toUpperCase());
                        if (mdl.getPtc() != null) {
                            SoapPTC soapPTC = new SoapPTC();
                            soapPTC.setValue(mdl.getPtc().getText());
                            soapPTC.setQuantity(mdl.getPtc().getQuantity());
                            passenger.setPTC(soapPTC);
                        }
                        passenger.setGender(StringUtils.convertTitletoGender(mdl.getTitle()));
                        SoapAge soapAge = new SoapAge();
                        soapAge.setBirthDate(mdl.getBirthDate());
                        passenger.setAge(soapAge);
                        SoapName soapName = new SoapName();
                        soapName.setTitle(mdl.getTitle());
                        soapName.setGiven(mdl.getFirstName());
                        if (!TextUtils.isEmpty(mdl.getMiddleName())) {
                            soapName.setMiddle(mdl.getMiddleName());
                        }
                        soapName.setSurname(mdl.getLastName());
                        passenger.setName(soapName);
                        passenger.setProfileID("123");
                        passenger.setTitle(mdl.getTitle());
                        // Every passenger carries the customer email and mobile number rather than
                        // their own contact details.
                        SoapContacts contacts = new SoapContacts();
                        SoapContact soapContact = new SoapContact();
                        SoapEmailContact emailContact = new SoapEmailContact();
                        emailContact.setAddress(customerEmail);
                        soapContact.setEmailContact(emailContact);
                        SoapPhoneContact phoneContact = new SoapPhoneContact();
                        phoneContact.setApplication("Personal");
                        SoapNumber soapNumber = new SoapNumber();
                        soapNumber.setCountryCode(countryCode);
                        soapNumber.setValue(customerMobileNo);
                        phoneContact.setNumber(soapNumber);
                        soapContact.setPhoneContact(phoneContact);
                        contacts.setContact(soapContact);
                        passenger.setContacts(contacts);
                        SoapPassengerIDInfo idInfo = new SoapPassengerIDInfo();
                        SoapPassengerDocument document = new SoapPassengerDocument();
                        document.setCountryOfIssuance(mdl.getIssuingCode().toUpperCase());
                        document.setCountryOfResidence(mdl.getResidenceCode().toUpperCase());
                        document.setDateOfExpiration(mdl.getPassengerDocument().getDateOfExpiration());
                        document.setID(mdl.getPassengerDocument().getID());
                        String documentType = FunctionUtil.getIdTypeFromId(mdl.getPassengerDocument().getID());
                        document.setType(documentType);
                        idInfo.setPassengerDocument(document);
                        passenger.setPassengerIDInfo(idInfo);
                        soapPassengerList.add(passenger);
                    }
                    orderCreateRQ.setPassangeList(soapPassengerList);
                    // Frequent flyer ID and number are set to empty strings for the whole order.
                    orderCreateRQ.setFrequentFlyerID("");
                    orderCreateRQ.setFrequentFlyerNumber("");
                }
                orderCreateRQ.setCustomerEmail(customerEmail);
                DatabaseReference nodeRef = FirebaseDatabase.getInstance().getReference();
                String reqJson = RequestMain.getMapper().writeValueAsString(orderCreateRQ);
                DatabaseReference testRef1 = nodeRef.child("Android").child(FunctionUtil.getAppName()).child(FunctionUtil.getBuildWithVer()).child("flight")
                        .child(DynData.getInstance().getSecAgent());
                // On a retry, clear the previous request and response nodes first
                if (retry > 0) {
                    // Clearing resp before it is read below stops the previous attempt's result
                    // from settling this one.
                    testRef1.child(SelectedOption.getInstance().getNodeKey()).child("ordercreate").child("req").removeValue();
                    testRef1.child(SelectedOption.getInstance().getNodeKey()).child("ordercreate").child("resp").removeValue();
                }
                // The request goes in as one JSON string, not as child nodes. createAirDocIssue
                // differs here: it stores its map as child nodes. A failed write fails the Single;
                // otherwise it settles from the resp node.
                testRef1.child(SelectedOption.getInstance().getNodeKey()).child("ordercreate").child("req").setValue(RequestMain.getMapper().writeValueAsString(orderCreateRQ),
                        new DatabaseReference.CompletionListener() {
                            @Override
                            public void onComplete(DatabaseError e, DatabaseReference databaseReference) {
                                if (e != null) {
                                    emitter.onError(e.toException());
                                }

                            }
                        });

                // The read starts right after the write is issued, without waiting for the write
                // to complete.
                FireBaseService.getInstance().readDataFromDb(testRef1
                        .child(SelectedOption.getInstance().getNodeKey()).child("ordercreate").child("resp")).
                        subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).
                        subscribe(new DisposableObserver<DataSnapshot>() {
                            @Override
                            public void onNext(DataSnapshot dataSnapshot) {
                                DataSnapshot dataSnapshot1 = dataSnapshot;
                                if (dataSnapshot1 != null) {
                                    try {
                                        // A null value, such as one left by the retry clear,
                                        // settles nothing, and the Single keeps waiting.
                                        if (dataSnapshot1.getValue() != null) {
                                            String val = dataSnapshot1.getValue().toString();
                                            Object objval = dataSnapshot1.getValue();
                                            if (objval instanceof HashMap) {
                                                HashMap<String, Object> map = (HashMap<String, Object>) objval;
                                                ObjectMapper mapper = RequestMain.getMapper();
                                                String resJson = mapper.writeValueAsString(objval);
                                                // Status true with a non-empty data.vpcURL gives an
                                                // AirdocResponse. Status true with data but no
                                                // vpcURL gives an OrderCreateResponse. Status true
                                                // without data gives a TPCException. Both success
                                                // types are parsed from the JSON of the whole map.
                                                boolean status = (boolean) map.get("status");
                                                if (status) {
                                                    HashMap<String, Object> data = (HashMap<String, Object>) map.get("data");
                                                    if (data != null) {
                                                        // Example: data {vpcURL: ""} counts as no URL and
                                                        // yields an OrderCreateResponse, while a non-string
                                                        // vpcURL makes the cast throw and ends as "Something
                                                        // went wrong".
                                                        if (data.get("vpcURL") != null && !TextUtils.isEmpty((String) data.get("vpcURL"))) {
                                                            AirdocResponse response = mapper.readValue(resJson, AirdocResponse.class);
                                                            emitter.onSuccess(response);
                                                        } else {
                                                            OrderCreateResponse orderCreateResponse = mapper.readValue(resJson, OrderCreateResponse.class);
                                                            emitter.onSuccess(orderCreateResponse);
                                                        }
                                                    } else {
                                                        emitter.onError(new TPCException("error occured"));
                                                    }
                                                } else {
                                                    // On a false status the message comes from
                                                    // error.error_msg when that is present and
                                                    // non-empty; otherwise the generic "error occured"
                                                    // text is used.
                                                    HashMap<String, Object> error = (HashMap<String, Object>) map.get("error");
                                                    if (error != null) {
                                                        String err_msg = (String) error.get("error_msg");
                                                        if (err_msg != null && !TextUtils.isEmpty(err_msg)) {
                                                            emitter.onError(new TPCException(err_msg));
                                                        }else{
                                                            emitter.onError(new TPCException("error occured"));
                                                        }
                                                    } else {
                                                        emitter.onError(new TPCException("error occured"));
                                                    }
                                                }
                                            } else {
                                                emitter.onError(new TPCException("Something went wrong"));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any parse or cast failure is replaced by a generic
                                        // TPCException; the original exception is only printed.
                                        emitter.onError(new TPCException("Something went wrong"));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // Errors from the read stream are printed and passed through
                                // unchanged.
                                emitter.onError(e);
                            }

                            @Override
                            public void onComplete() {
                            }

                        });
            }
        });
    }


}

/*
 * Builds display data and server calls for the approval detail screen of flight and hotel
 * requests. The read methods take the approval view currently held by the SelectedRequest or
 * SelectedHotelApprovalView singletons, so a view must already be loaded there before they are
 * subscribed. They turn it into reference ids, plain message text or a list of TripDetails rows.
 * The row builders pair a header row with a flight row, and buildFlightDetails fills each
 * Flightinfo and Segment in place with display strings. The two write methods post form maps to
 * the DynData web path through RestService and pass the reply on as a Single.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;
import android.util.SparseArray;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.ReqOpType;
import com.caldevo.corporate.app.data.remote.approvalactions.ActionResponse;
import com.caldevo.corporate.app.data.remote.approvalview.Approvaluserdetail;
import com.caldevo.corporate.app.data.remote.approvalview.CorpApprovalSuggest;
import com.caldevo.corporate.app.data.remote.approvalview.Flightinfo;
import com.caldevo.corporate.app.data.remote.approvalview.Reqproduct;
import com.caldevo.corporate.app.data.remote.approvalview.Segment;
import com.caldevo.corporate.app.data.remote.approvalview.Suggest;
import com.caldevo.corporate.app.data.remote.approvalview.hotelcorporate.HotelApprovalView;
import com.caldevo.corporate.app.data.remote.suggest.SuggestActionResp;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.models.TripDetails;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RestService;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;

/**
 * Holds no fields of its own, so every result depends only on the index or arguments passed in and
 * on whatever the selection singletons and DynData hold when the stream is subscribed, not when
 * the method is called.
 */
public class FlightDetailRepo {

    /**
     * <p>
     * Will emit the approval id (key 1) and the request id (key 2) of the clicked item{index} of 2nd heirarchy
     * </p>
     *
     * @param index item of the 2nd heirarchy, or a negative value for the parent request
     */
    public Observable<SparseArray<String>> processReferences(int index) {

        // The work runs lazily on subscription; any exception, such as an index past the end of
        // the second hierarchy, is caught and turned into onError instead of a crash.
        return Observable.create(emitter -> {

            try {
                if (index >= 0) {
                    com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView myApprovalView = SelectedRequest.getInstance().getMyApprovalView();
                    SparseArray<String> map = new SparseArray<>();
                    // Only the first approval detail of the chosen hierarchy item is read, so an
                    // item whose details list is empty fails with onError.
                    map.put(1, myApprovalView.getData().getApprovalview().getSecondHierarchy().get(index).getApprovalDetails().get(0).getApprovalId());
                    map.put(2, myApprovalView.getData().getApprovalview().getSecondHierarchy().get(index).getApprovalDetails().get(0).getRequestId());
                    emitter.onNext(map);
                } else {
                    //parent/user's request
                    com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView myApprovalView = SelectedRequest.getInstance().getMyApprovalView();

                    SparseArray<String> map = new SparseArray<>();
                    map.put(1, "");  //parent info do not carry approval id
                    map.put(2, myApprovalView.getData().getApprovalview().getRequestId());
                    emitter.onNext(map);
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }

        });

    }

    /**
     * <p>
     * Will emit the approval id (key 1) and the request id (key 2) of the clicked item{index} of 2nd heirarchy
     * </p>
     *
     * @param index item of the 2nd heirarchy, or a negative value for the parent request
     */
    public Observable<SparseArray<String>> processHotelReferences(int index) {

        // Mirrors processReferences but reads the hotel approval view singleton, so the same index
        // rules and failure path apply to hotel requests.
        return Observable.create(emitter -> {

            try {
                if (index >= 0) {
                    HotelApprovalView hotelApprovalView = SelectedHotelApprovalView.getInstance().getHotelApprovalView();
                    SparseArray<String> map = new SparseArray<>();
                    map.put(1, hotelApprovalView.getData().getApprovalview().getSecondHierarchy().get(index).getApprovalDetails().get(0).getApprovalId());
                    map.put(2, hotelApprovalView.getData().getApprovalview().getSecondHierarchy().get(index).getApprovalDetails().get(0).getRequestId());
                    emitter.onNext(map);
                } else {
                    //parent/user's request
                    HotelApprovalView hotelApprovalView = SelectedHotelApprovalView.getInstance().getHotelApprovalView();

                    SparseArray<String> map = new SparseArray<>();
                    map.put(1, "");  //parent info do not carry approval id
                    map.put(2, hotelApprovalView.getData().getApprovalview().getRequestId());
                    emitter.onNext(map);
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }

        });

    }

    /**
     * <p>
     * return tripDetails(parent or selected suggesion according to index) according to index
     * </p>
     *
     * @param index item of the 2nd heirarchy, or -1 for the parent request
     */
    public Single<List<TripDetails>> modifyFlightInfo(final int index) {

        // Unlike processReferences, only -1 selects the parent; any other negative index reaches
        // get(index), throws, and is routed to onError by the catch below.
        return Single.create(emitter -> {

            try {
                com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView myApprovalView = SelectedRequest.getInstance().getMyApprovalView();

                if (index == -1) {
                    emitter.onSuccess(buildRequestDetails(myApprovalView.getData().getReqproduct()));
                    // Returning stops the second onSuccess below from also building the suggestion
                    // list for index -1.
                    return;
                }

                // Any exception thrown by the builders outside their inner try blocks, for example
                // a null flight list, ends up here and is emitted as onError.
                emitter.onSuccess(buildSuggestDetails(myApprovalView.getData().getApprovalview().getSecondHierarchy().get(index).getSuggest()));
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }

        });


    }


    /**
     * <p>
     * helper method for basic flight info
     * </p>
     */
    static List<TripDetails> buildSuggestDetails(final List<Suggest> suggests) throws Exception {

        // Emits two rows per suggestion, a header row and then a flight row, so two suggestions
        // give a list of four entries in that order.
        List<TripDetails> detailsList = new ArrayList<>();

        for (Suggest suggest : suggests) {
            TripDetails tripDetails = new TripDetails();
            tripDetails.setHeader(true);//for suggesions, heading will be shown

            boolean selected = false;
            String suggessionId = null;

            // Failures while reading currency, price or approver data are only logged; the header
            // row is still added with whatever was set before the failure.
            try {
                tripDetails.setCurrency(suggest.getCurrency());
                tripDetails.setAmount(suggest.getTotalOfferPrice());

                if (suggest != null && suggest.getRequser() != null) {

                    final Approvaluserdetail approveUser = suggest.getRequser().getApproveUser();

                    if (approveUser != null) {

                        final CorpApprovalSuggest corpApprovalSuggest = suggest.getRequser().getCorpApprovalSuggest();

                        if (corpApprovalSuggest != null) {

                            // The manager label is set only when both the staff profile and the
                            // user exist; otherwise the header keeps no manager name but still
                            // gets the suggestion id and selected flag.
                            if (approveUser.getStaffProfile() != null && approveUser.getUser() != null) {

                                final String name = approveUser.getUser().getFirstName();
                                final String userLevel = approveUser.getStaffProfile().getUserLevel();

                                tripDetails.setManagerName(ApplicationController.getContext().getString(R.string.suggestion_label, name, userLevel));

                            }

                            suggessionId = corpApprovalSuggest.getSuggestId();
                            // The row counts as selected only when the status text equals "1",
                            // ignoring case; a null or any other status leaves it false.
                            selected = "1".equalsIgnoreCase(corpApprovalSuggest.getStatus());
                        }
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            detailsList.add(tripDetails);

            // The id and flag gathered above travel to the flight row, not the header row, so the
            // flight row is the one that carries the suggestion's selection state.
            detailsList.add(buildFlightDetails(suggest.getFlightinfo(), suggessionId, selected));


        }


        return detailsList;

    }

    /**
     * <p>
     * helper method for basic flight info
     * </p>
     */
    static List<TripDetails> buildRequestDetails(final List<Reqproduct> products) {

        // Same two-rows-per-item layout as buildSuggestDetails, but each header always carries the
        // fixed "Requested Flight" label and no price or currency.
        List<TripDetails> detailsList = new ArrayList<>();

        for (Reqproduct reqproduct : products) {
            TripDetails tripDetails = new TripDetails();
            tripDetails.setHeader(true);//for req.product., heading will be shown

            boolean selected = false;
            String suggessionId = null;

            try {
                tripDetails.setManagerName("Requested Flight");

                if (reqproduct != null && reqproduct.getRequser() != null) {

                    final CorpApprovalSuggest corpApprovalSuggest = reqproduct.getRequser().getCorpApprovalSuggest();

                    if (corpApprovalSuggest != null) {
                        suggessionId = corpApprovalSuggest.getSuggestId();
                        selected = "1".equalsIgnoreCase(corpApprovalSuggest.getStatus());
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            detailsList.add(tripDetails);

            detailsList.add(buildFlightDetails(reqproduct.getFlightinfo(), suggessionId, selected));


        }


        return detailsList;

    }

    /**
     * Builds the flight row and, as a side effect, fills display fields on the same Flightinfo and
     * Segment objects it stores, so callers see those objects changed.
     */
    private static TripDetails buildFlightDetails(final List<Flightinfo> flights, final String suggessionId, final boolean selected) {
        final TripDetails tripDetails = new TripDetails();

        tripDetails.setSuggestionId(suggessionId);

        tripDetails.setSelected(selected);

        tripDetails.setSegments(flights);


        // Read once so every segment icon in this call uses the same base URL.
        final String flightImageUrl = DynData.getInstance().getFlightImageUrl();
        // One try wraps the whole loop, so a failure in any segment stops the remaining flights
        // from being filled, while the row is still returned with the fields set so far.
        try {
            for (Flightinfo flightinfo : flights) {

                // Each flight's total starts from zero, so durations never carry over between
                // flights.
                Duration overallDuration = FunctionUtil.stringToDuraiton("PT0H0M");

                flightinfo.setTripName(flightinfo.getDepartureCity() + " to " + flightinfo.getDestinationCity());
                flightinfo.setDate(FunctionUtil.formattedDate(flightinfo.getDepartureDate()));
                flightinfo.setDayName(FunctionUtil.dayName(flightinfo.getDepartureDate()));


                // Holds the previous segment's arrival city; it is empty for the first segment, so
                // the first leg never gets a layover label.
                String airport = "";

                for (Segment segment : flightinfo.getSegments()) {


                    // The converted array is read as city at index 0 and airport name at index 1;
                    // when either is missing or empty the raw airport name is used as the name and
                    // the city is left unchanged.
                    final String deptAirport[] = FunctionUtil.convertAirportName(segment.getRefsegment().getDeparture().getAirportName());

                    if (deptAirport != null) {

                        if (deptAirport.length > 0 && !TextUtils.isEmpty(deptAirport[0]))
                            segment.setDepartureCity(deptAirport[0]);


                        if (deptAirport.length > 1 && !TextUtils.isEmpty(deptAirport[1]))
                            segment.setDepartureName(deptAirport[1]);
                        else
                            segment.setDepartureName(segment.getRefsegment().getDeparture().getAirportName());

                    } else {
                        segment.setDepartureName(segment.getRefsegment().getDeparture().getAirportName());
                    }


                    segment.setDepDate(FunctionUtil.formattedDepDate(segment.getRefsegment().getDeparture().getDate()));
                    segment.setDepTime(segment.getRefsegment().getDeparture().getTime());

                    final String arrAirport[] = FunctionUtil.convertAirportName(segment.getRefsegment().getArrival().getAirportName());


                    if (arrAirport != null) {

                        if (arrAirport.length > 0 && !TextUtils.isEmpty(arrAirport[0]))
                            segment.setArrivalCity(arrAirport[0]);

                        if (arrAirport.length > 1 && !TextUtils.isEmpty(arrAirport[1]))
                            segment.setArrivalName(arrAirport[1]);
                        else
                            segment.setArrivalName(segment.getRefsegment().getArrival().getAirportName());
                    } else {
                        segment.setArrivalName(segment.getRefsegment().getArrival().getAirportName());
                    }


                    segment.setArrivDate(FunctionUtil.formattedDepDate(segment.getRefsegment().getArrival().getDate()));
                    segment.setArrivTime(segment.getRefsegment().getArrival().getTime());


                    if (segment.getRefsegment().getMarketingCarrier() != null) {
                        segment.setFlightName(segment.getRefsegment().getMarketingCarrier().getName());

                        if (segment.getRefsegment().getMarketingCarrier().getAirlineID() != null) {
                            // The icon URL is the base URL followed by the airline id and ".png".
                            segment.setFlightIcon(flightImageUrl + segment.getRefsegment().getMarketingCarrier().getAirlineID() + ".png");
                        }

                        if (segment.getRefsegment().getMarketingCarrier().getAirlineID() != null && segment.getRefsegment().getMarketingCarrier().getFlightNumber() != null) {
                            // The flight number is shown as airline id, a dash and the number, for
                            // example id "AB" and number "101" give "AB-101"; it is skipped if
                            // either part is null.
                            segment.setFlightNumber(segment.getRefsegment().getMarketingCarrier().getAirlineID() + "-" + segment.getRefsegment().getMarketingCarrier().getFlightNumber());
                        }

                    }

                    // Segment durations are summed into the flight total; for example "PT1H30M"
                    // plus "PT2H0M" on a zero start gives 3 hours 30 minutes, and a segment whose
                    // duration does not parse to a value is left out of the sum.
                    if (segment.getRefsegment() != null && segment.getRefsegment().getFlightDetail().getFlightDuration() != null) {
                        Duration duration = FunctionUtil.stringToDuraiton(segment.getRefsegment().getFlightDetail().getFlightDuration().getValue());
                        if (duration != null) {
                            // Keeps the sum working if the zero starting value could not be
                            // parsed.
                            if (overallDuration == null) {
                                overallDuration = duration;//first assignment
                            } else {
                                overallDuration = overallDuration.plus(duration);
                            }
                        }
                    }


                    String layOver = "";
                    // Applies from the second segment on: the label names the city from
                    // generateCity for the previous arrival, or reads just "Waiting" when no city
                    // can be derived.
                    if (!TextUtils.isEmpty(airport)) {
                        layOver = FunctionUtil.generateCity(airport);

                        if (TextUtils.isEmpty(layOver)) {
                            segment.setLayOverAirport("Waiting");
                        } else {
                            segment.setLayOverAirport("Waiting in " + layOver);

                        }

                    }

                    // Taken after this segment's arrival city has been set above, so the next
                    // segment's layover uses it; if no city was set, the next leg gets no layover
                    // label.
                    airport = segment.getArrivalCity();


                }

                // Set after the segment loop so the shown duration covers all segments of this
                // flight.
                flightinfo.setDuration(FunctionUtil.durationToTime(overallDuration));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return tripDetails;

    }


    public Single<String> processMessage(final int index) {

        // There is no try here; an exception from the lambda, such as a bad index, is still
        // delivered as onError because RxJava's Single.create catches throws from the subscribe
        // lambda.
        return Single.create(emitter -> {

            com.caldevo.corporate.app.data.remote.approvalview.MyApprovalView myApprovalView = SelectedRequest.getInstance().getMyApprovalView();

            // -1 shows the requester's mail body; any other index reads that hierarchy item's
            // comments, and both have HTML stripped.
            if (index == -1) {
                emitter.onSuccess(FunctionUtil.stripHtml(myApprovalView.getData().getApprovalview().getUserMailbody()));
            } else {
                emitter.onSuccess(FunctionUtil.stripHtml(myApprovalView.getData().getApprovalview().getSecondHierarchy().get(index).getComments()));
            }
        });

    }


    public Single<String> processHotelMessages(final int index) {

        // Hotel counterpart of processMessage, with the same -1 rule and the same error path for a
        // bad index.
        return Single.create(emitter -> {

            HotelApprovalView hotelApprovalView = SelectedHotelApprovalView.getInstance().getHotelApprovalView();

            if (index == -1) {
                emitter.onSuccess(FunctionUtil.stripHtml(hotelApprovalView.getData().getApprovalview().getUserMailbody()));
            } else {
                emitter.onSuccess(FunctionUtil.stripHtml(hotelApprovalView.getData().getApprovalview().getSecondHierarchy().get(index).getComments()));
            }
        });

    }

    /**
     * One flag picks the server method name, so the same call either approves the suggestion or
     * removes it.
     */
    public Single<SuggestActionResp> approveCancel(final String suggestId, final boolean approve) {

        return Single.create(emitter -> {

            final Map<String, String> paramData = new HashMap<>();
            paramData.put("Method", approve ? "suggestapprove" : "removesuggest");
            paramData.put("suggest_id", suggestId);

            // The request is subscribed inside the Single, and its first item is passed on as the
            // Single's success value.
            RestService.getB2CStringAPI().approveCancelSuggest(DynData.getInstance().getPathWeb(), paramData)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DisposableObserver<SuggestActionResp>() {
                        @Override
                        public void onNext(@NonNull SuggestActionResp suggestActionResp) {
                            emitter.onSuccess(suggestActionResp);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            emitter.onError(e);

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        });
    }

    /**
     * Sends one approval decision for a request, tagged with the stored device id.
     */
    public Single<ActionResponse> applyRequestActions(final ReqOpType opType, final String requestId, final String approvalId, final String approvalDetails, final String product) {

        return Single.create(emitter -> {

            final Map<String, String> paramData = new HashMap<>();
            paramData.put("Method", "approvalsave");

            // APPROVE and HOLD map to their own status words; every other value, including null,
            // is sent as "Decline".
            if (opType == ReqOpType.APPROVE) paramData.put("status", "Approve");
            else if (opType == ReqOpType.HOLD) paramData.put("status", "Hold");
            else paramData.put("status", "Decline");

            paramData.put("ApprovalDetails", approvalDetails);
            paramData.put("product", product);
            paramData.put("request_id", requestId);
            paramData.put("approval_id", approvalId);
            paramData.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());


            // The reply is relayed as is, so the caller's Single succeeds or fails exactly as the
            // server call does, and errors are also logged after being passed on.
            RestService.getB2CStringAPI().statusUpdateAPI(DynData.getInstance().getPathWeb(), paramData)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DisposableSingleObserver<ActionResponse>() {
                        @Override
                        public void onSuccess(@NonNull ActionResponse actionResponse) {
                            emitter.onSuccess(actionResponse);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            emitter.onError(e);
                            e.printStackTrace();
                        }
                    });

        });
    }
}

/*
 * Wraps each step of a transfer booking as an RxJava Single or Observable: search, local sorting
 * and filtering of results, a detail fetch with a cache, block, book, and then before- and
 * after-booking calls to a second API. Each network method builds its request inside create(),
 * subscribes to the API call there, and forwards the result or error to the outer emitter. The
 * steps share state through singletons. searchTransfer stores the search criteria in
 * SelectedTransfer and sets the price bounds in TransferFilter, and the later detail, block and
 * book requests reuse those criteria. blockCar saves the traveller fields to SelectedTransfer, and
 * bookTransfer later copies them onto the blocked transfer, so blockCar has to run first.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.transfer.details.TransferBlockRequest;
import com.caldevo.corporate.app.data.remote.request.transfer.details.TransferDetailRequest;
import com.caldevo.corporate.app.data.remote.request.transfer.search.TransferSearchCriteria;
import com.caldevo.corporate.app.data.remote.request.transfer.search.TransferSearchRequest;
import com.caldevo.corporate.app.data.remote.response.cars.carafter.CarAfterBookingResp;
import com.caldevo.corporate.app.data.remote.response.transfer.TransBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferBlockResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferDetailsResponse;
import com.caldevo.corporate.app.data.remote.response.transfer.details.TransferOccupancy;
import com.caldevo.corporate.app.data.remote.response.transfer.search.Transfer;
import com.caldevo.corporate.app.data.remote.response.transfer.search.TransferSearchResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.cars.CarFilter;
import com.caldevo.corporate.app.models.transfers.SelectedTransfer;
import com.caldevo.corporate.app.models.transfers.TransferFilter;
import com.caldevo.corporate.app.models.transfers.TransferSearch;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields of its own; every method reads or writes shared singletons, so results depend on
 * the order the caller runs them in.
 */
public class TransferRepo {

    /**
     * The request is built from the TransferSearch singleton when subscribed, not when called.
     * Because the price bounds are written before the response is emitted, subscribers can read
     * TransferFilter as soon as they receive the result.
     */
    public Single<TransferSearchResponse> searchTransfer() {
        return Single.create(new SingleOnSubscribe<TransferSearchResponse>() {
            @Override
            public void subscribe(final SingleEmitter<TransferSearchResponse> emitter) throws Exception {
                TransferSearchRequest req = new TransferSearchRequest();
                // A fresh security header is generated for each request, here and in every other
                // TPC call below.
                req.setSecurityHeader(RequestMain.generateSecurityHeader());
                TransferSearchCriteria transferSearchCriteria = TransferSearchCriteria.newInstance(TransferSearch.getInstance());
                req.setTransferSearchCriteria(transferSearchCriteria);
                // Saving the criteria lets getDetailsPresenter, blockCar and bookTransfer send the
                // same criteria that produced these results.
                SelectedTransfer.getInstance().setTransferSearchCriteria(transferSearchCriteria);
                // Cached details are keyed by transfer code, so they are cleared here before each
                // new search and are not served from an earlier search.
                CacheUtils.getInstance(ApplicationController.getContext()).clearTransferCache();

                // The request object is sent as a JSON string to the path held by DynData. Both
                // subscribeOn and observeOn use io, so the outer emitter fires on an io thread
                // unless the caller switches threads.
                RestService.getTPCApi()
                                .searchTransfer(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(req))
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(new DisposableSingleObserver<TransferSearchResponse>() {
                                    @Override
                                    public void onSuccess(TransferSearchResponse searchResponse) {
                                        //generate filter data
                                        if (searchResponse != null && searchResponse.getTransfersResult() != null && searchResponse.getTransfersResult().getTransfers() != null
                                                && searchResponse.getTransfersResult().getTransfers().getTransfer() != null
                                                && !searchResponse.getTransfersResult().getTransfers().getTransfer().isEmpty()) {
                                            // Bounds are whole numbers: the min is truncated and the
                                            // max is rounded up. For rates 120.7, 80.2 and 150.0 the
                                            // range is 80 to 150, and the default bounds become 80
                                            // and 250.
                                            int minPrice = 0, maxPrice = 0;
                                            // Starts as the display currency, but each non-null
                                            // transfer overwrites it, so the last transfer's code
                                            // wins. If every entry is null, the display currency
                                            // stays and both bounds stay 0, which gives a default
                                            // max of 100.
                                            String currency =  DynData.getInstance().getDisplayCurrencyCode();
                                            double vehicleRate;
                                            boolean first = true;
                                            for (Transfer transfer : searchResponse.getTransfersResult().getTransfers().getTransfer()) {
                                                if (transfer != null) {
                                                    // A missing markup price counts as 0, which pulls
                                                    // the lower bound down to 0.
                                                    vehicleRate = transfer.getMarkupPrice() != null ? transfer.getMarkupPrice() : 0;
                                                    // The first transfer seeds both bounds with its
                                                    // own rate.
                                                    if (first) {
                                                        minPrice = (int) vehicleRate;
                                                        maxPrice = (int) Math.ceil(vehicleRate);
                                                        first = false;
                                                    }
                                                    // The rate is compared against the already truncated
                                                    // min. For example, with min 80 a rate of 80.5 is
                                                    // not lower, so min stays 80.
                                                    minPrice = vehicleRate < minPrice ? (int) vehicleRate : minPrice;
                                                    // For example, with max 150 a rate of 150.4 is
                                                    // higher, so max becomes 151.
                                                    maxPrice = vehicleRate > maxPrice ? (int) Math.ceil(vehicleRate) : maxPrice;
                                                    currency = transfer.getCurrencyCode();
                                                }
                                            }
                                            //set default range
                                            TransferFilter filterData = TransferFilter.getInstance();
                                            // The selected range is reset to the full found range,
                                            // so a filter from an earlier search does not carry
                                            // over.
                                            filterData.setMinPrice(minPrice);
                                            filterData.setMaxPrice(maxPrice);
                                            filterData.setDefaultMin(minPrice);
                                            // The default max gets 100 of headroom above the
                                            // highest rate, while the default min equals the
                                            // lowest rate.
                                            filterData.setDefaultMax(maxPrice + 100);
                                            filterData.setCurrency(currency);
                                        }
                                        // Emitted even when the list is null or empty; in that
                                        // case TransferFilter keeps its previous values.
                                        emitter.onSuccess(searchResponse);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure the filter and currency are left unchanged.
                                        emitter.onError(e);
                                    }
                                });
            }
        });
    }

    //LOWEST TO HIGHEST == TRUE, HIGHEST TO LOWEST == FALSE
    public Observable<List<Transfer>> sortTransfer(final List<Transfer> list) {
        // Sorts the caller's list in place with Collections.sort and emits that same list object,
        // then completes. An empty list produces only the completion, with no onNext.
        return Observable
                    .create(new ObservableOnSubscribe<List<Transfer>>() {
                        @Override
                        public void subscribe(@NonNull ObservableEmitter<List<Transfer>> emitter) throws Exception {
                            if (!list.isEmpty()) {
                                // The direction flag is read from the CarFilter singleton; true
                                // gives ascending prices.
                                if (CarFilter.getInstance().isSortedPrice()) {
                                    Collections.sort(list, new Comparator<Transfer>() {
                                        @Override
                                        public int compare(Transfer v1, Transfer v2) {
                                            // Ascending: rates 150, 80, 120 come out as 80, 120,
                                            // 150.
                                            return Double.compare(v1.getMarkupPrice(), v2.getMarkupPrice());
                                        }
                                    });
                                } else {
                                    Collections.sort(list, new Comparator<Transfer>() {
                                        @Override
                                        public int compare(Transfer v1, Transfer v2) {
                                            // Swapping the arguments reverses the order, so the
                                            // same rates come out as 150, 120, 80.
                                            return Double.compare(v2.getMarkupPrice(), v1.getMarkupPrice());
                                        }
                                    });
                                }
                                emitter.onNext(list);
                            }
                            // Completion is signalled whether or not a list was emitted.
                            emitter.onComplete();
                        }
                    });
    }

    /**
     * Builds a new list and leaves the input untouched. An item is kept when its markup price lies
     * within the TransferFilter min and max, both inclusive, and, if a search query is set, its
     * vehicle name contains the query ignoring case. For example, with range 80 to 150 and query
     * "van", a 150.0 "Minivan" is kept and a 150.5 one is dropped.
     */
    public Observable<List<Transfer>> filterTransfer(final List<Transfer> list) {
        return Observable.create(new ObservableOnSubscribe<List<Transfer>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Transfer>> emitter) throws Exception {
                TransferFilter filterData = TransferFilter.getInstance();
                List<Transfer> result = new ArrayList<>();
                for (Transfer item : list) {
                    // The bounds are whole numbers, so a 150.5 rate falls outside a max of 150
                    // even though searchTransfer rounded up to reach that max.
                    if (item.getMarkupPrice() >= filterData.getMinPrice() && item.getMarkupPrice() <= filterData.getMaxPrice()) {
                        // With an empty query only the price test applies. With a query set, items
                        // whose vehicle name is empty are dropped.
                        if (!TextUtils.isEmpty(filterData.getSearchQuery())) {
                            if (!TextUtils.isEmpty(item.getVehicleName()) && item.getVehicleName().toLowerCase().contains(filterData.getSearchQuery().toLowerCase())) {
                                result.add(item);
                            }
                        } else {
                            result.add(item);
                        }
                    }
                }
                // Emits the result even when nothing matched, as an empty list.
                emitter.onNext(result);
            }
        });
    }


    /**
     * Fetching Full details of a Transfer
     */
    public Observable<TransferDetailsResponse> getDetailsPresenter() {
        // Works cache first: if details for the selected transfer code are already cached they are
        // emitted at once; otherwise they are fetched, cached and emitted.
        return Observable.create(new ObservableOnSubscribe<TransferDetailsResponse>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<TransferDetailsResponse> emitter) throws Exception {
                // The key is the transfer code of the transfer currently selected in
                // SelectedTransfer.
                if (CacheUtils.getInstance(ApplicationController.getContext()).isTransferCacheExist(SelectedTransfer.getInstance().getSelectedTrasnfer().getTransferCode())) {
                    TransferDetailsResponse transferDetailsResponse = CacheUtils.getInstance(ApplicationController.getContext()).getTransferDetails(SelectedTransfer.getInstance().getSelectedTrasnfer().getTransferCode());
                    emitter.onNext(transferDetailsResponse);
                } else {
                    TransferDetailRequest transferDetailRequest = new TransferDetailRequest();
                    transferDetailRequest.setSecurityHeader(RequestMain.generateSecurityHeader());
                    // Reuses the criteria saved by searchTransfer together with the selected
                    // search-result transfer.
                    transferDetailRequest.setTransferSearchCriteria(SelectedTransfer.getInstance().getTransferSearchCriteria());
                    transferDetailRequest.setTransfer(SelectedTransfer.getInstance().getSelectedTrasnfer());


                    // The response is handled on the computation scheduler, so the outer emitter
                    // fires there.
                    RestService.getTPCApi()
                            .getTransferDetails(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(transferDetailRequest))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .subscribe(new DisposableObserver<TransferDetailsResponse>() {
                                @Override
                                public void onNext(@NonNull TransferDetailsResponse transferDetailsResponse) {
                                    // Only a response that carries a transfer is cached. A partial
                                    // response is still emitted, but the next call will fetch
                                    // again.
                                    if (transferDetailsResponse != null && transferDetailsResponse.getTransfersResult() != null
                                            && transferDetailsResponse.getTransfersResult().getTransfer() != null) {
                                        // The code is read again when the response arrives, so it
                                        // is stored under whichever transfer is selected at that
                                        // moment.
                                        CacheUtils.getInstance(ApplicationController.getContext()).saveTransferDetails(SelectedTransfer.getInstance().getSelectedTrasnfer().getTransferCode(), transferDetailsResponse);
                                    }
                                    emitter.onNext(transferDetailsResponse);
                                }

                                @Override
                                public void onError(@NonNull Throwable e) {
                                    emitter.onError(e);
                                }

                                // Inner completion is not forwarded; the outer stream only
                                // receives onNext or onError.
                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });
    }

    /**
     * Saves the traveller inputs to SelectedTransfer, then blocks the selected detailed transfer.
     * The result is emitted only when the server reports the status "Blocked"; any other outcome
     * becomes an error.
     */
    public Observable<TransferBlockResponse> blockCar(String salutation, String firstName, String lastName, String email, String phone,
                                                      String airportCode, String flightNum, String time) {
        return Observable.create(new ObservableOnSubscribe<TransferBlockResponse>() {
            @Override
            public void subscribe(ObservableEmitter<TransferBlockResponse> emitter) throws Exception {

                // The inputs are stored before the request is sent, so they remain set even if
                // blocking fails. bookTransfer reads them later.
                SelectedTransfer.getInstance().setSalutation(salutation);
                SelectedTransfer.getInstance().setFirstName(firstName);
                SelectedTransfer.getInstance().setLastName(lastName);
                SelectedTransfer.getInstance().setEmail(email);
                SelectedTransfer.getInstance().setPhone(phone);
                SelectedTransfer.getInstance().setAirportCode(airportCode);
                SelectedTransfer.getInstance().setFlightNum(flightNum);
                SelectedTransfer.getInstance().setTime(time);


                TransferBlockRequest transferBlockRequest = new TransferBlockRequest();
                transferBlockRequest.setSecurityHeader(RequestMain.generateSecurityHeader());
                transferBlockRequest.setTransferSearchCriteria(SelectedTransfer.getInstance().getTransferSearchCriteria());
                // Sends the detailed transfer held in SelectedTransfer rather than the
                // search-result entry used for the detail request.
                transferBlockRequest.setTransfer(SelectedTransfer.getInstance().getSelectedTransDetails());


                RestService.getTPCApi()
                        .blockTransfer(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(transferBlockRequest))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new DisposableObserver<TransferBlockResponse>() {
                            @Override
                            public void onNext(@NonNull TransferBlockResponse transferBlockResponse) {
                                // The status check ignores case, so "BLOCKED" also passes. A null
                                // response or result at any level is treated as a failure.
                                if (transferBlockResponse != null && transferBlockResponse.getTransfersResult() != null && transferBlockResponse.getTransfersResult().getTransfer() != null
                                        && "Blocked".equalsIgnoreCase(transferBlockResponse.getTransfersResult().getTransfer().getIsBlocked())) {
                                    emitter.onNext(transferBlockResponse);
                                } else {
                                    // The outer stream fails with a TPCException even though the
                                    // HTTP call succeeded.
                                    emitter.onError(new TPCException("Transfer Blocking Failed"));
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
            }
        });

    }


    /**
     * Changes the blocked transfer in place so that it names one traveller with the email and
     * flight data saved by blockCar, then sends it as the booking request. Success requires the
     * status "Booked", ignoring case.
     */
    public Observable<TransferBlockResponse> bookTransfer() {

        return Observable.create(new ObservableOnSubscribe<TransferBlockResponse>() {
            @Override
            public void subscribe(ObservableEmitter<TransferBlockResponse> emitter) throws Exception {
                // Written with its full name because the search-result Transfer type imported
                // above has the same simple name.
                com.caldevo.corporate.app.data.remote.response.transfer.details.Transfer txBook = SelectedTransfer.getInstance().getBlockedTransfer();
                // When there is no blocked transfer this step is skipped, and the request below is
                // sent with a null transfer.
                if (txBook != null) {
                    TransferOccupancy occupancy = new TransferOccupancy();
                    // Every booking names one adult of fixed age 30; only the names and salutation
                    // come from user input.
                    occupancy.setAge(30);
                    occupancy.setCategory("AD");
                    occupancy.setFirstName(SelectedTransfer.getInstance().getFirstName());
                    occupancy.setLastName(SelectedTransfer.getInstance().getLastName());
                    occupancy.setSalutation(SelectedTransfer.getInstance().getSalutation());
                    List<TransferOccupancy> temp = new ArrayList<>();
                    temp.add(occupancy);
                    // Replaces any occupancy list the blocked transfer already had.
                    txBook.setTransferOccupancy(temp);
                    txBook.getBookingDetail().setBookingEmail(SelectedTransfer.getInstance().getEmail());
                    // An inbound transfer (TRANSFER_TYPE_IN) takes arrival airport and flight
                    // code. Any other type fills the departure fields and also the flight time,
                    // which the arrival side never sets.
                    if (Constants.TRANSFER_TYPE_IN.equalsIgnoreCase(txBook.getTransferType())) {
                        txBook.getBookingDetail().setArrivalAirport(SelectedTransfer.getInstance().getAirportCode());
                        txBook.getBookingDetail().setArrivalFlightCode(SelectedTransfer.getInstance().getFlightNum());
                    } else {
                        txBook.getBookingDetail().setDepartureAirport(SelectedTransfer.getInstance().getAirportCode());
                        txBook.getBookingDetail().setDepartureFlightCode(SelectedTransfer.getInstance().getFlightNum());
                        txBook.getBookingDetail().setDepartureFlightTime(SelectedTransfer.getInstance().getTime());
                    }
                }

                TransferBlockRequest transferBookRequest = new TransferBlockRequest();
                transferBookRequest.setSecurityHeader(RequestMain.generateSecurityHeader());
                transferBookRequest.setTransferSearchCriteria(SelectedTransfer.getInstance().getTransferSearchCriteria());
                // This is the same object changed above, so the request carries the traveller and
                // flight data.
                transferBookRequest.setTransfer(SelectedTransfer.getInstance().getBlockedTransfer());

                RestService.getTPCApi()
                        .bookTransfer(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(transferBookRequest))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new DisposableObserver<TransferBlockResponse>() {
                            @Override
                            public void onNext(@NonNull TransferBlockResponse transferBookResponse) {
                                if (transferBookResponse != null && transferBookResponse.getTransfersResult() != null && transferBookResponse.getTransfersResult().getTransfer() != null
                                        && "Booked".equalsIgnoreCase(transferBookResponse.getTransfersResult().getTransfer().getIsBooked())) {
                                    emitter.onNext(transferBookResponse);
                                } else {
                                    // Any status other than "Booked", or a missing result, fails
                                    // the outer stream with a TPCException.
                                    emitter.onError(new TPCException("Transfer Blocking Failed"));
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
            }
        });
    }

    /**
     * Posts a form-style parameter map to the second API at DynData's web path, with the block
     * response serialized as a JSON string in a single field. The "Method" entry selects the
     * operation. The response is passed through unchanged.
     */
    public Single<TransBeforeResponse> transferBeforeBooking(final TransferBlockResponse transferBlockResponse, final String bookingEmail, final String paymentType, final String convertTo, final String amount) {
        return Single.create(new SingleOnSubscribe<TransBeforeResponse>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<TransBeforeResponse> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "TransfersBeforeBooking");
                params.put("transferBlockResponse", RequestMain.getMapper().writeValueAsString(transferBlockResponse));
                params.put("paymentType", paymentType);
                // User and device identifiers come from stored preferences, and the currency is
                // DynData's display code, not the transfer's own currency code.
                params.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                params.put("userDeviceId", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("bookingEmail", bookingEmail);
                params.put("deviceID", FunctionUtil.getDeviceId(ApplicationController.getContext()));
                params.put("currency", DynData.getInstance().getDisplayCurrencyCode());
                params.put("amount", amount);
                params.put("convertTo",convertTo);
                RestService.getB2CAPI()
                        .transferBeforeBooking(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableSingleObserver<TransBeforeResponse>() {
                            @Override
                            public void onSuccess(@NonNull TransBeforeResponse transBeforeResponse) {
                                emitter.onSuccess(transBeforeResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // The stack trace is printed before the error is forwarded.
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        });
            }
        });
    }

    /**
     * Sends the booking result with the payment details text to the second API, which answers with
     * a CarAfterBookingResp. The stored trip ID is sent twice, as payfort_id and as TransactionId.
     */
    public Single<CarAfterBookingResp> transferAfterBooking(final Context context, final Map<String, Object> inputData, final String resultDesc, final TransferBlockResponse transferBlockResponse) {
        return Single.create(new SingleOnSubscribe<CarAfterBookingResp>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CarAfterBookingResp> emitter) throws Exception {
                // This read uses the passed context, while the TransactionId read below uses the
                // application context; both get the trip ID from PreferenceService.
                String tripId = PreferenceService.getInstance(context).getTripID();
                Map<String, String> params = new HashMap<>();
                params.put("Method", "TransfersBooking");
                // The key says book response but the value is the TransferBlockResponse passed in,
                // serialized as JSON.
                params.put("transferBookResponse", RequestMain.getMapper().writeValueAsString(transferBlockResponse));
                params.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                params.put("userDeviceId", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("payfort_id", tripId);
                params.put("TransactionId", PreferenceService.getInstance(ApplicationController.getContext()).getTripID());
                params.put("payfort_details", resultDesc);
                // This sends the four-character text "null", not an absent value.
                params.put("remarks", "null");
                RestService.getB2CAPI()
                        .transferAfterBooking(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableSingleObserver<CarAfterBookingResp>() {
                            @Override
                            public void onSuccess(@NonNull CarAfterBookingResp carAfterBookingResp) {
                                emitter.onSuccess(carAfterBookingResp);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                emitter.onError(e);
                            }
                        });
            }
        });
    }
}

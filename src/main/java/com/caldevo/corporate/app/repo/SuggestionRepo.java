/*
 * Fetches flight suggestions for a request from a remote service and turns the raw JSON into
 * FlightOffer objects for display. It then turns the user's choice back into request payloads,
 * either to apply a suggestion or to ask for a detailed price. loadSuggestionList calls
 * parseFlightOffers, which stores the raw response in CacheUtils before parsing. sendSuggestion
 * and getDetailedPrice both read that cached text again, so a suggestion list must have been
 * loaded first, and the index they receive must still point into the cached "flight" array. The
 * user's choice travels through the isSelected flags on FlightDetails and Brands: the builders
 * take the first selected flight and its first selected brand for each origin-destination key and
 * copy the matching raw JSON.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;
import android.util.Log;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.suggest.PriceResponse;
import com.caldevo.corporate.app.data.remote.suggest.SuggestResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.FlightSegment;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.suggestion.Brands;
import com.caldevo.corporate.app.models.suggestion.FlightDetails;
import com.caldevo.corporate.app.models.suggestion.FlightOffer;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Declares no fields; shared state lives in the cached suggestion response and in the singletons
 * the methods call.
 */
public class SuggestionRepo {

    /**
     * Emits the parsed offers for requestId, or an error: TPCException "common error" for an empty
     * body, TPCException "Empty result" when "status" is false, or any exception thrown while
     * parsing.
     */
    public Single<List<FlightOffer>> loadSuggestionList(final String requestId) {
        return Single.create(new SingleOnSubscribe<List<FlightOffer>>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<List<FlightOffer>> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "productresult");
                params.put("request_id", requestId);
                // The inner subscription is registered as the emitter's disposable, so disposing
                // the returned Single also disposes the network call.
                emitter.setDisposable(RestService.getB2CStringAPI().loadSuggestions(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(@NonNull String response) {
                                try {
                                    if (!TextUtils.isEmpty(response)) {
                                        JSONObject responseJson = new JSONObject(response);
                                        // optBoolean yields false when "status" is missing, so a
                                        // reply without it takes the "Empty result" path.
                                        if (responseJson.optBoolean("status")) {
                                            // parseFlightOffers also writes the raw response to
                                            // the cache, which sendSuggestion and getDetailedPrice
                                            // read back later.
                                            emitter.onSuccess(parseFlightOffers(response));
                                        } else {
                                            emitter.onError(new TPCException("Empty result"));
                                        }
                                    } else {
                                        emitter.onError(new TPCException("common error"));
                                    }
                                } catch (Exception e) {
                                    // Parse failures are printed and then delivered to the
                                    // subscriber as the Single's error.
                                    e.printStackTrace();
                                    emitter.onError(e);
                                }

                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // Skips forwarding once the subscriber has disposed; RxJava would
                                // otherwise hand the late error to its global error handler.
                                if (!emitter.isDisposed()) {
                                    emitter.onError(e);
                                }
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
            }

        });
    }

    /**
     * Sends the chosen offer back to the server as a suggestion for approvalId. Both the "offer"
     * payload and the "results" metadata are cut from the cached suggestion response, so index
     * must be the offer's position in that response's "flight" array, as stored by
     * parseFlightOffers in FlightOffer's index.
     */
    public Single<SuggestResponse> sendSuggestion(final FlightOffer offer, final int index, final String approvalId) {
        return Single.create(new SingleOnSubscribe<SuggestResponse>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<SuggestResponse> emitter) throws Exception {
                // Raw JSON saved by parseFlightOffers during loadSuggestionList; both payload
                // builders below parse it again.
                String response = CacheUtils.getInstance(ApplicationController.getContext()).getFlightSuggestResponse();
                Map<String, String> params = new HashMap<>();
                params.put("Method", "suggestflight");
                params.put("approval_id", approvalId);
                params.put("user_device_id", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                params.put("is_admin", "true");
                // buildOfferJson returns an empty string on any failure, and the request is then
                // still sent with an empty "offer".
                params.put("offer", buildOfferJson(offer, response, index));
                // Sends the response's "data"."Metadata" value as text, or an empty string if it
                // cannot be read.
                params.put("results", extractMetadata(response));
                RestService.getB2CAPI().applySuggestion(DynData.getInstance().getPathWeb(), params)
                        .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<SuggestResponse>() {
                            @Override
                            public void onNext(@NonNull SuggestResponse resp) {
                                try {
                                    // Passes the server reply through unchanged; the caller
                                    // interprets its contents.
                                    emitter.onSuccess(resp);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    emitter.onError(e);
                                }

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
     * Requests a detailed price for one offer. The result always carries index as its position, so
     * callers can match it to the row that asked. A null reply becomes an empty PriceResponse with
     * that position instead of an error.
     */
    public Single<PriceResponse> getDetailedPrice(final FlightOffer offer, final int index) {
        return Single.create(new SingleOnSubscribe<PriceResponse>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<PriceResponse> emitter) throws Exception {
                Map<String, String> params = new HashMap<>();
                params.put("Method", "detailPrice");
                // buildDetailedPriceRequest runs inside subscribe and may throw; Single.create
                // delivers such an exception to the subscriber as an error. It returns an empty
                // string when the asset template or the cached response is empty.
                params.put("data", buildDetailedPriceRequest(offer, index));
                // subscribeOn takes effect wherever it sits in the chain, so the request is
                // subscribed on the computation scheduler and results arrive on the io scheduler.
                RestService.getB2CAPI().detailedPrice(DynData.getInstance().getPathWeb(), params)
                        .observeOn(Schedulers.io()).subscribeOn(Schedulers.computation())
                        .subscribe(new DisposableObserver<PriceResponse>() {
                            @Override
                            public void onNext(@NonNull PriceResponse response) {
                                if (response != null) {
                                    // The position lets the caller place this price even when
                                    // several price requests finish out of order.
                                    response.setPosition(index);
                                    emitter.onSuccess(response);
                                } else {
                                    PriceResponse fallback = new PriceResponse();
                                    fallback.setPosition(index);
                                    emitter.onSuccess(fallback);
                                }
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
     * Parses a suggestion response into one FlightOffer per "flight" entry that has a "segment"
     * object. Each offer's index is its position in the raw array, which the payload builders use
     * to find it again. Within an offer, each segment key with an "option" array becomes an
     * origin-destination key that maps to one FlightDetails per option. Each option's "priceArray"
     * becomes its Brands. The first option of each key starts selected, and so does the first
     * brand of that first option. Throws if "data" or its "flight" array is absent.
     */
    static List<FlightOffer> parseFlightOffers(final String response) throws Exception {
        // The cache is written before parsing, so the raw text is stored even when parsing throws
        // later.
        CacheUtils.getInstance(ApplicationController.getContext()).saveFlightSuggestResponse(response);
        List<FlightOffer> flightOfferList = new ArrayList<>();
        JSONObject mainObj = new JSONObject(response);
        JSONObject dataObject = mainObj.optJSONObject("data");
        String imageUrl = dataObject.optString("cdn");
        // Treats the literal text "null" like an empty value, and in both cases uses the
        // configured flight image base URL.
        if (TextUtils.isEmpty(imageUrl) || "null".equalsIgnoreCase(imageUrl)) {
            imageUrl = DynData.getInstance().getFlightImageUrl();
        }
        // This currency is copied onto every brand of every offer in the response.
        String currency = dataObject.optString("CurrencyCOde");
        JSONArray flightsArray = dataObject.optJSONArray("flight");
        if (flightsArray.length() > 0) {
            for (int current = 0; current < flightsArray.length(); current++) {
                FlightOffer flightOffer = new FlightOffer();
                // The index is the raw array position and is kept even though offers without
                // "segment" are skipped, so list position and index can differ.
                flightOffer.setIndex(current);
                JSONObject flightOption = flightsArray.optJSONObject(current);
                // The offer total comes from the "loswestPrice" field, rounded by FunctionUtil.
                flightOffer.setAmount(FunctionUtil.roundAmount(flightOption.optString("loswestPrice")));
                JSONObject segmentObject = flightOption.optJSONObject("segment");
                // Owner decides, once per offer, whether brand amounts are shown for all of its
                // brands.
                boolean showAmount = FunctionUtil.canShowBrandAmount(flightOption.optString("Owner"));
                if (segmentObject != null) {
                    List<String> originDestination = new ArrayList<>();
                    ArrayList<Boolean> selectedIndex = new ArrayList<>();
                    HashMap<String, List<FlightDetails>> availableFlights = new HashMap<>();
                    // The empty collections are attached first and filled in place below, so the
                    // offer sees every later addition.
                    flightOffer.setAvailableFlights(availableFlights);
                    flightOffer.setOriginDestination(originDestination);
                    flightOffer.setSelecteIndex(selectedIndex);
                    if (segmentObject.names() != null && segmentObject.names().length() > 0) {
                        int flightCount = 0;
                        for (int j = 0; j < segmentObject.length(); j++) {
                            // flightCount counts every segment key, including keys later skipped
                            // for lacking "option", so it is the key's 1-based position in
                            // names().
                            flightCount++;
                            String tripName = "";
                            // Keys are visited in the order names() returns them, and
                            // originDestination keeps that order for the builders to replay.
                            String key = (String) segmentObject.names().get(j);
                            JSONObject flightObj = segmentObject.optJSONObject(key);
                            JSONObject flightInfo = flightObj.optJSONObject("info");
                            // tripName stays empty when "info" is absent, and every option under
                            // this key gets the same name.
                            if (flightInfo != null)
                                tripName = flightInfo.optString("departureCity") + " to " + flightInfo.optString("destinationCity");
                            JSONArray option = flightObj.optJSONArray("option");
                            // Only keys with an "option" array become origin-destination keys;
                            // selectedIndex gets one false entry per such key, so it stays
                            // parallel to originDestination.
                            if (option != null) {
                                originDestination.add(key);
                                selectedIndex.add(false);
                                List<FlightDetails> flightList = new ArrayList<>();
                                availableFlights.put(key, flightList);
                                for (int k = 0; k < option.length(); k++) {
                                    FlightDetails flightDetails = new FlightDetails();
                                    // Starts each key with its first option chosen, which the
                                    // payload builders need because they look for a selected
                                    // flight per key.
                                    flightDetails.setSelected(k == 0);
                                    // Example: with keys "A" then "B", options under "A" get
                                    // unique key "A1" and oneWay true, and options under "B" get
                                    // "B2" and oneWay false.
                                    flightDetails.setUniqueKey(key + flightCount);
                                    flightDetails.setOriginKey(key);
                                    flightDetails.setOneWay(flightCount == 1);
                                    flightDetails.setTripName(tripName);
                                    JSONObject flightOptionObject = option.optJSONObject(k);
                                    if (flightOptionObject != null) {
                                        flightDetails.setDuration(flightOptionObject.optString("trip_time_formated"));
                                        // Passes lengths − 1 to getStops; for example, "lengths" 2
                                        // gives 1 and a missing "lengths" (optInt 0) gives −1.
                                        flightDetails.setNumStops(FunctionUtil.getStops((flightOptionObject.optInt("lengths") - 1)));
                                        JSONArray priceArray = flightOptionObject.optJSONArray("priceArray");
                                        if (priceArray != null) {
                                            List<Brands> brandsList = new ArrayList<>();
                                            flightDetails.setBrands(brandsList);
                                            for (int brand = 0; brand < priceArray.length(); brand++) {
                                                JSONObject brandObj = priceArray.optJSONObject(brand);
                                                if (brandObj != null) {
                                                    Brands brands = new Brands();
                                                    brands.setBrandName(brandObj.optString("Name"));
                                                    try {
                                                        // "price" may be a plain value or an object holding
                                                        // "Value"; if rounding fails, the error is logged,
                                                        // the amount stays unset and the brand is still
                                                        // added.
                                                        if (brandObj.opt("price") instanceof JSONObject) {
                                                            brands.setBrandAmount(FunctionUtil.roundAmount(brandObj.optJSONObject("price").optString("Value")));
                                                        } else {
                                                            brands.setBrandAmount(FunctionUtil.roundAmount(brandObj.optString("price")));
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Log.e("tpc", "Error processing Price");
                                                    }

                                                    brands.setBrandCurrency(currency);
                                                    // Only the first brand of the first option starts
                                                    // selected, which matches that option being the
                                                    // preselected flight.
                                                    brands.setSelected((brand == 0 && k == 0));
                                                    brands.setShowAmount(showAmount);
                                                    brandsList.add(brands);
                                                }
                                            }
                                        }
                                        JSONArray segmentRef = flightOptionObject.optJSONArray("segmentRef");
                                        if (segmentRef != null) {
                                            List<FlightSegment> segmentList = new ArrayList<>();
                                            flightDetails.setSegmentDetails(segmentList);
                                            // layOver carries the previous segment's arrival city
                                            // into the next iteration, so the first segment never
                                            // gets a layover label.
                                            String layOver = "";
                                            for (int segment = 0; segment < segmentRef.length(); segment++) {
                                                JSONObject segmentSubObj = segmentRef.optJSONObject(segment);
                                                if (segmentSubObj != null) {
                                                    FlightSegment segmentDetails = new FlightSegment();
                                                    // The CabinDesignator is stored as the segment's
                                                    // marketing name.
                                                    segmentDetails.setMarketingName(segmentSubObj.optString("CabinDesignator"));
                                                    // A segment without "refsegment" is not added at
                                                    // all, so segmentList can be shorter than
                                                    // segmentRef.
                                                    JSONObject referenceObject = segmentSubObj.optJSONObject("refsegment");
                                                    if (referenceObject != null) {
                                                        JSONObject from = referenceObject.optJSONObject("Departure");
                                                        if (from != null) {
                                                            segmentDetails.setDepartureCode(from.optString("AirportCode"));
                                                            // The result is read as [city, name]. An empty or
                                                            // missing name part falls back to the raw
                                                            // AirportName, and an empty city part leaves the
                                                            // city unset.
                                                            String[] depLoc = FunctionUtil.convertAirportName(from.optString("AirportName"));
                                                            if (depLoc != null) {
                                                                if (depLoc.length > 0 && !TextUtils.isEmpty(depLoc[0]))
                                                                    segmentDetails.setDepartureCity(depLoc[0]);
                                                                if (depLoc.length > 1 && !TextUtils.isEmpty(depLoc[1]))
                                                                    segmentDetails.setDepartureName(depLoc[1]);
                                                                else
                                                                    segmentDetails.setDepartureName(from.optString("AirportName"));
                                                            } else {
                                                                segmentDetails.setDepartureName(from.optString("AirportName"));
                                                            }
                                                            // The raw date is also kept as NormDate, because the
                                                            // summary below formats the start date and day name
                                                            // from it.
                                                            segmentDetails.setDepDate(FunctionUtil.formattedDepDate(from.optString("Date")));
                                                            segmentDetails.setNormDate(from.optString("Date"));
                                                            segmentDetails.setDepTime(from.optString("Time"));
                                                        }
                                                        JSONObject to = referenceObject.optJSONObject("Arrival");
                                                        if (to != null) {
                                                            segmentDetails.setArrivalCode(to.optString("AirportCode"));
                                                            String[] arrLoc = FunctionUtil.convertAirportName(to.optString("AirportName"));
                                                            if (arrLoc != null) {
                                                                if (arrLoc.length > 0 && !TextUtils.isEmpty(arrLoc[0]))
                                                                    segmentDetails.setArrivalCity(arrLoc[0]);
                                                                if (arrLoc.length > 1 && !TextUtils.isEmpty(arrLoc[1]))
                                                                    segmentDetails.setArrivalName(arrLoc[1]);
                                                                else
                                                                    segmentDetails.setArrivalName(to.optString("AirportName"));
                                                            } else {
                                                                segmentDetails.setArrivalName(to.optString("AirportName"));
                                                            }
                                                            // The arrival date goes through the same formatter
                                                            // as the departure date, and the summary uses it as
                                                            // the end date as it stands.
                                                            segmentDetails.setArrivDate(FunctionUtil.formattedDepDate(to.optString("Date")));
                                                            segmentDetails.setArrivTime(to.optString("Time"));
                                                        }
                                                        JSONObject flightDet = referenceObject.optJSONObject("MarketingCarrier");
                                                        if (flightDet != null) {
                                                            segmentDetails.setFlightName(flightDet.optString("Name"));
                                                            // Example: AirlineID "XY" with FlightNumber "123"
                                                            // gives the icon URL as the image base plus "XY.png"
                                                            // and the flight number "XY-123".
                                                            segmentDetails.setFlightIcon(imageUrl + flightDet.optString("AirlineID") + ".png");
                                                            segmentDetails.setFlightNumber(flightDet.optString("AirlineID") + "-" + flightDet.optString("FlightNumber"));
                                                        }
                                                        // Example: for legs X→Y then Y→Z, the second leg
                                                        // gets "Waiting in " plus the city generateCity
                                                        // derives from Y's arrival city, or plain "Waiting"
                                                        // when that comes back empty.
                                                        if (!TextUtils.isEmpty(layOver)) {
                                                            String layOverCity = FunctionUtil.generateCity(layOver);
                                                            if (TextUtils.isEmpty(layOverCity))
                                                                segmentDetails.setLayOverAirport("Waiting");
                                                            else
                                                                segmentDetails.setLayOverAirport("Waiting in " + layOverCity);
                                                        }
                                                        // The value may be null or empty when no arrival
                                                        // city was set; the isEmpty check above covers both.
                                                        layOver = segmentDetails.getArrivalCity();
                                                        segmentList.add(segmentDetails);
                                                    }
                                                }
                                            }
                                            // The summary uses the first segment for start code,
                                            // date, day name, time, icon and carrier, and the last
                                            // segment for end code, date and time.
                                            if (!segmentList.isEmpty()) {
                                                flightDetails.setStartLoc(segmentList.get(0).getDepartureCode());
                                                flightDetails.setEndLoc(segmentList.get(segmentList.size() - 1).getArrivalCode());
                                                flightDetails.setStartDate(FunctionUtil.formattedDate(segmentList.get(0).getNormDate()));
                                                flightDetails.setDayName(FunctionUtil.dayName(segmentList.get(0).getNormDate()));
                                                flightDetails.setEndDate(segmentList.get(segmentList.size() - 1).getArrivDate());
                                                flightDetails.setStartTime(segmentList.get(0).getDepTime());
                                                flightDetails.setEndTime(segmentList.get(segmentList.size() - 1).getArrivTime());
                                                flightDetails.setFlightIcon(segmentList.get(0).getFlightIcon());
                                                flightDetails.setFlightName(segmentList.get(0).getFlightName());
                                            }
                                        }

                                    }
                                    // Added even when the option entry is not an object, so
                                    // positions in flightList match positions in the raw "option"
                                    // array; buildOfferJson and buildDetailedPriceRequest index
                                    // the raw array by these positions.
                                    flightList.add(flightDetails);
                                }
                            }
                        }
                    }
                    // The offer is added once all its keys are processed, even if no key had an
                    // "option" array.
                    flightOfferList.add(flightOffer);
                }

            }
        }


        return flightOfferList;
    }

    /**
     * Builds the "offer" payload from a fresh parse of the cached response. It takes the raw
     * flight entry at flightIndex, drops "echoToken" and "show", and sets "totalOfferPrice". For
     * each origin-destination key it stores in "selected" the raw priceArray entry of the chosen
     * brand, tagged with "flightId". An empty flight array or any exception gives "".
     */
    static String buildOfferJson(final FlightOffer offer, final String response, final int flightIndex) {
        try {
            JSONObject mainObj = new JSONObject(response);
            JSONObject dataObject = mainObj.optJSONObject("data");
            JSONArray flightsArray = dataObject.optJSONArray("flight");
            if (flightsArray.length() > 0) {
                // flightIndex must be the raw array position (FlightOffer's index), not the
                // position in the parsed list.
                JSONObject resultJon = flightsArray.optJSONObject(flightIndex);
                resultJon.remove("echoToken");
                resultJon.remove("show");
                resultJon.put("totalOfferPrice", offer.getAmount());
                HashMap<String, JSONObject> brandObjectMap = new HashMap<>();
                WeakHashMap<String, String> refMap = new WeakHashMap<>();
                // Positions are counted while walking the parsed lists and then used as indexes
                // into the raw "option" and "priceArray" arrays; this works because parsing keeps
                // raw order.
                for (String s : offer.getOriginDestination()) {
                    int flightPos = -1, brandPos = -1;
                    // Example: if the second FlightDetails of key "A" is selected together with
                    // its third brand, flightPos 1 and brandPos 2 pick option[1].priceArray[2].
                    for (FlightDetails flightDetails : offer.getAvailableFlights().get(s)) {
                        flightPos++;
                        if (flightDetails.isSelected()) {
                            JSONArray array = resultJon.optJSONObject("segment").optJSONObject(s).optJSONArray("option");
                            if (array != null && array.length() > 0) {
                                JSONObject obj = array.optJSONObject(flightPos);
                                // Records the selected option's FlightReferences per key; the
                                // second loop copies it into the brand object as "flightId".
                                refMap.put(s, obj.optString("FlightReferences"));
                                for (Brands brands : flightDetails.getBrands()) {
                                    brandPos++;
                                    if (brands.isSelected()) {
                                        brandObjectMap.put(s, obj.optJSONArray("priceArray").optJSONObject(brandPos));
                                        break;
                                    }
                                }
                            }
                            // Ends the search at the first selected flight, so any later selected
                            // flight under the same key is ignored.
                            break;
                        }
                    }
                }
                JSONObject selectedObj = resultJon.optJSONObject("selected");
                for (String s : offer.getOriginDestination()) {
                    JSONObject selectedItem = brandObjectMap.get(s);
                    // A key with no selected brand has no map entry, so this line throws and the
                    // catch turns the whole result into "".
                    brandObjectMap.get(s).put("flightId", refMap.get(s));
                    // The raw entry must already contain a "selected" object; the chosen brand is
                    // written into it under each key.
                    selectedObj.put(s, selectedItem);
                }
                resultJon.put("selected", selectedObj);
                return resultJon.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns "data"."Metadata" as text; optString renders an object value as its JSON string and
     * returns "" when the field is missing. Invalid JSON or a missing "data" object also gives "".
     */
    static String extractMetadata(final String response) {
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject dataJson = responseJson.optJSONObject("data");
            return dataJson.optString("Metadata");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    static String buildDetailedPriceRequest(final FlightOffer offer, final int flightIndex) throws Exception {
        // The template supplies the envelope. This method fills or replaces EchoToken, Query,
        // DataLists, Travelers, Metadata, PointOfSale.RequestTime and the security header, and
        // leaves the rest of the template as loaded.
        String requestFormat = FileUtils.loadJSONFromAsset(ApplicationController.getContext(), "detailed_price_fmt.json");
        String response = CacheUtils.getInstance(ApplicationController.getContext()).getFlightSuggestResponse();
        if (!TextUtils.isEmpty(requestFormat) && !TextUtils.isEmpty(response)) {
            JSONObject requestJson = new JSONObject(requestFormat);
            JSONObject respObject = new JSONObject(response);
            JSONObject dataObject = respObject.optJSONObject("data");
            JSONObject technicalObj = requestJson.optJSONObject("soapenv:Envelope")
                    .optJSONObject("soapenv:Body").optJSONObject("FlightPriceRQ");
            // The EchoToken comes from the cached response's "data" object.
            technicalObj.put("@EchoToken", dataObject.optString("EchoToken"));
            JSONArray flightsArray = dataObject.optJSONArray("flight");
            // refMap maps each key to its selected flight's FlightReferences, and flightRef holds
            // those references. classRef lists the segment refs of the chosen brands in order, and
            // classArray maps each ref to its class of service.
            WeakHashMap<String, String> refMap = new WeakHashMap<>();
            HashSet<String> flightRef = new HashSet<>();
            ArrayList<String> classRef = new ArrayList<>();
            WeakHashMap<String, JSONObject> classArray = new WeakHashMap<>();
            // When the flight array is empty no Query is set, but the data lists, metadata and
            // header are still built.
            if (flightsArray.length() > 0) {
                JSONObject detailObj = flightsArray.optJSONObject(flightIndex);
                JSONArray fareOffers = new JSONArray();
                String owner = detailObj.optString("Owner");
                // posFare is the key's index in originDestination, so each key's offer is written
                // at its own position in fareOffers.
                int posFare = -1;
                for (String s : offer.getOriginDestination()) {
                    posFare++;
                    int flightPos = -1, brandPos = -1;

                    // The label lets the brand loop end the whole flight loop once the chosen
                    // brand is handled; the plain break further down ends it when the selected
                    // flight has no selected brand.
                    loop1:
                    for (FlightDetails flightDetails : offer.getAvailableFlights().get(s)) {
                        flightPos++;
                        if (flightDetails.isSelected()) {
                            // Same position trick as in buildOfferJson: flightPos and brandPos
                            // index the raw "option" and "priceArray" arrays.
                            JSONArray array = detailObj.optJSONObject("segment").optJSONObject(s).optJSONArray("option");
                            if (array != null && array.length() > 0) {
                                JSONObject obj = array.optJSONObject(flightPos);
                                refMap.put(s, obj.optString("FlightReferences"));
                                flightRef.add(obj.optString("FlightReferences"));
                                for (Brands brands : flightDetails.getBrands()) {
                                    brandPos++;
                                    if (brands.isSelected()) {
                                        JSONObject selectedBrand = obj.optJSONArray("priceArray")
                                                .optJSONObject(brandPos);

                                        JSONObject offerJson = new JSONObject();
                                        try {
                                            // OfferId may be a plain value or an object holding
                                            // "Value"; either way it goes under "@", with the
                                            // flight's Owner beside it under "@Owner".
                                            if (selectedBrand.opt("OfferId") instanceof JSONObject) {
                                                offerJson.put("@", selectedBrand.optJSONObject("OfferId").optString("Value"));
                                            } else {
                                                offerJson.put("@", selectedBrand.optString("OfferId"));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.e("tpc", "Error processing offer id");
                                        }
                                        offerJson.put("@Owner", owner);

                                        JSONObject offerItemObject = new JSONObject();

                                        JSONObject farSubItem = selectedBrand.optJSONObject("detailFares");
                                        JSONArray offerItemIds = new JSONArray();
                                        // Collects one OfferItemID per "detailFares" entry, in
                                        // names() order; an empty object yields an empty
                                        // OfferItemID array.
                                        if (farSubItem.names() != null && farSubItem.names().length() > 0) {

                                            int offerItemPos = -1;
                                            for (int k = 0; k < farSubItem.length(); k++) {
                                                JSONObject subObj = farSubItem.optJSONObject((String) farSubItem.names().get(k));
                                                offerItemPos++;
                                                // offerItemPos always equals k, so the IDs fill
                                                // positions 0, 1, 2… without gaps.
                                                offerItemIds.put(offerItemPos, subObj.optString("OfferItemID"));
                                            }
                                        }

                                        offerItemObject.put("OfferItemID", offerItemIds);

                                        JSONObject offerObj = new JSONObject();
                                        offerObj.put("OfferID", offerJson);
                                        offerObj.put("OfferItemIDs", offerItemObject);
                                        fareOffers.put(posFare, offerObj);
                                        // Each class entry adds its "ref" to classRef and its code
                                        // and marketing name to classArray; the FlightSegmentList
                                        // step reads both.
                                        JSONArray segArray = selectedBrand.optJSONArray("segClassArr");
                                        if (segArray != null && segArray.length() > 0) {
                                            for (int k = 0; k < segArray.length(); k++) {
                                                classRef.add(segArray.optJSONObject(k).optString("ref"));
                                                JSONObject classSubObj = new JSONObject();
                                                Object classCode = segArray.optJSONObject(k).opt("ClassCode");
                                                // ClassCode and ClassName may each be an object
                                                // holding "Value" or a plain string; any other type
                                                // leaves that field out.
                                                if (classCode instanceof JSONObject) {
                                                    classSubObj.put("Code", ((JSONObject) classCode).optString("Value"));
                                                } else if (classCode instanceof String) {
                                                    classSubObj.put("Code", segArray.optJSONObject(k).optString("ClassCode"));
                                                }
                                                Object className = segArray.optJSONObject(k).opt("ClassName");
                                                if (className instanceof JSONObject) {
                                                    classSubObj.put("MarketingName", ((JSONObject) className).optString("Value"));
                                                } else if (className instanceof String) {
                                                    classSubObj.put("MarketingName", segArray.optJSONObject(k).optString("ClassName"));
                                                }

                                                classArray.put(segArray.optJSONObject(k).optString("ref"), classSubObj);
                                            }
                                        }
                                        break loop1;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // The request nests the offers as Query.Offers.Offer.
                JSONObject offersObj = new JSONObject();
                offersObj.put("Offer", fareOffers);
                JSONObject queryObj = new JSONObject();
                queryObj.put("Offers", offersObj);

                technicalObj.put("Query", queryObj);

            }

            // Each list below is rebuilt into refDataListObj instead of being edited in place in
            // the response's DataLists.
            JSONObject dataListObj = dataObject.optJSONObject("DataLists");
            JSONObject refDataListObj = new JSONObject();

            //Flight List Data
            JSONArray flightList = dataListObj.optJSONObject("FlightList").optJSONArray("Flight");
            // Keeps only flights whose FlightKey is one of the selected FlightReferences. Example:
            // with selected references {"F1","F3"} and raw flights F1, F2, F3, the output holds F1
            // and F3 at positions 0 and 1.
            if (flightList != null && flightList.length() > 0) {
                JSONArray flightArray = new JSONArray();
                int flightPos = -1;
                for (int i = 0; i < flightList.length(); i++) {
                    JSONObject object = flightList.optJSONObject(i);
                    if (flightRef.contains(object.optJSONObject("@attributes").optString("FlightKey"))) {
                        flightPos++;
                        JSONObject subItem = new JSONObject();
                        subItem.put("@FlightKey", object.optJSONObject("@attributes").optString("FlightKey"));
                        subItem.put("@refs", object.optJSONObject("@attributes").optString("refs"));
                        subItem.put("Journey", object.optJSONObject("Journey"));
                        JSONObject segRefObj = new JSONObject();
                        try {
                            // SegmentReferences may be an object holding "Value" or a plain value;
                            // a failure is logged and the field stays empty.
                            if (object.opt("SegmentReferences") instanceof JSONObject) {
                                segRefObj.put("@", object.optJSONObject("SegmentReferences").optString("Value"));
                            } else {
                                segRefObj.put("@", object.optString("SegmentReferences"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("tpc", "Error processing offer id");
                        }
                        subItem.put("SegmentReferences", segRefObj);
                        flightArray.put(flightPos, subItem);
                    }
                }

                JSONObject flightListObj = new JSONObject();
                flightListObj.put("Flight", flightArray);


                refDataListObj.put("FlightList", flightListObj);
            }

            //Flight Segment Data
            JSONArray flightSegArray = dataListObj.optJSONObject("FlightSegmentList").optJSONArray("FlightSegment");

            if (flightSegArray != null && flightSegArray.length() > 0) {
                JSONArray flightSegNew = new JSONArray();
                // Segments are indexed by SegmentKey so they can be written out in classRef order;
                // every ref must match a SegmentKey, otherwise subItem is null and the method
                // throws.
                WeakHashMap<String, JSONObject> moddedObject = new WeakHashMap<>();
                for (int i = 0; i < flightSegArray.length(); i++) {
                    JSONObject object = flightSegArray.optJSONObject(i);
                    moddedObject.put(object.optJSONObject("@attributes").optString("SegmentKey"), object);
                }
                int segPos = -1;
                // Output order follows classRef, not raw order, and a ref that appears twice
                // writes the same segment object twice.
                for (String s : classRef) {
                    JSONObject subItem = moddedObject.get(s);
                    segPos++;
                    String segKey = subItem.optJSONObject("@attributes").optString("SegmentKey");
                    // Moves SegmentKey out of "@attributes" to "@SegmentKey" and attaches the
                    // class of service recorded for that ref.
                    subItem.remove("@attributes");
                    subItem.put("@SegmentKey", segKey);
                    subItem.put("ClassOfService", classArray.get(s));
                    flightSegNew.put(segPos, subItem);
                }

                JSONObject flightSegObject = new JSONObject();
                flightSegObject.put("FlightSegment", flightSegNew);

                refDataListObj.put("FlightSegmentList", flightSegObject);
            }

            //Fare List Data
            JSONArray fareList = dataListObj.optJSONObject("FareList").optJSONArray("FareGroup");
            // Every fare group is copied; only ListKey moves from "@attributes" to "@ListKey".
            if (fareList != null && fareList.length() > 0) {
                JSONArray fareArr = new JSONArray();
                for (int i = 0; i < fareList.length(); i++) {
                    JSONObject object = fareList.optJSONObject(i);
                    String listKey = object.optJSONObject("@attributes").optString("ListKey");
                    object.remove("@attributes");
                    object.put("@ListKey", listKey);
                    fareArr.put(i, object);
                }

                JSONObject fareGroupObj = new JSONObject();
                fareGroupObj.put("FareGroup", fareArr);

                refDataListObj.put("FareList", fareGroupObj);
            }

            //Traveller Data
            Object traveller = dataListObj.optJSONObject("AnonymousTravelerList").opt("AnonymousTraveler");
            if (traveller != null) {
                JSONArray travelData = new JSONArray();
                if (traveller instanceof JSONObject) {
                    JSONObject anonObj = (JSONObject) traveller;
                    JSONObject travelDataItem = new JSONObject();
                    travelDataItem.put("@ObjectKey", anonObj.optJSONObject("@attributes").optString("ObjectKey"));
                    JSONObject attrObj = new JSONObject();
                    try {
                        if (anonObj.opt("PTC") instanceof JSONObject) {
                            attrObj.put("@", anonObj.optJSONObject("PTC").optString("Value"));
                        } else {
                            attrObj.put("@", anonObj.optString("PTC"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("tpc", "Error processing offer id");
                    }
                    // The quantity is fixed at "1" for every traveler entry, whatever the response
                    // holds.
                    attrObj.put("@Quantity", "1");
                    travelDataItem.put("PTC", attrObj);

                    travelData.put(0, travelDataItem);
                } else if (traveller instanceof JSONArray) {
                    JSONArray anoArray = (JSONArray) traveller;
                    if (anoArray != null && anoArray.length() > 0) {
                        for (int i = 0; i < anoArray.length(); i++) {
                            JSONObject anonObj = anoArray.optJSONObject(i);
                            JSONObject travelDataItem = new JSONObject();
                            travelDataItem.put("@ObjectKey", anonObj.optJSONObject("@attributes").optString("ObjectKey"));
                            JSONObject attrObj = new JSONObject();
                            try {
                                if (anonObj.opt("PTC") instanceof JSONObject) {
                                    attrObj.put("@", anonObj.optJSONObject("PTC").optString("Value"));
                                } else {
                                    attrObj.put("@", anonObj.optString("PTC"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tpc", "Error processing offer id");
                            }
                            attrObj.put("@Quantity", "1");
                            travelDataItem.put("PTC", attrObj);

                            travelData.put(i, travelDataItem);
                        }
                    }
                }
                JSONObject travellerObject = new JSONObject();
                travellerObject.put("AnonymousTraveler", travelData);

                JSONObject mainTravelObj = new JSONObject();
                mainTravelObj.put("Traveler", travellerObject);

                // Travelers is only set when the response has an AnonymousTraveler; otherwise the
                // template's value stays.
                technicalObj.put("Travelers", mainTravelObj);
            }

            //Metadata
            JSONObject metaObj = dataObject.optJSONObject("Metadata");
            JSONArray metaArray = metaObj.optJSONObject("Other").optJSONArray("OtherMetadata");
            JSONObject metaDataObj = new JSONObject();
            if (metaArray != null && metaArray.length() > 0) {
                JSONArray metaDataArray = new JSONArray();
                for (int i = 0; i < metaArray.length(); i++) {
                    JSONObject optObj = metaArray.optJSONObject(i);
                    if (optObj != null) {
                        JSONObject metaArrItem = optObj.optJSONObject("CurrencyMetadatas");
                        if (metaArrItem != null) {
                            JSONObject metaSubObjItem = metaArrItem.optJSONObject("CurrencyMetadata");
                            // A failure while moving the key is printed and the item is kept as it
                            // is.
                            try {
                                String key = metaSubObjItem.optJSONObject("@attributes").optString("MetadataKey");
                                metaSubObjItem.remove("@attributes");
                                metaSubObjItem.put("@MetadataKey", key);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            JSONObject subObj = new JSONObject();
                            subObj.put("CurrencyMetadata", metaSubObjItem);
                            JSONObject mainSubObj = new JSONObject();
                            mainSubObj.put("CurrencyMetadatas", subObj);
                            metaDataArray.put(i, mainSubObj);
                        } else {
                            JSONObject metaId = optObj.optJSONObject("EquivalentID_Metadatas");
                            if (metaId != null) {
                                JSONObject metaIdItem = metaId.optJSONObject("EquivalentID_Metadata");
                                try {
                                    String key = metaIdItem.optJSONObject("@attributes").optString("MetadataKey");
                                    metaIdItem.remove("@attributes");
                                    metaIdItem.put("@MetadataKey", key);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // EquivID may be an array or a single object; each element gets
                                // the same MetadataKey move.
                                Object equId = metaIdItem.opt("EquivID");
                                if (equId instanceof JSONArray) {
                                    JSONArray equIdArray = (JSONArray) equId;
                                    if (equIdArray != null && equIdArray.length() > 0) {
                                        JSONArray equIDS = new JSONArray();
                                        for (int j = 0; j < equIdArray.length(); j++) {
                                            JSONObject equItem = equIdArray.optJSONObject(j);
                                            try {
                                                String key = equItem.optJSONObject("@attributes").optString("MetadataKey");
                                                equItem.remove("@attributes");
                                                equItem.put("@MetadataKey", key);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            equIDS.put(j, equItem);
                                        }

                                        metaIdItem.put("EquivID", equIDS);
                                    }
                                } else if (equId instanceof JSONObject) {
                                    JSONObject equObject = ((JSONObject) equId);
                                    try {
                                        String key = equObject.optJSONObject("@attributes").optString("MetadataKey");
                                        equObject.remove("@attributes");
                                        equObject.put("@MetadataKey", key);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    metaIdItem.put("EquivID", equObject);
                                }

                                // Removing and re-adding puts the converted item back under the
                                // same name.
                                metaId.remove("EquivalentID_Metadata");
                                metaId.put("EquivalentID_Metadata", metaIdItem);
                                metaDataArray.put(i, metaId);
                            }

                        }
                    }
                }

                JSONObject metaDataSubObj = new JSONObject();
                metaDataSubObj.put("OtherMetadata", metaDataArray);

                metaDataObj.put("Other", metaDataSubObj);
            }

            // Metadata is always set, as an empty object when the response has no OtherMetadata
            // array.
            technicalObj.put("Metadata", metaDataObj);

            //Origin Destination List
            JSONObject originDataList = dataListObj.optJSONObject("OriginDestinationList");
            // Builds one entry per origin-destination. "@refs" and "FlightReferences" both get the
            // selected flight's reference for that key from refMap; org.json's put with a null
            // value leaves the key out when nothing was selected.
            JSONArray originArr = originDataList.optJSONArray("OriginDestination");
            if (originArr != null && originArr.length() > 0) {
                JSONArray originDataArr = new JSONArray();
                for (int i = 0; i < originArr.length(); i++) {
                    JSONObject orgObj = originArr.optJSONObject(i);
                    JSONObject sub = new JSONObject();
                    sub.put("@OriginDestinationKey", orgObj.optJSONObject("@attributes").optString("OriginDestinationKey"));
                    sub.put("@refs", refMap.get(orgObj.optJSONObject("@attributes").optString("OriginDestinationKey")));
                    sub.put("ArrivalCode", orgObj.optString("ArrivalCode"));
                    sub.put("DepartureCode", orgObj.optString("DepartureCode"));
                    sub.put("FlightReferences", refMap.get(orgObj.optJSONObject("@attributes").optString("OriginDestinationKey")));
                    originDataArr.put(i, sub);
                }

                JSONObject originDataObj = new JSONObject();
                originDataObj.put("OriginDestination", originDataArr);

                refDataListObj.put("OriginDestinationList", originDataObj);
            }

            technicalObj.put("DataLists", refDataListObj);

            //replace timeStamp
            JSONObject posObject = technicalObj.optJSONObject("PointOfSale");
            JSONObject reqTimeObj = posObject.optJSONObject("RequestTime");
            reqTimeObj.put("@", FunctionUtil.getDateTime());
            reqTimeObj.put("@Zone", FunctionUtil.getTimeZone());
            posObject.remove("RequestTime");
            posObject.put("RequestTime", reqTimeObj);
            technicalObj.remove("PointOfSale");
            technicalObj.put("PointOfSale", posObject);

            //PushTechnical Object
            requestJson.optJSONObject("soapenv:Envelope").optJSONObject("soapenv:Body").remove("FlightPriceRQ");
            // technicalObj is the template's own FlightPriceRQ, already edited in place, so this
            // removal and put place the same object back under the body.
            requestJson.optJSONObject("soapenv:Envelope").optJSONObject("soapenv:Body").put("FlightPriceRQ", technicalObj);

            //Add Security Header
            requestJson.optJSONObject("soapenv:Envelope").optJSONObject("soapenv:Header").remove("head:SecurityHeader");
            // Replaces the template's security header with the one RequestMain builds.
            requestJson.optJSONObject("soapenv:Envelope").optJSONObject("soapenv:Header").put("head:SecurityHeader", RequestMain.getSecurityHeader());

            // The finished envelope goes out as a string and becomes the "data" field of the
            // detailPrice call.
            return requestJson.toString();
        }
        return "";
    }
}

package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.common.FlightPriceReqType;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.data.remote.farerules.Datum;
import com.caldevo.corporate.app.data.remote.farerules.FareRulesResp;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRQ;
import com.caldevo.corporate.app.data.remote.request.flightprice.FlightPriceRequest;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.flight.FareRuleData;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightFareData;
import com.caldevo.corporate.app.models.flight.FlightPriceList;
import com.caldevo.corporate.common.CacheUtils;
import com.caldevo.corporate.services.network.RequestMain;
import com.fasterxml.jackson.databind.JsonNode;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Review, re-price, fare rules and corporate booking of the chosen offer. Each Single-returning
 * method hands its work to one ReviewItineraryRepo$N piece; the static helpers below parse and
 * build the REST (NDC) price and fare-rules messages those pieces exchange and cache.
 */
public class ReviewItineraryRepo {

    /** Price list of the selected flight through the REST price call (cached per offer). */
    public Single<List<FlightPriceList>> getFlightDetails(FlightListModel model, List<String> keys) {
        return Single.create(new ReviewItineraryRepo$1(this, model, keys));
    }

    /** Price list from the bundled sample asset (offline development). */
    public Single<List<FlightPriceList>> getFlightDetailsLocal(Context context) {
        return Single.create(new ReviewItineraryRepo$2(this, context));
    }

    /** Fare data for the keys, parsed as the request type asks. */
    public Single<FlightFareData> getFareDetails(Context context, FlightListModel model, String firstKey, List list, String secondKey, FlightPriceReqType reqType) {
        return Single.create(new ReviewItineraryRepo$3(this, model, firstKey, secondKey, context, list, reqType));
    }

    /** Fare rules through the web API, built from the cached price. */
    public Single<List<FareRuleData>> getFareRules(FlightListModel model, String firstKey, String secondKey) {
        return Single.create(new ReviewItineraryRepo$4(this, model, firstKey, secondKey));
    }

    /** Fare rules of one leg through the Realtime Database farerules node. */
    public Single<List<FareRuleData>> getFareRules(String rph) {
        return Single.create(new ReviewItineraryRepo$5(this, rph));
    }

    /** The selected flights of the offer in sector order, ready to show. */
    public Single<List<FlightDetails>> generateItinerary(List<String> sectorOrder) {
        return Single.create(new ReviewItineraryRepo$6(this, sectorOrder));
    }

    /** Live re-price of the selected offer through the Realtime Database flightprice node. */
    public Single<ArrayMap<String, String>> getFlightPriceData(List<String> sectorOrder, boolean clearPrevious) {
        return Single.create(new ReviewItineraryRepo$7(this, sectorOrder, clearPrevious));
    }

    /** Sends the selected offer for corporate approval. */
    public Single<RequestResponse> corporateBooking(List<String> sectors) {
        return Single.create(new ReviewItineraryRepo$8(this, sectors));
    }

    /**
     * Builds the NDC price request for the model's offer: the echo token and, as query data, the
     * selected leg keys.
     */
    static FlightPriceRequest buildFlightPriceRequest(Context context, FlightListModel model, List list) {
        FlightPriceRequest request = new FlightPriceRequest();
        FlightPriceRQ rq = new FlightPriceRQ();
        rq.setEchoToken(model.getEchoToken());
        if (list != null) {
            rq.setAdditionalProperty("OriginDestinations", list);
        }
        rq.setAdditionalProperty("OfferKey", model.getUniqueKey() + model.getSelectedKey());
        request.setFlightPriceRQ(rq);
        request.setSecurityHeader(RequestMain.generateSecurityHeader());
        return request;
    }

    /**
     * Reads a price response: one FlightPriceList per priced offer, with its total and currency.
     * A fresh (not cached) response is stored under echo token and unique key plus selected key.
     */
    static List<FlightPriceList> parseFlightPrices(Context context, String response, String firstKey, String echoToken, String uniqueKey, String selectedKey, boolean fromCache) throws Exception {
        if (!fromCache) {
            CacheUtils.getInstance(context).saveFlightPrice(echoToken, uniqueKey + selectedKey, response);
        }
        List<FlightPriceList> result = new ArrayList<>();
        JsonNode root = RequestMain.getMapper().readTree(response);
        List<JsonNode> totals = root.findValues("Total");
        for (JsonNode total : totals) {
            FlightPriceList priceList = new FlightPriceList();
            priceList.setType(firstKey);
            priceList.setPrice(total.path("#text").asText(total.path("value").asText()));
            priceList.setCurrency(total.path("Code").asText(total.path("code").asText()));
            result.add(priceList);
        }
        return result;
    }

    /** Fare data of a price response, for the fare summary. */
    static FlightFareData parseFareData(String response, String echoToken, String uniqueKey, String firstKey, String secondKey, boolean fromCache) throws Exception {
        FlightFareData fareData = new FlightFareData();
        fareData.setPriceList(parseFlightPrices(null, response, firstKey, echoToken, uniqueKey, secondKey, true));
        fareData.setFareKey(firstKey);
        return fareData;
    }

    /** Fare data of a price response for one leg (secondKey), for the itinerary price. */
    static FlightFareData parseFlightFareData(String response, String echoToken, String uniqueKey, String firstKey, String secondKey, boolean fromCache) throws Exception {
        FlightFareData fareData = parseFareData(response, echoToken, uniqueKey, firstKey, secondKey, fromCache);
        fareData.setFareKey(TextUtils.isEmpty(secondKey) ? firstKey : secondKey);
        return fareData;
    }

    /** Turns a fare rules response into titled rule rows; a fresh response is cached. */
    static List<FareRuleData> parseFareRules(FareRulesResp resp, boolean fromCache, String echoToken, String uniqueKey, String firstKey, String secondKey) {
        if (!fromCache) {
            CacheUtils.getInstance(ApplicationController.getContext()).saveFareRulesResp(echoToken, uniqueKey + firstKey + secondKey, resp);
        }
        List<FareRuleData> rules = new ArrayList<>();
        if (resp != null && resp.getData() != null) {
            for (Datum datum : resp.getData()) {
                FareRuleData data = new FareRuleData();
                if (datum.getFareRuleCategory() != null) {
                    data.setRuleTitle(datum.getFareRuleCategory().getDefinition());
                }
                data.setRuleTexts(datum.getText());
                rules.add(data);
            }
        }
        return rules;
    }

    /** PostData of the web fare rules call: the leg key and the cached price response. */
    static String buildPostData(String key, String priceResponse) throws Exception {
        Map<String, Object> post = new ArrayMap<>();
        post.put("key", key);
        post.put("priceResponse", RequestMain.getMapper().readTree(priceResponse));
        return RequestMain.getMapper().writeValueAsString(post);
    }
}

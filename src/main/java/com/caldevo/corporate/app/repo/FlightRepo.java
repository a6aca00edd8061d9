/*
 * Converts flight-shopping data into the list models the booking screens use, and builds the
 * outgoing shopping request from the FlightRequest singleton. buildFlightList indexes a shopping
 * response's flights, segments, price classes and fares, persists them through FileUtils and
 * PreferenceService, and groups each airline offer's flights by origin-destination key with fare
 * brands attached. prepareFlightList then renumbers keys and preselects the first flight of each
 * leg. The public Single factories run filtering, sorting and selection on subscription, mostly by
 * mutating and reordering the models passed in. The two collect helpers join selected offer ids
 * and leg keys with "|" for booking.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.google.firebase.database.DatabaseReference;
import com.caldevo.corporate.app.common.TripType;
import com.caldevo.corporate.app.data.remote.corporate.RequestResponse;
import com.caldevo.corporate.app.data.remote.request.flight.Age;
import com.caldevo.corporate.app.data.remote.request.flight.AirShoppingRQ;
import com.caldevo.corporate.app.data.remote.request.flight.Airline;
import com.caldevo.corporate.app.data.remote.request.flight.AirlinePreferences;
import com.caldevo.corporate.app.data.remote.request.flight.AnonymousTraveler;
import com.caldevo.corporate.app.data.remote.request.flight.Arrival;
import com.caldevo.corporate.app.data.remote.request.flight.CabinPreferences;
import com.caldevo.corporate.app.data.remote.request.flight.CabinType;
import com.caldevo.corporate.app.data.remote.request.flight.Characteristic;
import com.caldevo.corporate.app.data.remote.request.flight.CoreQuery;
import com.caldevo.corporate.app.data.remote.request.flight.Departure;
import com.caldevo.corporate.app.data.remote.request.flight.FlightPreferences;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.data.remote.request.flight.OriginDestination;
import com.caldevo.corporate.app.data.remote.request.flight.OriginDestinations;
import com.caldevo.corporate.app.data.remote.request.flight.PTC;
import com.caldevo.corporate.app.data.remote.request.flight.ReqPreference;
import com.caldevo.corporate.app.data.remote.request.flight.Traveler;
import com.caldevo.corporate.app.data.remote.request.flight.Travelers;
import com.caldevo.corporate.app.data.remote.request.flight.Value;
import com.caldevo.corporate.app.data.remote.request.flightprice.OfferID;
import com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffer;
import com.caldevo.corporate.app.data.remote.response.flightresp.AirlineOffers;
import com.caldevo.corporate.app.data.remote.response.flightresp.ApplicableFlight;
import com.caldevo.corporate.app.data.remote.response.flightresp.ClassOfService;
import com.caldevo.corporate.app.data.remote.response.flightresp.CurrencyMetadata;
import com.caldevo.corporate.app.data.remote.response.flightresp.CurrencyMetadatas;
import com.caldevo.corporate.app.data.remote.response.flightresp.FareGroup;
import com.caldevo.corporate.app.data.remote.response.flightresp.Flight;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightSegment;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightSegmentReference;
import com.caldevo.corporate.app.data.remote.response.flightresp.Metadata;
import com.caldevo.corporate.app.data.remote.response.flightresp.OfferPrice;
import com.caldevo.corporate.app.data.remote.response.flightresp.Other;
import com.caldevo.corporate.app.data.remote.response.flightresp.OtherMetadatum;
import com.caldevo.corporate.app.data.remote.response.flightresp.PriceClas;
import com.caldevo.corporate.app.data.remote.response.flightresp.Total;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.Filter;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.app.models.FlightPriceModel;
import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.models.flight.FlightDetails;
import com.caldevo.corporate.app.models.flight.FlightPriceDatas;
import com.caldevo.corporate.app.models.flight.FlightSegmentDetails;
import com.caldevo.corporate.app.models.flight.LayoverDetails;
import com.caldevo.corporate.app.models.flight.MultiCityData;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.app.models.flight.airshopping.FlOfferMain;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.services.FireBaseService;
import com.caldevo.corporate.services.PreferenceService;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.threeten.bp.Duration;

/**
 * Declares no fields, so every method works only from its arguments, the singletons it reads
 * (FlightRequest, SelectedOption, DynData, PreferenceService) and the FileUtils persistence
 * helpers.
 */
public class FlightRepo {

    /**
     * Single.create defers the work: nothing runs until a subscriber attaches, and each new
     * subscription runs the subscription object again from the start.
     */
    public Single<List<FlightListModel>> searchFlight() {

        return Single.create(new FlightRepo$1(this));
    }

    /**
     * Same deferred pattern as searchFlight: the result list is produced only on subscription and
     * is recomputed for every subscriber.
     */
    public Single<List<FlightListModel>> searchFlightLocal() {

        return Single.create(new FlightRepo$7(this));
    }

    /**
     * Marks and sorts the given list in place and emits that same list object. A model is marked
     * selected when its parsed stop count falls in an enabled bucket: 0 or 1 is non-stop, 2 is
     * one-stop, above 2 is multiple. A non-numeric stop string makes Integer.parseInt throw, and
     * Single.create turns that into onError. Example: with only the non-stop filter on, a model
     * with "2" stops is unselected and sorts after every selected one.
     */
    public Single<List<FlightListModel>> processFilter(List<FlightListModel> modelsLst, Filter filter, List<String> keys) {

        return Single.create(new SingleOnSubscribe<List<FlightListModel>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<List<FlightListModel>> e) throws Exception {

                // A null or empty list skips the marking. The sort below still runs, so a null
                // list reaches onError through the thrown exception.
                if (modelsLst != null && !modelsLst.isEmpty()) {
                    for (FlightListModel flightListModel : modelsLst) {
                        boolean nonStop = (filter.isNonStop() && (Integer.parseInt(flightListModel.getNumStops()) == 1 || Integer.parseInt(flightListModel.getNumStops()) == 0));
                        boolean oneStop = (filter.isOneStop() && Integer.parseInt(flightListModel.getNumStops()) == 2);
                        boolean multipleStop = (filter.isMultipleStop() && Integer.parseInt(flightListModel.getNumStops()) > 2);
                        flightListModel.setSelected(nonStop || oneStop || multipleStop);
                    }
                }

                // Every branch first puts selected models ahead of unselected ones, and only then
                // compares by the chosen key. This keeps filter matches at the top whatever the
                // sort mode.
                Collections.sort(modelsLst, new Comparator<FlightListModel>() {
                    @Override
                    public int compare(FlightListModel listModel, FlightListModel t1) {
                        // timeSort 1 orders by ascending total duration, 2 by descending duration,
                        // and any other value by the price of the first flight under the first
                        // key.
                        if (filter.getTimeSort() == 1) {
                            if (listModel.isSelected() && !t1.isSelected())
                                return -1;
                            if (!listModel.isSelected() && t1.isSelected())
                                return 1;
                            return listModel.getTotalDurations().compareTo(t1.getTotalDurations());
                        } else if (filter.getTimeSort() == 2) {
                            if (listModel.isSelected() && !t1.isSelected())
                                return -1;
                            if (!listModel.isSelected() && t1.isSelected())
                                return 1;
                            // The operands are reversed so longer trips come first. Example: 5h
                            // against 3h gives t1 shorter, returns -1, and the 5h model is placed
                            // earlier.
                            return t1.getTotalDurations().getSeconds() > listModel.getTotalDurations().getSeconds() ? 1 : t1.getTotalDurations().getSeconds() < listModel.getTotalDurations().getSeconds() ? -1 : 0;
                        } else {
                            if (listModel.isSelected() && !t1.isSelected())
                                return -1;
                            if (!listModel.isSelected() && t1.isSelected())
                                return 1;

                            // Takes the first flight of the leg named by keys.get(0). A model
                            // whose list for that key is missing or empty throws here and fails
                            // the Single.
                            FlightDetails flightDetails = listModel.getFlightDetails().get(keys.get(0)).get(0);
                            FlightDetails flightDetails1 = t1.getFlightDetails().get(keys.get(0)).get(0);

                            // Removes commas, then every character other than digits, dots and
                            // carets, so BigDecimal can parse the display string. Example: "USD
                            // 1,234.50" becomes "1234.50".
                            BigDecimal b1 = new BigDecimal(flightDetails.getPrice().replace(",", "").replaceAll("[^\\d^.]*", ""));
                            BigDecimal b2 = new BigDecimal(flightDetails1.getPrice().replace(",", "").replaceAll("[^\\d^.]*", ""));
                            return b1.compareTo(b2);
                        }
                    }
                });

                e.onSuccess(modelsLst);
            }
        });
    }

    /**
     * Flattens one leg (depRef) into one price row per fare brand of each flight, copying the
     * flight's display fields and the brand's price, currency and type. It then sorts the rows by
     * price. Only flights that have branding produce rows, and only rows whose flight has segment
     * details are kept.
     */
    public Single<List<FlightPriceModel>> processFlightPrice(List<FlightListModel> modelsLst, String depRef) {

        return Single.create(new SingleOnSubscribe<List<FlightPriceModel>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<List<FlightPriceModel>> e) throws Exception {
                List<FlightPriceModel> finalList = new ArrayList<>();
                for (FlightListModel model : modelsLst) {
                    List<FlightDetails> details = model.getFlightDetails().get(depRef);
                    if (details != null) {
                        for (FlightDetails temp : details) {

                            if (temp != null && temp.getBrandingDetailsList() != null && !temp.getBrandingDetailsList().isEmpty()) {
                                int index = -1;
                                for (BrandingDetails brandingDetails : temp.getBrandingDetailsList()) {
                                    FlightPriceModel priceModel = new FlightPriceModel();
                                    // index counts every brand of the flight, including brands
                                    // later dropped for missing segments, so the key suffix is
                                    // always the brand's position in the flight's list.
                                    index++;
                                    priceModel.setBrandingKey(brandingDetails.getUniqueKey());
                                    priceModel.setParentKey(model.getUniqueKey());
                                    priceModel.setFlightOwner(model.getOwner());
                                    priceModel.setFlightLogo(temp.getFlightIcon());
                                    priceModel.setFlightName(temp.getFlightName());
                                    priceModel.setFlightTime(temp.getStartingTime() + " - " + temp.getEndingTime());
                                    priceModel.setFlightDuration(temp.getTotalDuration());
                                    priceModel.setCurrency(brandingDetails.getCurrencyCode());
                                    priceModel.setFlightType(brandingDetails.getType());
                                    priceModel.setPrice(brandingDetails.getPrice());
                                    priceModel.setFlightReference(temp.getFlightReference());
                                    // Example key: model "tok0", depRef "OD1", flight "0-2", brand
                                    // index 1 gives "tok0_OD1_0-2_1".
                                    priceModel.setUniqueKey(model.getUniqueKey() + "_" + depRef + "_" + temp.getUniqueKey() + "_" + index);

                                    List<FlightSegmentDetails> segmentDetails = temp.getFlightSegmentDetailses();
                                    if (segmentDetails != null && !segmentDetails.isEmpty()) {
                                        priceModel.setFlightSegmentDetails(segmentDetails);
                                        finalList.add(priceModel);
                                    }

                                }
                            }
                        }
                    }
                }

                // Sorting is skipped for zero or one row. Otherwise rows compare by BigDecimal
                // price, with the selected-first check applied before the price comparison.
                if (finalList.size() > 1)
                    Collections.sort(finalList, new Comparator<FlightPriceModel>() {
                        @Override
                        public int compare(FlightPriceModel flightPriceModel, FlightPriceModel t1) {
                            if (flightPriceModel.isSelected() && !t1.isSelected())
                                return -1;

                            BigDecimal b1 = flightPriceModel.getPrice();
                            BigDecimal b2 = t1.getPrice();
                            return b1.compareTo(b2);
                        }
                    });
                e.onSuccess(finalList);
            }
        });
    }

    /**
     * Deferred like the other factories; the offers list is handed to the subscription object,
     * which runs only on subscribe.
     */
    public Single<List<FlightPriceModel>> processAirlineList(List<FlOfferMain> modelsLst) {

        return Single.create(new FlightRepo$10(this, modelsLst));
    }

    /**
     * For multi-leg searches (more than one key), finds in each leg the flights whose branding
     * matches the flight reference of the brand chosen on selectedModel. It marks them selected,
     * copies their currency and price onto that leg's model, and adds up their amounts into the
     * selectedModel totals. After that it re-applies the stop filter and sorts the list in place.
     * Model i is paired with keys.get(i), so modelsLst must hold at least as many models as there
     * are keys.
     */
    public Single<List<FlightListModel>> filterSelectedFlight(List<FlightListModel> modelsLst, FlightPriceModel selectedModel, Filter filter, List<String> keys) {

        return Single.create(new SingleOnSubscribe<List<FlightListModel>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<List<FlightListModel>> e) throws Exception {

                BigDecimal totalPrice = BigDecimal.ZERO;

                if (keys != null && keys.size() > 1) {
                    // The reference comes from the brand at the model's selected position, so that
                    // position must be a valid index into its branding list.
                    String currentReference = selectedModel.getBrandingDetailsList().get(selectedModel.getSelectedPosition()).getFlightReference();

                    for (int i = 0; i < keys.size(); i++) {
                        int optIndex = 0;
                        int segIndex = 0;
                        for (FlightDetails details : modelsLst.get(i).getFlightDetails().get(keys.get(i))) {
                            int brandIndex = 0;
                            for (BrandingDetails brandingDetails : details.getBrandingDetailsList()) {
                                // Pre-increment makes the option 1-based: a match on the third
                                // brand stores selectedOption 3.
                                ++brandIndex;
                                if (brandingDetails.getFlightReference().equalsIgnoreCase(currentReference)) {
                                    details.setSelected(true);
                                    details.setSelectedOption(brandIndex);
                                    modelsLst.get(i).setCurrency(brandingDetails.getFlightPriceDatas().getCurrencyCode());
                                    modelsLst.get(i).setLowestPrice(String.valueOf(brandingDetails.getPrice()));
                                    // Only the first leg updates the selectedModel's name,
                                    // currency and unit price. Later legs add only to the running
                                    // total.
                                    if (i == 0) {
                                        selectedModel.setFlightName(details.getFlightName());
                                        selectedModel.setCurrency(brandingDetails.getFlightPriceDatas().getCurrencyCode());
                                        selectedModel.setPrice(brandingDetails.getPrice());
                                    }
                                    // The break ends only the brand loop, so every flight in the
                                    // leg carrying the reference adds its amount. Example: legs
                                    // matching 120.50 and 99.99 give a total of 220.49.
                                    totalPrice = totalPrice.add(BigDecimal.valueOf(brandingDetails.getFlightPriceDatas().getAmount()));
                                    // segIndex keeps the position of the last matching flight. If
                                    // none matched it stays 0, and the leg's first flight supplies
                                    // the main name and logo.
                                    segIndex = optIndex;
                                    break;
                                }
                            }
                            ++optIndex;
                        }

                        modelsLst.get(i).setMainFlightName(modelsLst.get(i).getFlightDetails().get(keys.get(i)).get(segIndex).getFlightName());
                        modelsLst.get(i).setMainFlightLogo(modelsLst.get(i).getFlightDetails().get(keys.get(i)).get(segIndex).getFlightIcon());
                    }

                    // Uses the same stop buckets as processFilter: 0 or 1 is non-stop, 2 is
                    // one-stop, above 2 is multiple.
                    for (FlightListModel flightListModel : modelsLst) {
                        boolean nonStop = (filter.isNonStop() && (Integer.parseInt(flightListModel.getNumStops()) == 1 || Integer.parseInt(flightListModel.getNumStops()) == 0));
                        boolean oneStop = (filter.isOneStop() && Integer.parseInt(flightListModel.getNumStops()) == 2);
                        boolean multipleStop = (filter.isMultipleStop() && Integer.parseInt(flightListModel.getNumStops()) > 2);

                        flightListModel.setSelected(nonStop || oneStop || multipleStop);
                    }

                    // lowestPrice keeps the full scale of the sum, while amount and totalPrice are
                    // truncated to two decimals with RoundingMode.DOWN. Example: 220.495 becomes
                    // "220.49".
                    selectedModel.setLowestPrice(totalPrice.toPlainString());
                    selectedModel.setAmount(totalPrice.setScale(2, RoundingMode.DOWN).toPlainString());
                    selectedModel.setTotalPrice(totalPrice.setScale(2, RoundingMode.DOWN).toPlainString());
                }

                // This sort runs even with one key or none. In that case no flags were recomputed
                // above, and the order comes from whatever selection the models already carry.
                Collections.sort(modelsLst, new Comparator<FlightListModel>() {
                    @Override
                    public int compare(FlightListModel listModel, FlightListModel t1) {
                        if (filter.getTimeSort() == 1) {
                            if (listModel.isSelected() && !t1.isSelected())
                                return -1;
                            if (!listModel.isSelected() && t1.isSelected())
                                return 1;
                            return listModel.getTotalDurations().compareTo(t1.getTotalDurations());
                        } else if (filter.getTimeSort() == 2) {
                            if (listModel.isSelected() && !t1.isSelected())
                                return -1;
                            if (!listModel.isSelected() && t1.isSelected())
                                return 1;
                            return t1.getTotalDurations().getSeconds() > listModel.getTotalDurations().getSeconds() ? 1 : t1.getTotalDurations().getSeconds() < listModel.getTotalDurations().getSeconds() ? -1 : 0;
                        } else {
                            if (listModel.isSelected() && !t1.isSelected())
                                return -1;
                            if (!listModel.isSelected() && t1.isSelected())
                                return 1;
                            // Compares the model-level lowestPrice strings set above, cleaned with
                            // the same comma and character stripping as processFilter.
                            BigDecimal b1 = new BigDecimal(listModel.getLowestPrice().replace(",", "").replaceAll("[^\\d^.]*", ""));
                            BigDecimal b2 = new BigDecimal(t1.getLowestPrice().replace(",", "").replaceAll("[^\\d^.]*", ""));
                            return b1.compareTo(b2);
                        }
                    }
                });

                e.onSuccess(modelsLst);
            }
        });
    }

    /**
     * Deferred booking call built from the outbound model and leg keys; the request is made only
     * when the Single is subscribed.
     */
    public Single<RequestResponse> corporateBooking(FlightListModel depListModel, List<String> keys) {
        return Single.create(new FlightRepo$12(this, depListModel, keys));
    }

    /**
     * Builds one offer per model, in list order, with its legs' selected flights and brands
     * (FlightRepo$13).
     */
    public Single<List<FlOfferMain>> generateOfferList(List<FlightListModel> modelsLst) {

        return Single.create(new FlightRepo$13(this, modelsLst));
    }

    /**
     * deletePrevious is captured for the subscription object; as elsewhere, nothing runs until
     * subscription.
     */
    public Single<List<FlightListModel>> searchFlightFB(final boolean deletePrevious) {

        return Single.create(new FlightRepo$14(this, deletePrevious));
    }


    /**
     * Returns the position of the first flight whose reference equals key, ignoring case, or -1
     * when none does. buildFlightList uses it to merge offers that share a flight into one
     * FlightDetails. A flight with a null reference makes the equalsIgnoreCase call throw.
     */
    private static int findFlightIndex(@NonNull List<FlightDetails> details, @NonNull String key) {
        int i = -1;
        for (FlightDetails det : details) {
            ++i;
            if (det.getFlightReference().equalsIgnoreCase(key))
                return i;
        }
        return -1;
    }

    /**
     * Builds one FlightListModel per non-empty airline offer. For each leg, flights are
     * deduplicated by flight reference, and every offer that prices a flight adds a fare brand to
     * it. Legs are then ordered by the amount of the brand matching the snapshot's lowest
     * reference, and models by lowest price. The list passes through prepareFlightList, which
     * rewrites keys and selection in the final order. Side effects happen as it goes: the
     * response, lookup tables, metadata, cache key and stop summary are all persisted.
     */
    final List<FlightListModel> buildFlightList(Context context, FlightResponse response, List<String> originDestKeys, FlightRequest request) throws Exception {

        List<FlightListModel> modelList = new ArrayList<>();
        // The first key is treated as the outbound leg. With null keys it is "", so no leg is ever
        // marked as a return leg. An empty key list throws on get(0).
        String originDestKey = originDestKeys != null ? originDestKeys.get(0) : "";
        // These flags accumulate over every flight of every offer. They are saved at the end even
        // when the response had no offers, in which case all three stay false.
        boolean nonStop = false, oneStop = false, mulStop = false;

        if (response != null && response.getAirShoppingRS() != null && response.getAirShoppingRS().getOffersGroup() != null) {

            // Lookup tables are keyed by the ids that offers and applicable flights reference. A
            // duplicate id keeps the last entry put.
            WeakHashMap<String, Flight> flights = new WeakHashMap<>();
            WeakHashMap<String, FlightSegment> segments = new WeakHashMap<>();
            WeakHashMap<String, PriceClas> priceClas = new WeakHashMap<>();
            WeakHashMap<String, FareGroup> fareGroups = new WeakHashMap<>();

            // The raw response is persisted before any offer is parsed, so it is saved even if
            // parsing later throws.
            FileUtils.saveAirShopping(context, response);

            if (response.getAirShoppingRS().getDataLists() != null) {

                if (response.getAirShoppingRS().getDataLists().getFlightList() != null && response.getAirShoppingRS().getDataLists().getFlightList().getFlight() != null
                        && !response.getAirShoppingRS().getDataLists().getFlightList().getFlight().isEmpty()) {
                    for (Flight f : response.getAirShoppingRS().getDataLists().getFlightList().getFlight()) {
                        flights.put(f.getFlightKey(), f);
                    }
                }

                if (response.getAirShoppingRS().getDataLists().getFlightSegmentList() != null && response.getAirShoppingRS().getDataLists().getFlightSegmentList().getFlightSegment() != null
                        && !response.getAirShoppingRS().getDataLists().getFlightSegmentList().getFlightSegment().isEmpty()) {
                    for (FlightSegment fs : response.getAirShoppingRS().getDataLists().getFlightSegmentList().getFlightSegment()) {
                        segments.put(fs.getSegmentKey(), fs);
                    }
                }

                if (response.getAirShoppingRS().getDataLists().getPriceClassList() != null && response.getAirShoppingRS().getDataLists().getPriceClassList().getPriceClass() != null
                        && !response.getAirShoppingRS().getDataLists().getPriceClassList().getPriceClass().isEmpty()) {
                    for (PriceClas price : response.getAirShoppingRS().getDataLists().getPriceClassList().getPriceClass()) {
                        priceClas.put(price.getObjectKey(), price);
                    }
                }

                if (response.getAirShoppingRS().getDataLists().getFareList() != null && response.getAirShoppingRS().getDataLists().getFareList().getFareGroup() != null
                        && !response.getAirShoppingRS().getDataLists().getFareList().getFareGroup().isEmpty()) {
                    for (FareGroup price : response.getAirShoppingRS().getDataLists().getFareList().getFareGroup()) {
                        fareGroups.put(price.getListKey(), price);
                    }
                }

            }

            if (response.getAirShoppingRS().getDataLists() != null)
                FileUtils.saveOriginDestination(context, response.getAirShoppingRS().getDataLists().getOriginDestinationList());

            // The flight, segment and price-class tables and the fare table are saved even when
            // they are empty.
            FileUtils.saveFlightInfos(context, flights, segments, priceClas);
            FileUtils.saveFareList(context, fareGroups);

            if (response.getAirShoppingRS().getMetadata() != null) {
                FileUtils.saveMetadata(context, response.getAirShoppingRS().getMetadata());
                // The guard requires at least two metadata entries, with the second carrying
                // equivalent-id metadata. The loop then scans every entry and saves only the first
                // one keyed "SV", case-insensitive.
                if (response.getAirShoppingRS().getMetadata().getOther() != null && response.getAirShoppingRS().getMetadata().getOther().getOtherMetadata() != null
                        && !response.getAirShoppingRS().getMetadata().getOther().getOtherMetadata().isEmpty() && response.getAirShoppingRS().getMetadata().getOther().getOtherMetadata().size() > 1
                        && response.getAirShoppingRS().getMetadata().getOther().getOtherMetadata().get(1) != null &&
                        response.getAirShoppingRS().getMetadata().getOther().getOtherMetadata().get(1).getEquivalentIDMetadatas() != null &&
                        response.getAirShoppingRS().getMetadata().getOther().getOtherMetadata().get(1).getEquivalentIDMetadatas().getEquivalentIDMetadata() != null) {

                    for (OtherMetadatum otherMetadatum : response.getAirShoppingRS().getMetadata().getOther().getOtherMetadata()) {
                        if (otherMetadatum != null && otherMetadatum.getEquivalentIDMetadatas() != null && otherMetadatum.getEquivalentIDMetadatas().getEquivalentIDMetadata() != null
                                && !TextUtils.isEmpty(otherMetadatum.getEquivalentIDMetadatas().getEquivalentIDMetadata().getMetadataKey())
                                && "SV".equalsIgnoreCase(otherMetadatum.getEquivalentIDMetadatas().getEquivalentIDMetadata().getMetadataKey())) {
                            PreferenceService.getInstance(context).saveMetadata(otherMetadatum.getEquivalentIDMetadatas().getEquivalentIDMetadata());
                            break;
                        }
                    }
                }
            }

            // position advances only for offers that pass the null and empty check, so model
            // positions have no gaps. It also feeds the flight and brand keys built below.
            int position = -1;
            for (AirlineOffer airlineOffer : response.getAirShoppingRS().getOffersGroup().getAirlineOffers()) {

                if (airlineOffer == null || airlineOffer.getAirlineOffer() == null || airlineOffer.getAirlineOffer().isEmpty()) {
                    Log.e("tpc", "Airline offer is null or empty");
                    continue;
                }

                ++position;
                FlightListModel model = new FlightListModel();
                model.setEchoToken(response.getAirShoppingRS().getEchoToken());
                // Each offer writes the same echo token as the cache key, so the stored value is
                // simply the response's token.
                PreferenceService.getInstance(context).saveCacheKey(response.getAirShoppingRS().getEchoToken());
                // Example: token "tok" and position 3 give "tok3". prepareFlightList later
                // overwrites this with the post-sort position.
                model.setUniqueKey(response.getAirShoppingRS().getEchoToken() + (position));
                model.setOwner(airlineOffer.getOwner());
                HashMap<String, List<FlightDetails>> flightsWeakHashMap = new HashMap<>();
                // Pre-seeding every requested key makes legs with no flights still appear as empty
                // lists. Being a HashMap, the iteration order of legs is not the order of the
                // keys.
                if (originDestKeys != null) {
                    for (String key : originDestKeys) {
                        flightsWeakHashMap.put(key, new ArrayList<FlightDetails>());
                    }
                }
                HashMap<String, String> lowestReference = new HashMap<>();
                String mainFlightLogo = "", mainFlightName = "";

                if (airlineOffer != null) {

                    // The lowest price is truncated to two decimals and stored as a plain string.
                    // Example: 199.999 becomes "199.99". The later model sort parses this string
                    // back into a BigDecimal.
                    model.setCurrency(airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getCode());
                    model.setLowestPrice(BigDecimal.valueOf(airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getContent()).setScale(2, RoundingMode.DOWN).toPlainString());

                    try {
                        // A refs value with a space and at least two tokens gives the outbound leg
                        // its first token; a single token is used whole. Example: "R1 R2" maps the
                        // first key to "R1". Any exception here is printed and ignored.
                        if (!TextUtils.isEmpty(airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getRefs())) {
                            if (airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getRefs().contains(" ")) {
                                String[] s = airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getRefs().split(" ");
                                if (s != null && s.length > 1) {
                                    lowestReference.put(originDestKey, s[0]);
                                }
                            } else {
                                lowestReference.put(originDestKey, airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getRefs());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // i counts the non-null offers within this airline offer. Together with
                    // position it forms the flight and brand keys, such as "2-0".
                    int i = -1;
                    for (AirlineOffers airlineOffers : airlineOffer.getAirlineOffer()) {

                        if (airlineOffers == null) {
                            continue;
                        }

                        ++i;
                        // Each applicable flight names its leg through
                        // originDestinationReferences. A leg key not seen before gets a new list,
                        // so legs the request did not name are still collected.
                        for (ApplicableFlight applicableFlight : airlineOffers.getPricedOffer().getAssociations().getApplicableFlight()) {
                            List<FlightDetails> details;
                            if (flightsWeakHashMap.containsKey(applicableFlight.getOriginDestinationReferences())) {
                                details = flightsWeakHashMap.get(applicableFlight.getOriginDestinationReferences());
                            } else {
                                details = new ArrayList<>();
                                flightsWeakHashMap.put(applicableFlight.getOriginDestinationReferences(), details);
                            }

                            // Any leg still lacking a lowest reference takes the second token.
                            // Example: with "R1 R2", the outbound key already holds "R1" and the
                            // return leg gets "R2". Single-token refs give such legs nothing.
                            if (!TextUtils.isEmpty(airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getRefs()) && !lowestReference.containsKey(applicableFlight.getOriginDestinationReferences())) {
                                String[] s = airlineOffer.getAirlineOfferSnapshot().getLowest().getEncodedCurrencyPrice().getRefs().split(" ");
                                if (s != null && s.length > 1) {
                                    lowestReference.put(applicableFlight.getOriginDestinationReferences(), s[1]);
                                }
                            }

                            // A flight already built for this leg from an earlier offer is reused,
                            // and only its brands grow. Otherwise a new FlightDetails is filled
                            // from the segment table.
                            int index = findFlightIndex(details, applicableFlight.getFlightReferences());
                            FlightDetails sDetails;
                            List<BrandingDetails> brandingDetailsList;
                            if (index >= 0) {
                                sDetails = details.get(index);
                                brandingDetailsList = sDetails.getBrandingDetailsList();
                                // The reused flight's key is overwritten with the latest offer's
                                // "position-i".
                                sDetails.setUniqueKey(position + "-" + i);
                            } else {
                                sDetails = new FlightDetails();
                                sDetails.setUniqueKey(position + "-" + i);
                                // A flight is marked as a return only for a round trip when its
                                // leg is not the first requested key.
                                if (!applicableFlight.getOriginDestinationReferences().equalsIgnoreCase(originDestKey) && request != null && request.getRequestType() == TripType.ROUND_TRIP)
                                    sDetails.setReturn(true);
                                else
                                    sDetails.setReturn(false);

                                if (airlineOffers.getOfferID() != null)
                                    sDetails.setObjectKey(airlineOffers.getOfferID().getContent());

                                sDetails.setFlightReference(applicableFlight.getFlightReferences());
                                if (applicableFlight.getFlightSegmentReference() != null && applicableFlight.getFlightSegmentReference().size() > 0) {

                                    // numStops is really the segment count, so stops equal count
                                    // minus one. Example: three segments record 2 stops and set
                                    // mulStop.
                                    int numStops = applicableFlight.getFlightSegmentReference().size();
                                    // The first and last segments must be present in the segment
                                    // table; a missing one throws a NullPointerException on the
                                    // next dereference.
                                    FlightSegment flightSegment = segments.get(applicableFlight.getFlightSegmentReference().get(0).getRef());

                                    sDetails.setFlightName(flightSegment.getMarketingCarrier().getName());
                                    sDetails.setStartingTime(flightSegment.getDeparture().getTime());
                                    FlightSegment lastSegment = segments.get(applicableFlight.getFlightSegmentReference().get(numStops - 1).getRef());
                                    sDetails.setEndingTime(lastSegment.getArrival().getTime());
                                    // The flight's date comes from the last segment's departure
                                    // date, not the first.
                                    sDetails.setDate(lastSegment.getDeparture().getDate());
                                    LayoverDetails layoverDetails = new LayoverDetails();
                                    layoverDetails.setNumStops(numStops - 1);
                                    layoverDetails.setNumberOfStops(StringUtils.getStops(numStops - 1));
                                    if (numStops - 1 == 0)
                                        nonStop = true;
                                    else if (numStops - 1 == 1)
                                        oneStop = true;
                                    else
                                        mulStop = true;

                                    layoverDetails.setLayoverDuration("13hrs");
                                    sDetails.setParentPosition(position);
                                    sDetails.setType(applicableFlight.getOriginDestinationReferences());
                                    // The icon URL is the airline base URL followed by the
                                    // marketing carrier's airline id and ".png".
                                    sDetails.setFlightIcon(Constants.AIRLINE_BASE_URL + flightSegment.getMarketingCarrier().getAirlineID() + ".png");
                                    // The model's main name and logo come from the first flight
                                    // built for this offer and are never replaced afterwards.
                                    if (TextUtils.isEmpty(mainFlightName))
                                        mainFlightName = flightSegment.getMarketingCarrier().getName();
                                    if (TextUtils.isEmpty(mainFlightLogo))
                                        mainFlightLogo = Constants.AIRLINE_BASE_URL + flightSegment.getMarketingCarrier().getAirlineID() + ".png";
                                    sDetails.setLayoverDetails(layoverDetails);
                                    // The display price is the currency code, a space and the
                                    // formatted total. Example: code "EUR" and 250 give "EUR "
                                    // followed by StringUtils.formatPrice of 250.
                                    if (airlineOffers.getTotalPrice() != null && airlineOffers.getTotalPrice().getDetailCurrencyPrice() != null && airlineOffers.getTotalPrice().getDetailCurrencyPrice().getTotal() != null) {
                                        Total total = airlineOffers.getTotalPrice().getDetailCurrencyPrice().getTotal();
                                        sDetails.setPrice(total.getCode() + " " + StringUtils.formatPrice(total.getContent()));
                                    }

                                    List<FlightSegmentDetails> flightSegmentDetailses = new ArrayList<>();

                                    // Starts from a zero duration and adds each segment's parsed
                                    // duration. Example: PT2H10M plus PT1H5M totals 3 hours 15
                                    // minutes.
                                    Duration durations = FunctionUtil.stringToDuraiton("PT0H0M");
                                    for (FlightSegmentReference segRef : applicableFlight.getFlightSegmentReference()) {
                                        // Null references are skipped. A reference missing from
                                        // the segment table still adds an empty
                                        // FlightSegmentDetails, so the list keeps one row per
                                        // non-null reference.
                                        if (segRef == null) {
                                            continue;
                                        }

                                        FlightSegmentDetails flightSegmentDetails = new FlightSegmentDetails();

                                        FlightSegment segment = segments.get(segRef.getRef());
                                        if (segment != null) {
                                            flightSegmentDetails.setSegmentReference(segRef.getRef());
                                            if (segment.getDeparture() != null) {
                                                flightSegmentDetails.setDepartureName(segment.getDeparture().getAirportName());
                                                flightSegmentDetails.setDepCode(segment.getDeparture().getAirportCode());
                                                flightSegmentDetails.setDepTime(segment.getDeparture().getTime());
                                                flightSegmentDetails.setDepDate(segment.getDeparture().getDate());
                                            }
                                            if (segment.getArrival() != null) {
                                                flightSegmentDetails.setArriveName(segment.getArrival().getAirportName());
                                                flightSegmentDetails.setArriveCode(segment.getArrival().getAirportCode());
                                                flightSegmentDetails.setArriveTime(segment.getArrival().getTime());
                                                flightSegmentDetails.setArriveDate(segment.getArrival().getDate());
                                            }
                                            if (segment.getMarketingCarrier() != null) {
                                                flightSegmentDetails.setFlightName(segment.getMarketingCarrier().getName());
                                                flightSegmentDetails.setFlighIcon(Constants.AIRLINE_BASE_URL + segment.getMarketingCarrier().getAirlineID() + ".png");
                                                flightSegmentDetails.setFlighNumber(segment.getMarketingCarrier().getAirlineID() + "-" + segment.getMarketingCarrier().getFlightNumber());
                                            }

                                            if (segment.getFlightDetail() != null && segment.getFlightDetail().getFlightDuration() != null) {
                                                Duration duration = FunctionUtil.stringToDuraiton(segment.getFlightDetail().getFlightDuration().getValue());
                                                if (duration != null) {
                                                    // Covers stringToDuraiton returning null for the
                                                    // zero start value: the first parsed duration then
                                                    // becomes the total.
                                                    if (durations == null) {
                                                        durations = duration;
                                                    } else {
                                                        durations = durations.plus(duration);
                                                    }
                                                    flightSegmentDetails.setDuration(FunctionUtil.durationToTime(duration));
                                                }
                                            }
                                        }

                                        flightSegmentDetailses.add(flightSegmentDetails);
                                    }

                                    if (durations != null) {
                                        sDetails.setTotalDuration(FunctionUtil.durationToTime(durations));
                                        sDetails.setTotalDurations(durations);
                                    }

                                    sDetails.setFlightSegmentDetailses(flightSegmentDetailses);
                                }
                                details.add(sDetails);
                                // Null here signals the block below to start a new brand list and
                                // to flag its first brand with newBranding.
                                brandingDetailsList = null;
                            }

                            // Classes of service and the price class are taken only when the offer
                            // has at least one OfferPrice. The price class comes from the first
                            // OfferPrice alone.
                            if (airlineOffers.getPricedOffer().getOfferPrice() != null && airlineOffers.getPricedOffer().getOfferPrice().size() > 0) {

                                List<ClassOfService> classOfServices = new ArrayList<>();
                                // Classes of service come from the current applicable flight, so
                                // each leg's branding carries its own segments' classes.
                                if (applicableFlight.getFlightSegmentReference() != null && !applicableFlight.getFlightSegmentReference().isEmpty()) {
                                    for (FlightSegmentReference flightSegmentReference : applicableFlight.getFlightSegmentReference()) {
                                        if (flightSegmentReference == null) {
                                            continue;
                                        }

                                        classOfServices.add(flightSegmentReference.getClassOfService());
                                    }
                                }

                                OfferPrice offerPrice = airlineOffers.getPricedOffer().getOfferPrice().get(0);
                                if (offerPrice != null) {
                                    PriceClas priceClass1 = priceClas.get(offerPrice.getFareDetail().getPriceClassReference());
                                    // A price-class reference missing from the table adds no
                                    // brand. For a new flight, the list then stays null and is
                                    // stored as null below.
                                    if (priceClass1 != null) {

                                        boolean newBranding = false;
                                        if (brandingDetailsList == null) {
                                            brandingDetailsList = new ArrayList<>();
                                            newBranding = true;
                                        }
                                        FlightPriceDatas flightPriceDatas = new FlightPriceDatas();
                                        OfferID offerID = new OfferID();
                                        offerID.setOwner(airlineOffer.getOwner());
                                        if (airlineOffers.getOfferID() != null) {
                                            offerID.setObjectKey(airlineOffers.getOfferID().getObjectKey());
                                            offerID.setText(airlineOffers.getOfferID().getContent());
                                        }
                                        flightPriceDatas.setOfferID(offerID);

                                        // The full OfferPrice list is kept as the item ids for
                                        // this brand, not just the first entry used for the price
                                        // class.
                                        flightPriceDatas.setOfferItemIDs(airlineOffers.getPricedOffer().getOfferPrice());

                                        if (airlineOffers.getTotalPrice() != null && airlineOffers.getTotalPrice().getDetailCurrencyPrice() != null) {
                                            Total total = airlineOffers.getTotalPrice().getDetailCurrencyPrice().getTotal();
                                            if (total != null) {
                                                // Duplicates are checked with a BrandingDetails
                                                // built from the price-class name alone, so this
                                                // relies on BrandingDetails equality for that
                                                // partial instance. Example unique key: object key
                                                // "PC1", position 2, i 0 give "PC12-0".
                                                if (!brandingDetailsList.contains(new BrandingDetails(priceClass1.getName())))
                                                    brandingDetailsList.add(new BrandingDetails(
                                                            priceClass1.getName(),
                                                            total.getCode() + " " + StringUtils.formatPrice(total.getContent().doubleValue()), total.getContent().doubleValue(),
                                                            priceClass1.getObjectKey() + position + "-" + i, newBranding, flightPriceDatas, classOfServices, priceClass1.getObjectKey()));
                                            } else {
                                                // Without a total, the brand is still added, with "
                                                // " as its display price and 0 as its amount.
                                                if (!brandingDetailsList.contains(new BrandingDetails(priceClass1.getName())))
                                                    brandingDetailsList.add(new BrandingDetails(
                                                            priceClass1.getName(),
                                                            " ", 0, priceClass1.getObjectKey() + position + "-" + i, newBranding, flightPriceDatas, classOfServices, priceClass1.getObjectKey()));
                                            }
                                        } else {
                                            if (!brandingDetailsList.contains(new BrandingDetails(priceClass1.getName())))
                                                brandingDetailsList.add(new BrandingDetails(
                                                        priceClass1.getName(),
                                                        " ", 0, priceClass1.getObjectKey() + position + "-" + i, newBranding, flightPriceDatas, classOfServices, priceClass1.getObjectKey()));
                                        }
                                    }
                                }
                            }
                            // Stored on every pass, so a reused flight gets back the same list it
                            // already had, now with any new brand.
                            sDetails.setBrandingDetailsList(brandingDetailsList);
                        }
                    }
                }

                // Within each leg that has a lowest reference, flights are ordered by the amount
                // of the brand whose reference matches. Pairs where either side lacks branding or
                // a match compare equal. Collections.sort is stable, so those pairs keep their
                // build order.
                for (Map.Entry<String, List<FlightDetails>> entry : flightsWeakHashMap.entrySet()) {
                    String key = entry.getKey();
                    if (lowestReference.containsKey(key)) {
                        String finalKey = lowestReference.get(key);
                        Collections.sort(entry.getValue(), new Comparator<FlightDetails>() {
                            @Override
                            public int compare(FlightDetails details, FlightDetails t1) {
                                int res = 0;
                                if (details != null && details.getBrandingDetailsList() != null && !details.getBrandingDetailsList().isEmpty() && t1 != null && t1.getBrandingDetailsList() != null && !t1.getBrandingDetailsList().isEmpty()) {
                                    BrandingDetails brandingDetails = FunctionUtil.findReference(details.getBrandingDetailsList(), finalKey);
                                    BrandingDetails brandingDetails1 = FunctionUtil.findReference(t1.getBrandingDetailsList(), finalKey);
                                    if (brandingDetails != null && brandingDetails1 != null)
                                        res = BigDecimal.valueOf(brandingDetails.getFlightPriceDatas().getAmount()).compareTo(BigDecimal.valueOf(brandingDetails1.getFlightPriceDatas().getAmount()));
                                }

                                return res;
                            }
                        });
                    }
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        // The first flight of a leg is selected when there are fewer than two legs
                        // or the owner is not "SV". prepareFlightList later clears every flag and
                        // reselects the first flight of each non-empty leg regardless.
                        entry.getValue().get(0).setSelected(flightsWeakHashMap.size() < 2 || !"SV".equalsIgnoreCase(model.getOwner()));
                    }
                }


                model.setFlightDetails(flightsWeakHashMap);
                model.setLowestReference(lowestReference);
                model.setMainFlightLogo(mainFlightLogo);
                model.setMainFlightName(mainFlightName);
                modelList.add(model);
            }

            // The model comparator returns -1 when only the first model is selected; otherwise it
            // orders by ascending lowest price, with null prices counted as zero.
            Collections.sort(modelList, new Comparator<FlightListModel>() {
                @Override
                public int compare(FlightListModel flightListModel, FlightListModel t1) {
                    if (flightListModel.isSelected() && !t1.isSelected())
                        return -1;

                    BigDecimal d1 = flightListModel.getLowestPrice() != null ? new BigDecimal(flightListModel.getLowestPrice()) : BigDecimal.ZERO;
                    BigDecimal d2 = t1.getLowestPrice() != null ? new BigDecimal(t1.getLowestPrice()) : BigDecimal.ZERO;
                    return d1.compareTo(d2);
                }
            });
        }

        PreferenceService.getInstance(context).saveStopInfo(nonStop, oneStop, mulStop);

        // Keys and selection set above are recomputed here in the final sorted order; the lists
        // themselves are returned as built.
        return prepareFlightList(modelList);

    }

    /**
     * Rewrites each model's key as its echo token plus its list index, and renumbers its flights.
     * The flight counter runs across all legs of a model rather than restarting per leg. Example:
     * model 1 with legs of 2 and 3 flights gets keys "1-0" to "1-4", in HashMap leg order. A null
     * or empty list is returned unchanged.
     */
    static List<FlightListModel> prepareFlightList(List<FlightListModel> modelList) {

        if (modelList != null && !modelList.isEmpty()) {

            int parent = -1;
            for (FlightListModel flightListModel : modelList) {
                ++parent;
                flightListModel.setUniqueKey(flightListModel.getEchoToken() + parent);

                HashMap<String, List<FlightDetails>> map = flightListModel.getFlightDetails();
                if (map != null && !map.isEmpty()) {

                    int i = -1;
                    for (Map.Entry<String, List<FlightDetails>> entry : map.entrySet()) {
                        List<FlightDetails> detailses = entry.getValue();
                        if (detailses == null || detailses.isEmpty()) {
                            continue;
                        }

                        for (FlightDetails flightDetails : detailses) {
                            ++i;
                            flightDetails.setUniqueKey(parent + "-" + (i));
                            flightDetails.setSelected(false);
                            flightDetails.setParentPosition(parent);
                        }

                        // Clears every flag first and then selects the first flight of each
                        // non-empty leg, so exactly one flight per leg ends up selected.
                        if (detailses.get(0) != null)
                            detailses.get(0).setSelected(true);
                    }
                }
            }
        }

        return modelList;
    }

    /**
     * Within leg flowKey, clears the selection and sets positionInTotal to -1 on every return
     * flight, then selects the one whose key matches returnDetail, ignoring case. Non-return
     * flights are untouched. The model is emitted even when nothing matched; a null model or
     * detail emits an error with message "Failed".
     */
    public Single<FlightListModel> filterReturn(final FlightListModel model, final FlightDetails returnDetail, final String flowKey, final int filterIndex) {

        return Single.create(new SingleOnSubscribe<FlightListModel>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<FlightListModel> e) throws Exception {

                if (returnDetail != null && model != null) {
                    List<FlightDetails> flightDetailsList = model.getFlightDetails().get(flowKey);
                    if (flightDetailsList != null && !flightDetailsList.isEmpty()) {
                        FlightDetails selectedDetail = null;
                        for (FlightDetails details : flightDetailsList) {
                            if (details.isReturn()) {
                                details.setSelected(false);
                                details.setPositionInTotal(-1);
                                if (details.getUniqueKey().equalsIgnoreCase(returnDetail.getUniqueKey())) {
                                    details.setSelected(true);
                                    selectedDetail = details;
                                }
                            }
                        }

                        if (selectedDetail != null) {
                            // The model's lowest price takes the selected flight's price when that
                            // price is non-empty, or when the flight has no brands. A flight with
                            // brands but an empty price leaves the model price unchanged.
                            if (!TextUtils.isEmpty(selectedDetail.getPrice()) || selectedDetail.getBrandingDetailsList() == null || selectedDetail.getBrandingDetailsList().isEmpty()) {
                                model.setLowestPrice(selectedDetail.getPrice());
                            }
                        }
                    }
                    e.onSuccess(model);
                } else {
                    e.onError(new Throwable("Failed"));
                }
            }
        });
    }

    /**
     * Keys-only overload of corporateBooking; like the other factories, it runs the booking only
     * when subscribed.
     */
    public Single<RequestResponse> corporateBooking(List<String> keys) {
        return Single.create(new FlightRepo$6(this, keys));
    }

    /**
     * Assembles the shopping request from the FlightRequest singleton: anonymous travelers, one
     * origin-destination per leg, cabin and optional stop and airline preferences, and a
     * display-currency metadata entry. Traveler keys run on from one group to the next. Example: 2
     * adults, 1 child and 1 infant give PAX1 and PAX2 as ADT, PAX3 as CHD and PAX4 as INF. Each
     * group carries a fixed age of 30, 3 or 1 years.
     */
    static AirShoppingRQ buildAirShoppingRequest() {
        FlightRequest flightRequest = FlightRequest.getInstance();
        AirShoppingRQ airShoppingRQ = AirShoppingRQ.generateWithDefault();
        List<AnonymousTraveler> travelerList = new ArrayList<>();
        if (flightRequest != null) {
            for (int i = 1; i <= flightRequest.getNumAdults(); i++) {
                AnonymousTraveler anonymousTraveler = new AnonymousTraveler();
                anonymousTraveler.setObjectKey("PAX" + i);
                PTC ptc = new PTC();
                ptc.setQuantity("1");
                ptc.setText("ADT");
                Value value = new Value();
                value.setText("30");
                value.setUOM("Years");
                Age age = new Age();
                age.setValue(value);
                anonymousTraveler.setAge(age);
                anonymousTraveler.setPTC(ptc);
                travelerList.add(anonymousTraveler);
            }
            for (int i = 1; i <= flightRequest.getNumChildrens(); i++) {
                AnonymousTraveler anonymousTraveler = new AnonymousTraveler();
                anonymousTraveler.setObjectKey("PAX" + (flightRequest.getNumAdults() + i));
                PTC ptc = new PTC();
                ptc.setQuantity("1");
                ptc.setText("CHD");
                Value value = new Value();
                value.setText("3");
                value.setUOM("Years");
                Age age = new Age();
                age.setValue(value);
                anonymousTraveler.setAge(age);
                anonymousTraveler.setPTC(ptc);
                travelerList.add(anonymousTraveler);
            }
            for (int i = 1; i <= flightRequest.getNumInfants(); i++) {
                AnonymousTraveler anonymousTraveler = new AnonymousTraveler();
                anonymousTraveler.setObjectKey("PAX" + (flightRequest.getNumAdults() + flightRequest.getNumChildrens() + i));
                PTC ptc = new PTC();
                ptc.setQuantity("1");
                ptc.setText("INF");
                Value value = new Value();
                value.setText("1");
                value.setUOM("Years");
                Age age = new Age();
                age.setValue(value);
                anonymousTraveler.setAge(age);
                anonymousTraveler.setPTC(ptc);
                travelerList.add(anonymousTraveler);
            }
        }
        Traveler traveler = new Traveler();
        traveler.setAnonymousTraveler(travelerList);
        Travelers travelers = new Travelers();
        travelers.setTraveler(traveler);
        airShoppingRQ.setTravelers(travelers);

        List<OriginDestination> originDestinationList = new ArrayList<>();
        // Multi-city builds one leg per entry, with the date formatted as yyyy-MM-dd. A round trip
        // builds two legs, the second with source and destination swapped and the return date.
        // Every other type builds a single leg.
        if (flightRequest.getRequestType() == TripType.MULTI_CITIES) {
            for (MultiCityData data : flightRequest.getMultiCityDataList()) {
                Arrival arrival = new Arrival();
                arrival.setAirportCode(data.getArrivalCode());
                Departure departure = new Departure();
                departure.setAirportCode(data.getDepartureCode());
                departure.setDate(FunctionUtil.formatDate(data.getDepartureDate(), "yyyy-MM-dd"));
                OriginDestination originDestination = new OriginDestination();
                originDestination.setArrival(arrival);
                originDestination.setDeparture(departure);
                originDestinationList.add(originDestination);
            }
        } else if (flightRequest.getRequestType() == TripType.ROUND_TRIP) {
            Arrival arrival = new Arrival();
            arrival.setAirportCode(flightRequest.getDestination());
            Departure departure = new Departure();
            departure.setAirportCode(flightRequest.getSource());
            // Here the stored departure date string is passed as is, unlike the multi-city branch,
            // which formats a date value.
            departure.setDate(flightRequest.getDepartureDate());
            OriginDestination originDestination = new OriginDestination();
            originDestination.setArrival(arrival);
            originDestination.setDeparture(departure);
            originDestinationList.add(originDestination);

            Arrival returnArrival = new Arrival();
            returnArrival.setAirportCode(flightRequest.getSource());
            Departure returnDeparture = new Departure();
            returnDeparture.setAirportCode(flightRequest.getDestination());
            returnDeparture.setDate(flightRequest.getReturnDate());
            OriginDestination returnDestination = new OriginDestination();
            returnDestination.setArrival(returnArrival);
            returnDestination.setDeparture(returnDeparture);
            originDestinationList.add(returnDestination);
        } else {
            Arrival arrival = new Arrival();
            arrival.setAirportCode(flightRequest.getDestination());
            Departure departure = new Departure();
            departure.setAirportCode(flightRequest.getSource());
            departure.setDate(flightRequest.getDepartureDate());
            OriginDestination originDestination = new OriginDestination();
            originDestination.setArrival(arrival);
            originDestination.setDeparture(departure);
            originDestinationList.add(originDestination);
        }
        OriginDestinations originDestinations = new OriginDestinations();
        originDestinations.setOriginDestination(originDestinationList);
        CoreQuery coreQuery = new CoreQuery();
        coreQuery.setOriginDestinations(originDestinations);
        airShoppingRQ.setCoreQuery(coreQuery);

        CabinType cabinType = new CabinType();
        // Both the cabin code and its definition are set from the same class code derived from the
        // preferred class.
        cabinType.setCode(FunctionUtil.getClassCode(flightRequest.getPrefClass()));
        cabinType.setDefinition(FunctionUtil.getClassCode(flightRequest.getPrefClass()));
        CabinPreferences cabinPreferences = new CabinPreferences();
        cabinPreferences.setCabinType(cabinType);
        ReqPreference reqPreference = new ReqPreference();
        reqPreference.setCabinPreferences(cabinPreferences);
        // The non-stop preference is sent only when requested; otherwise the request has no flight
        // preferences at all.
        if (flightRequest.isNonStop()) {
            FlightPreferences flightPreferences = new FlightPreferences();
            Characteristic characteristic = new Characteristic();
            characteristic.setNonStopPreferences("Preferred");
            flightPreferences.setCharacteristic(characteristic);
            reqPreference.setFlightPreferences(flightPreferences);
        }
        // An airline preference is added only when one is set and differs from the default
        // constant.
        if (flightRequest.getPrefAirline() != null && !Constants.DEF_PREF_AIRLINE.equals(flightRequest.getPrefAirline())) {
            AirlinePreferences airlinePreferences = new AirlinePreferences();
            Airline airline = new Airline();
            airline.setAirlineID(flightRequest.getPrefAirline());
            airlinePreferences.setAirline(airline);
            reqPreference.setAirlinePreferences(airlinePreferences);
        }
        airShoppingRQ.setReqPreference(reqPreference);

        // Declares a single "DisplayCurrency" entry with 2 decimals, named with DynData's current
        // display currency code.
        Metadata metadata = new Metadata();
        Other other = new Other();
        List<OtherMetadatum> otherMetadata = new ArrayList<>();
        OtherMetadatum otherMetadatum = new OtherMetadatum();
        CurrencyMetadatas currencyMetadatas = new CurrencyMetadatas();
        List<CurrencyMetadata> currencyMetadataList = new ArrayList<>();
        CurrencyMetadata currencyMetadata = new CurrencyMetadata();
        currencyMetadata.setMetadataKey("DisplayCurrency");
        currencyMetadata.setDecimals(2);
        currencyMetadata.setName(DynData.getInstance().getDisplayCurrencyCode());
        currencyMetadataList.add(currencyMetadata);
        currencyMetadatas.setCurrencyMetadata(currencyMetadataList);
        otherMetadatum.setCurrencyMetadatas(currencyMetadatas);
        otherMetadata.add(otherMetadatum);
        other.setOtherMetadata(otherMetadata);
        metadata.setOther(other);
        airShoppingRQ.setMetadata(metadata);
        return airShoppingRQ;
    }

    // Key 1 holds the selected offer ids, key 2 the origin-destination keys, both joined with "|".
    static SparseArray<String> collectSelectedOfferIds(FlightListModel model, List<String> keys) {
        if (model != null && keys != null && !keys.isEmpty()) {
            SparseArray<String> array = new SparseArray<>();
            String joinedKeys = "";
            String offerIds = "";
            for (String key : keys) {
                // Every key is appended, even one absent from the model's map, so key 2 lists all
                // requested legs.
                joinedKeys = joinedKeys + key + "|";
                if (model.getFlightDetails().containsKey(key)) {
                    List<FlightDetails> detailsList = model.getFlightDetails().get(key);
                    if (detailsList != null) {
                        for (FlightDetails details : detailsList) {
                            if (details.isSelected()) {
                                List<BrandingDetails> brandingDetailsList = details.getBrandingDetailsList();
                                if (brandingDetailsList != null) {
                                    for (BrandingDetails brandingDetails : brandingDetailsList) {
                                        if (brandingDetails.isSelected()) {
                                            // Takes the offer id text of every selected brand on
                                            // every selected flight, so a leg can add several ids
                                            // or none.
                                            offerIds = offerIds + brandingDetails.getFlightPriceDatas().getOfferID().getText() + "|";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Drops the trailing "|". Example: keys ["A","B"] give "A|B", and no selected brands
            // give "". The method returns null when the model or the keys are null or empty.
            String trimmedKeys = !TextUtils.isEmpty(joinedKeys) ? joinedKeys.substring(0, joinedKeys.length() - 1) : joinedKeys;
            array.put(1, !TextUtils.isEmpty(offerIds) ? offerIds.substring(0, offerIds.length() - 1) : offerIds);
            array.put(2, trimmedKeys);
            return array;
        }
        return null;
    }

    /**
     * Subscribes at once on the io scheduler to the "airshopping/airShopResp" node under
     * reference. The result goes to the repository's subscriber object, and no disposable is kept,
     * so the read cannot be cancelled from here.
     */
    void readAirShopping(DatabaseReference reference) {
        FireBaseService.getInstance().readDataFromDb(reference.child("airshopping").child("airShopResp"))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new FlightRepo$5(this));
    }

    // Key 1 holds the offer ids of the selected offers, key 2 the origin-destination keys, both joined with "|".
    static SparseArray<String> collectSelectedOfferKeys(List<String> keys) {
        if (keys != null && !keys.isEmpty()) {
            SparseArray<String> array = new SparseArray<>();
            StringBuilder keyBuilder = new StringBuilder();
            StringBuilder offerBuilder = new StringBuilder();
            // Reads the offers selected on the model held by the SelectedOption singleton, keyed
            // by leg.
            ArrayMap selectedOffer = SelectedOption.getInstance().getFlightListModel().getSelectedOffer();
            for (String key : keys) {
                // A separator is added only before the second and later entries, so no trimming is
                // needed. Example: keys ["A","B"] give "A|B".
                if (!TextUtils.isEmpty(keyBuilder.toString())) {
                    keyBuilder.append("|");
                }
                keyBuilder.append(key);
                if (!TextUtils.isEmpty(offerBuilder)) {
                    offerBuilder.append("|");
                }
                // Uses the first flight of each leg and that flight's first brand, reading the
                // "#text" entry of its offer id. A key missing from the selection fails here with
                // a NullPointerException.
                offerBuilder.append(((BrandingDetails) ((FlightDetails) ((List) selectedOffer.get(key)).get(0))
                        .getBrandingDetailsList().get(0)).getOfferID().get("#text"));
            }
            array.put(1, offerBuilder.toString());
            array.put(2, keyBuilder.toString());
            return array;
        }
        return null;
    }

}

/*
 * Listens on the Firebase price response node and turns its snapshot into a summary map with
 * title, price and currency. A snapshot is expected to hold a status flag; when it is true, the
 * price and baggage JSON strings in its data map are parsed, the fares are summed, the parsed data
 * goes to FlightPriceInformation and the price to SelectedOption, and the map is emitted. On a
 * false status, an empty snapshot, an exception or a stream error, the response node named by
 * builder is deleted. The success path leaves the node in place.
 */
package com.caldevo.corporate.app.repo;

import android.support.v4.util.ArrayMap;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.models.flight.FareRules;
import com.caldevo.corporate.app.models.flight.SelectedOption;
import com.caldevo.corporate.app.models.flight.review.FlightPriceInformation;
import com.caldevo.corporate.app.models.flight.review.PriceInfo;
import com.caldevo.corporate.services.FireBaseService;
import com.caldevo.corporate.services.network.RequestMain;

import io.reactivex.SingleEmitter;
import io.reactivex.observers.DisposableObserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

final class ReviewItineraryRepo$7$2 extends DisposableObserver<DataSnapshot> {
    final ReviewItineraryRepo$7 outer;
    final SingleEmitter emitter;
    final DatabaseReference reference;
    /**
     * Holds the unique offer key built by the subscriber; it names the resp child that is read
     * here and deleted on failure.
     */
    final StringBuilder builder;

    ReviewItineraryRepo$7$2(ReviewItineraryRepo$7 outer, SingleEmitter emitter, DatabaseReference reference, StringBuilder builder) {
        this.outer = outer;
        this.emitter = emitter;
        this.reference = reference;
        this.builder = builder;
    }

    @Override
    public final void onNext(DataSnapshot snapshot) {
        try {
            if (snapshot != null && snapshot.getValue() != null) {
                HashMap value = (HashMap)snapshot.getValue();
                if (value != null) {
                    // A missing status makes this unboxing throw, which the catch below turns into
                    // a node delete and an error.
                    boolean status = ((Boolean)value.get("status")).booleanValue();
                    HashMap map;
                    if (status) {
                        map = (HashMap)value.get("data");
                        // A true status without data returns without emitting or deleting, so the
                        // Single stays open for a later snapshot.
                        if (map == null) {
                            return;
                        }

                        String baggageJson = (String)map.get("baggageData");
                        String priceJson = (String)map.get("priceData");
                        List priceList = (List)RequestMain.getMapper().readValue(priceJson, new ReviewItineraryRepo$7$2$1(this));
                        ArrayMap result = new ArrayMap();
                        // Starts as the display currency and is replaced by the code of the last
                        // adult fare found.
                        String currency = DynData.getInstance().getDisplayCurrencyCode();
                        if (priceList != null && !priceList.isEmpty()) {
                            BigDecimal total = new BigDecimal(0);
                            StringBuilder title = new StringBuilder();
                            // Sum the fares of adults, children and infants over all price entries
                            for (ArrayMap prices : (List<ArrayMap>)priceList) {
                                if (prices != null) {
                                    PriceInfo adult = (PriceInfo)prices.get("ADT");
                                    if (adult != null && adult.getTotal() != null && adult.getTotal().getText() != null) {
                                        // Each passenger type adds fare times count. Example:
                                        // adult 100.50 with count 2 and child 80 with count 1 give
                                        // 281.00 and the title "2Adult, 1Child". A null count
                                        // throws and is handled by the catch.
                                        total = total.add(BigDecimal.valueOf(adult.getTotal().getText().doubleValue()).multiply(BigDecimal.valueOf(adult.getCount().intValue())));
                                        if (title.length() > 0) {
                                            title.append(", ");
                                        }
                                        title.append(adult.getCount());
                                        title.append("Adult");
                                        // Only adult entries set the currency; child and infant
                                        // amounts are added to the same total whatever their own
                                        // code.
                                        currency = adult.getTotal().getCode();
                                    }

                                    PriceInfo child = (PriceInfo)prices.get("CHD");
                                    if (child != null && child.getTotal() != null && child.getTotal().getText() != null) {
                                        total = total.add(BigDecimal.valueOf(child.getTotal().getText().doubleValue()).multiply(BigDecimal.valueOf(child.getCount().intValue())));
                                        if (title.length() > 0) {
                                            title.append(", ");
                                        }
                                        title.append(child.getCount());
                                        title.append("Child");
                                    }

                                    PriceInfo infant = (PriceInfo)prices.get("INF");
                                    if (infant != null && infant.getTotal() != null && infant.getTotal().getText() != null) {
                                        total = total.add(BigDecimal.valueOf(infant.getTotal().getText().doubleValue()).multiply(BigDecimal.valueOf(infant.getCount().intValue())));
                                        if (title.length() > 0) {
                                            title.append(", ");
                                        }
                                        title.append(infant.getCount());
                                        title.append("Infant");
                                    }
                                }
                            }

                            // When priceList is null or empty these keys are never set, so the
                            // emitted map is empty and the lowest price stored below is null.
                            result.put("title", title.toString());
                            // DOWN truncates rather than rounds, so 281.129 becomes "281.12";
                            // toPlainString avoids exponent notation.
                            result.put("price", total.setScale(2, RoundingMode.DOWN).toPlainString());
                            result.put("currency", currency);
                        }

                        ArrayMap baggage = (ArrayMap)RequestMain.getMapper().readValue(baggageJson, new ReviewItineraryRepo$7$2$2(this));
                        List<FareRules> fareRules = new ArrayList<>();
                        if (baggage != null && baggage.get("ADT") != null) {
                            // One FareRules is made per key of the adult baggage map; other
                            // passenger types are not read.
                            for (String key : (Set<String>)((ArrayMap)baggage.get("ADT")).keySet()) {
                                fareRules.add(new FareRules(key));
                            }
                        }

                        FlightPriceInformation.getInstance().setPriceData(priceList);
                        FlightPriceInformation.getInstance().setBaggageData(baggage);
                        FlightPriceInformation.getInstance().setFareInfoData(fareRules);
                        SelectedOption.getInstance().getFlightListModel().setLowestPrice((String)result.get("price"));
                        this.emitter.onSuccess(result);
                        return;
                    }

                    map = (HashMap)value.get("error");
                    // The error map's message goes to the emitter, or a generic message when no
                    // error map is present. Either way the node is then deleted.
                    if (map != null) {
                        this.emitter.onError(new TPCException((String)map.get("error_msg")));
                    } else {
                        this.emitter.onError(new TPCException("Something went wrong. Please retry"));
                    }

                    // The error is emitted first and then the response node is removed.
                    FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("resp").child(this.builder.toString()));
                    return;
                }

                // A snapshot whose value is not a map entry with content is deleted without
                // anything being emitted.
                FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("resp").child(this.builder.toString()));
                return;
            }

            FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("resp").child(this.builder.toString()));
            return;
        } catch (Exception e) {
            // The node is removed before the exception is passed to the Single.
            FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("resp").child(this.builder.toString()));
            this.emitter.onError(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        e.printStackTrace();
        FireBaseService.getInstance().deleteDbNode(this.reference.child(SelectedOption.getInstance().getNodeKey()).child("flightprice").child("resp").child(this.builder.toString()));
        this.emitter.onError(e);
    }

    /**
     * Completion emits nothing; the Single settles only from onNext or onError.
     */
    @Override
    public final void onComplete() {
    }
}

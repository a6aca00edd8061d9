/*
 * Runs hotel searches against remote services and filters the returned hotel list locally. A
 * region search records the search in history through HistoryRepo. On a usable result it also
 * resets the shared HotelSortList price range and ratings from that result. filterHotel reads
 * those same HotelSortList values, so updateFilterDetails must run before filtering for the bounds
 * to match the list. searchHotelName matches hotel names against text, and hotelsById posts a
 * serialized lookup body, forwarding the first response or error to its Single.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.data.remote.request.hotel.SearchById;
import com.caldevo.corporate.app.data.remote.request.hotel.elastic.HotelElasticRequest;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelElasticResult;
import com.caldevo.corporate.app.data.remote.response.hotel.elastic.HotelList;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelsearchresult.HotelSearchResultsInfo;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.hotel.HotelSortList;
import com.caldevo.corporate.services.network.RestService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelElasticRepo {


    /**
     * Builds a request from the region id and the current display currency, subscribes to the
     * search, and emits the first response it receives.
     */
    public Single<HotelElasticResult> hotelElasticSearch(Context context, String regionId, Map<String, String> searchParams) {
        return Single.create(new SingleOnSubscribe<HotelElasticResult>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<HotelElasticResult> emitter) throws Exception {
                HotelElasticRequest elasticRequest = new HotelElasticRequest();
                elasticRequest.setRegionId(regionId);
                elasticRequest.setCurrency(DynData.getInstance().getDisplayCurrencyCode());
                // The inner subscription is attached to the emitter, so disposing the returned
                // Single also disposes the network call.
                emitter.setDisposable(RestService.getNodeApi().searchHotelElastic(elasticRequest)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribeWith(new DisposableObserver<HotelElasticResult>() {
                            @Override
                            public void onNext(@NonNull HotelElasticResult hotelElasticResult) {
                                try {
                                    HistoryRepo historyRepo = new HistoryRepo();
                                    // History is written before the response is checked, so the
                                    // search is recorded even when the result reports failure or
                                    // holds no hotels.
                                    historyRepo.saveHotelSearch(searchParams);
                                    if (hotelElasticResult != null &&
                                            hotelElasticResult.getStatus() &&
                                            hotelElasticResult.getData() != null &&
                                            !hotelElasticResult.getData().isEmpty()) {
                                        // Only a result with a true status and at least one hotel
                                        // resets the filter state. Otherwise the earlier
                                        // HotelSortList values stay in place.
                                        updateFilterDetails(hotelElasticResult.getData());
                                    }
                                    // The response is emitted whether or not its status is true,
                                    // so callers must check the status themselves.
                                    emitter.onSuccess(hotelElasticResult);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any exception raised in the block above turns into an error
                                    // on the returned Single instead of a result.
                                    emitter.onError(e);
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
                        }));

            }
        });
    }

    /**
     * Serializes the lookup with a fresh ObjectMapper and sends the JSON text as the body,
     * together with the Java path from DynData. The first response is emitted unchanged.
     */
    public Single<HotelSearchResultsInfo> hotelsById(final Context context,final SearchById searchById) {
        return Single.create(new SingleOnSubscribe<HotelSearchResultsInfo>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<HotelSearchResultsInfo> emitter) throws Exception {
                ObjectMapper objectMapper = new ObjectMapper();
                String bodyValue = objectMapper.writeValueAsString(searchById);
                RestService.getTPCApi().hotelById(DynData.getInstance().getPathJava(), bodyValue)
                        .observeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableObserver<HotelSearchResultsInfo>() {
                            @Override
                            public void onNext(@NonNull HotelSearchResultsInfo hotelSearchResultsInfo) {
                                try {
                                    emitter.onSuccess(hotelSearchResultsInfo);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    emitter.onError(e);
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
     * Keeps hotels whose high rate lies within the current HotelSortList range, bounds included,
     * and whose star rating is switched on in its rating map.
     */
    public Single<List<HotelList>> filterHotel(final List<HotelList> inputList) {
        return Single.create(new SingleOnSubscribe<List<HotelList>>() {
            @Override
            public void subscribe(SingleEmitter<List<HotelList>> emitter) throws Exception {
                HotelSortList sortList = HotelSortList.getInstance();
                List<HotelList> outputList = new ArrayList<>();
                for (HotelList hotel : inputList) {
                    // Hotels without a high rate are dropped here, rather than counted as 0 as in
                    // updateFilterDetails.
                    if (!TextUtils.isEmpty(hotel.getHighRate())) {
                        // A rate that is not a number makes parseFloat throw, and the Single then
                        // fails instead of skipping that hotel.
                        float convertedPrice = Float.parseFloat(hotel.getHighRate());
                        // The star rating is cut to an int and looked up as a string key, so 3.5
                        // stars reads the "3" entry. A null rating excludes the hotel.
                        if (convertedPrice >= sortList.getMinVal() && convertedPrice <= sortList.getMaxVal()) {
                            //check rating
                            if (hotel.getStarRating() != null && sortList.getRatingList().get(String.valueOf(hotel.getStarRating().intValue()))) {
                                outputList.add(hotel);
                            }
                        }
                    }
                }
                // Input order is kept, and an empty input gives an empty list.
                emitter.onSuccess(outputList);
            }
        });
    }


    /**
     * Returns the hotels whose name contains the search text, ignoring case, in input order; for
     * example "inn" matches "Harbor INN". An empty or null search text matches nothing, so the
     * result is an empty list, not the full input.
     */
    public Single<List<HotelList>> searchHotelName(List<HotelList> inputList, final String searchTxt) {
        return Observable.fromIterable(inputList)
                .filter(new Predicate<HotelList>() {
                    @Override
                    public boolean test(HotelList hotelList) throws Exception {
                        if (!TextUtils.isEmpty(searchTxt)) {
                            String hotelName = hotelList.getName();
                            if (!TextUtils.isEmpty(hotelName)) {
                                // Both sides are lowercased with the default locale before the
                                // substring check.
                                if (hotelName.toLowerCase().contains(searchTxt.toLowerCase())) {
                                    return true;
                                }
                            }
                        }
                        return false;
                    }
                })
                .toList();
    }


    /**
     * Update Filter details
     *
     * @param dataList Result
     */
    public void updateFilterDetails(List<HotelList> dataList) {
        // Finds the lowest and highest high rate in the list. It then sets both the default and
        // the current filter bounds to those values and switches on ratings 0 through 5.
        try {
            float minPrice = 0;
            float maxPrice = 0;
            boolean seeded = false;
            for (HotelList list : dataList) {
                // A missing rate counts as 0 here, so one unpriced hotel pulls the minimum down to
                // 0. For example, rates "120", "", "95" give min 0 and max 120.
                float convertedPrice = 0;
                if (!TextUtils.isEmpty(list.getHighRate())) {
                    convertedPrice = Float.parseFloat(list.getHighRate());
                }
                // The first hotel seeds both bounds, so a list of only positive rates does not
                // keep the starting value of 0. An empty list leaves min and max at 0.
                if (!seeded) {
                    minPrice = convertedPrice;
                    maxPrice = minPrice;
                    seeded = true;
                }
                if (convertedPrice < minPrice) {
                    minPrice = convertedPrice;
                }
                if (convertedPrice > maxPrice) {
                    maxPrice = convertedPrice;
                }
            }
            // The default and current bounds get the same values, so the range filter starts fully
            // open over this result.
            HotelSortList.getInstance().setDefaultMin(minPrice);
            HotelSortList.getInstance().setDefaultMax(maxPrice);
            HotelSortList.getInstance().setMinVal(minPrice);
            HotelSortList.getInstance().setMaxVal(maxPrice);
            HotelSortList.getInstance().setCurrency(DynData.getInstance().getDisplayCurrencyCode());
            // Ratings 0 to 5 all start switched on, so filterHotel reads true for each of these
            // keys.
            HashMap<String, Boolean> ratingMap = new HashMap<>();
            ratingMap.put("0", true);
            ratingMap.put("1", true);
            ratingMap.put("2", true);
            ratingMap.put("3", true);
            ratingMap.put("4", true);
            ratingMap.put("5", true);
            HotelSortList.getInstance().setRatingList(ratingMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Runs the car rental flow against remote services (search, details, block, book, and the pre- and
 * post-booking payment calls), along with local filtering, sorting and fee checks on the results.
 * Each method returns a cold RxJava Observable or Single. Its subscribe body builds a request,
 * posts it as JSON text or as a form map, and relays the reply or error to the caller's emitter.
 * Steps hand data on through the SelectedCar singleton rather than through parameters: doCarSearch
 * stores the criteria, generateSpecification stores the details car, blockCar stores the contact
 * data and the chosen program, and bookCar reads the blocked car and that contact data.
 * doCarSearch also fills the CarFilter singleton with price bounds and per-value counts, which
 * filterCar and sortCar later read.
 */
package com.caldevo.corporate.app.repo;

import android.content.Context;
import android.text.TextUtils;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.car.block.CarBlockRequest;
import com.caldevo.corporate.app.data.remote.request.car.details.CarDetailsRequest;
import com.caldevo.corporate.app.data.remote.request.car.search.CarSearchRequest;
import com.caldevo.corporate.app.data.remote.request.car.search.CarsSearchCriteria;
import com.caldevo.corporate.app.data.remote.response.cars.carafter.CarAfterBookingResp;
import com.caldevo.corporate.app.data.remote.response.cars.carbefore.CarBeforeResponse;
import com.caldevo.corporate.app.data.remote.response.cars.details.CancellationPolicy;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarDetailsResponse;
import com.caldevo.corporate.app.data.remote.response.cars.details.CarOccupancy;
import com.caldevo.corporate.app.data.remote.response.cars.details.Cars;
import com.caldevo.corporate.app.data.remote.response.cars.details.Program;
import com.caldevo.corporate.app.data.remote.response.cars.details.Programs;
import com.caldevo.corporate.app.data.remote.response.cars.search.Car;
import com.caldevo.corporate.app.data.remote.response.cars.search.CarSearchResponse;
import com.caldevo.corporate.app.models.DynData;
import com.caldevo.corporate.app.models.cars.CarFilter;
import com.caldevo.corporate.app.models.cars.CarFilterElement;
import com.caldevo.corporate.app.models.cars.CarsSearch;
import com.caldevo.corporate.app.models.cars.SelectedCar;
import com.caldevo.corporate.common.CacheUtils;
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
import java.util.WeakHashMap;

/**
 * Holds no fields of its own; all shared state lives in the SelectedCar, CarFilter, CacheUtils and
 * PreferenceService singletons. Because each method builds its work inside create, nothing runs
 * until a caller subscribes.
 */
public class CarSearchRepo {
    /**
     * Clears the details cache and posts a new search built from the CarsSearch singleton. On the
     * reply it rebuilds the CarFilter defaults and then emits the reply. Errors from the call
     * reach the caller through onError.
     */
    public Observable<CarSearchResponse> doCarSearch() {
        return Observable.create(new ObservableOnSubscribe<CarSearchResponse>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<CarSearchResponse> e) throws Exception {
                final CarSearchRequest request = new CarSearchRequest();
                request.setSecurityHeader(RequestMain.generateSecurityHeader());

                CarsSearchCriteria criteria = CarsSearchCriteria.newInstance(CarsSearch.getInstance());
                request.setCarsSearchCriteria(criteria);
                // The same criteria object is kept in SelectedCar because the details, block and
                // book requests all send it again.
                SelectedCar.getInstance().setCarsSearchCriteria(criteria);

                // Cached details are keyed by product id, so clearing here stops
                // getDetailsPresenter from serving details that belong to an earlier search.
                CacheUtils.getInstance(ApplicationController.getContext()).clearCarCache();

                // The request body is the JSON text of the request. The call runs on the io
                // scheduler and its reply is handled on the computation scheduler, where the
                // tallying below takes place.
                RestService.getTPCApi().searchCar(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new DisposableObserver<CarSearchResponse>() {
                            @Override
                            public void onNext(@NonNull CarSearchResponse carSearchResponse) {
                                // Any exception while building the filter is printed and
                                // swallowed, so the response is still emitted below.
                                try {

                                    // Each map counts cars per distinct value; for the types
                                    // Economy, SUV, Economy it ends as Economy=2 and SUV=1.
                                    Map<String, Integer> carType = new WeakHashMap<>();
                                    Map<String, Integer> carCompany = new WeakHashMap<>();
                                    Map<String, Integer> carTransmission = new WeakHashMap<>();

                                    // Both bounds start at 0, but the first car overwrites them,
                                    // so only an empty car list keeps them at 0.
                                    int minPrice = 0, maxPrice = 0;
                                    boolean first = true;
                                    // The cars result, the cars and the car list are read without
                                    // null checks; a null anywhere throws into the catch below.
                                    for (Car car : carSearchResponse.getCarsResult().getCars().getCar()) {

                                        if (carType.containsKey(car.getCarType())) {
                                            carType.put(car.getCarType(), carType.get(car.getCarType()) + 1);
                                        } else {
                                            carType.put(car.getCarType(), 1);
                                        }

                                        if (carCompany.containsKey(car.getCarCompanyName())) {
                                            carCompany.put(car.getCarCompanyName(), carCompany.get(car.getCarCompanyName()) + 1);
                                        } else {
                                            carCompany.put(car.getCarCompanyName(), 1);
                                        }

                                        if (carTransmission.containsKey(car.getTransmission())) {
                                            carTransmission.put(car.getTransmission(), carTransmission.get(car.getTransmission()) + 1);
                                        } else {
                                            carTransmission.put(car.getTransmission(), 1);
                                        }

                                        // Prices arrive as strings; the lower bound truncates,
                                        // so 80.9 gives a bound of 80, and the upper bound rounds up.
                                        float cost = Float.parseFloat(car.getMarkupPrice());

                                        // the first car seeds both bounds with its price
                                        if (first) {
                                            minPrice = (int) cost;
                                            maxPrice = (int) Math.ceil(cost);
                                            first = false;
                                        }

                                        // After seeding, a cheaper car lowers the floor by
                                        // truncation and a dearer one raises the ceiling by
                                        // rounding up, so for non-negative prices every car lies
                                        // within minPrice and maxPrice.
                                        if (cost < minPrice) {
                                            minPrice = (int) cost;
                                        }

                                        if (cost > maxPrice) {
                                            maxPrice = (int) Math.ceil(cost);
                                        }

                                    }

                                    // Prices 150.5, 80.9 and 300.2 leave minPrice 80 and maxPrice
                                    // 301.
                                    CarFilter.getInstance().setMinPrice(minPrice);
                                    CarFilter.getInstance().setMaxPrice(maxPrice);
                                    CarFilter.getInstance().setDefaultMin(minPrice);
                                    // The default maximum sits 200 above the highest price, while
                                    // the current maximum keeps the exact ceiling; with a highest
                                    // price of 300.2 they are 501 and 301.
                                    CarFilter.getInstance().setDefaultMax(maxPrice + 200);
                                    // The currency comes from the first car only. An empty list
                                    // leaves the bounds at 0 (default maximum 200) and makes this
                                    // get(0) throw. The catch prints that, so the three filter
                                    // lists keep their earlier contents.
                                    CarFilter.getInstance().setCurrency(carSearchResponse.getCarsResult().getCars().getCar().get(0).getCurrency());

                                    ArrayList<CarFilterElement> carTypeList = new ArrayList<>();
                                    ArrayList<CarFilterElement> carCompanyList = new ArrayList<>();
                                    ArrayList<CarFilterElement> carTransmissionList = new ArrayList<>();

                                    // Each list starts with a summary entry with count 0 and flag
                                    // true, followed by one entry per distinct value with its
                                    // count and flag false. After the first entry, order follows
                                    // the map's iteration order, which a WeakHashMap does not
                                    // define.
                                    carTypeList.add(new CarFilterElement("All Car Types", 0, true));
                                    carCompanyList.add(new CarFilterElement("All Car Companies", 0, true));
                                    carTransmissionList.add(new CarFilterElement("All Car Transmissions", 0, true));

                                    for (Map.Entry<String, Integer> entry : carType.entrySet()) {
                                        carTypeList.add(new CarFilterElement(entry.getKey(), entry.getValue(), false));
                                    }

                                    for (Map.Entry<String, Integer> entry : carCompany.entrySet()) {
                                        carCompanyList.add(new CarFilterElement(entry.getKey(), entry.getValue(), false));
                                    }

                                    for (Map.Entry<String, Integer> entry : carTransmission.entrySet()) {
                                        carTransmissionList.add(new CarFilterElement(entry.getKey(), entry.getValue(), false));
                                    }

                                    // These three lists replace the ones held in CarFilter from
                                    // the previous search.
                                    CarFilter.getInstance().setCarTypeList(carTypeList);
                                    CarFilter.getInstance().setCarCompanyList(carCompanyList);
                                    CarFilter.getInstance().setCarTransmissionList(carTransmissionList);

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                // Runs on the computation scheduler and is reached whether or not
                                // building the filter succeeded.
                                e.onNext(carSearchResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable t) {
                                e.onError(t);
                            }

                            @Override
                            public void onComplete() {

                            }

                        });
            }
        });
    }

    /**
     * Returns details for the selected car, either from the cache when an entry exists for its
     * product id or from the network, caching only replies that carry a cars result. SelectedCar
     * must already hold a selected car and the criteria that doCarSearch stored.
     */
    public Observable<CarDetailsResponse> getDetailsPresenter() {
        {
            return Observable.create(new ObservableOnSubscribe<CarDetailsResponse>() {
                @Override
                public void subscribe(@NonNull final ObservableEmitter<CarDetailsResponse> emitter) throws Exception {

                    // Both the cache check and the lookup use the selected car's product id, so
                    // picking another car from the same search fetches it anew. A hit emits and
                    // returns without any network call.
                    if (CacheUtils.getInstance(ApplicationController.getContext()).isCarCacheExist(SelectedCar.getInstance().getSelectedCar().getProductId())) {
                        emitter.onNext(CacheUtils.getInstance(ApplicationController.getContext()).getCarDetailsReponse(SelectedCar.getInstance().getSelectedCar().getProductId()));
                        return;
                    }

                    CarDetailsRequest request = new CarDetailsRequest();
                    request.setSecurityHeader(RequestMain.generateSecurityHeader());
                    request.setCarsSearchCriteria(SelectedCar.getInstance().getCarsSearchCriteria());
                    request.setCars(SelectedCar.getInstance().getSelectedCar());

                    RestService.getTPCApi().getCarDetails(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(request))
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.computation())
                            .subscribe(new DisposableObserver<CarDetailsResponse>() {
                                @Override
                                public void onNext(@NonNull CarDetailsResponse carDetailsResponse) {

                                    // Replies without a cars result are still emitted but not
                                    // cached, so the next call for the same product goes to the
                                    // network again.
                                    if (carDetailsResponse != null && carDetailsResponse.getCarsResult() != null && carDetailsResponse.getCarsResult().getCars() != null) {
                                        CacheUtils.getInstance(ApplicationController.getContext()).saveCarDetails(SelectedCar.getInstance().getSelectedCar().getProductId(), carDetailsResponse);
                                    }

                                    emitter.onNext(carDetailsResponse);
                                }

                                @Override
                                public void onError(@NonNull Throwable t) {
                                    emitter.onError(t);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
        }
    }

    /**
     * Builds display lines for the details car and stores that car in SelectedCar, where blockCar
     * later reads it. Example: 5 seats, 4 doors, air conditioning, 2 large and 0 small bags, and
     * transmission Automatic give 5 Person, 4 Doors, Air conditioning, 2 Large Luggage, Automatic.
     */
    public Single<List<String>> generateSpecification(final CarDetailsResponse carDetailsResponse) {
        return Single.create(new SingleOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<String>> e) throws Exception {
                // Any failure, such as a missing cars result, is sent to onError instead of
                // onSuccess.
                try {
                    List<String> spec = new ArrayList<>();
                    Cars car = carDetailsResponse.getCarsResult().getCars();
                    SelectedCar.getInstance().setDetailsCar(car);
                    spec.add(car.getMaxPax() + " Person");
                    spec.add(car.getDoors() + " Doors");
                    if (car.getAc()) {
                        spec.add("Air conditioning");
                    }
                    // A null or zero luggage count produces no line; the seat count, doors and
                    // transmission lines are always added.
                    if (car.getLuggageLarge() != null && car.getLuggageLarge() != 0) {
                        spec.add(car.getLuggageLarge() + " Large Luggage");
                    }
                    if (car.getLuggageSmall() != null && car.getLuggageSmall() != 0) {
                        spec.add(car.getLuggageSmall() + " Small Luggage");
                    }
                    spec.add(car.getTransmission());
                    e.onSuccess(spec);
                } catch (Exception ex) {
                    e.onError(ex);
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Saves the traveller's name, email and phone in SelectedCar for bookCar, then posts a block
     * request for the details car carrying only the chosen program.
     */
    public Observable<CarDetailsResponse> blockCar(final Program program, final String firstName,
                                                   final String lastName, final String email,
                                                   final String phone) {
        return Observable.create(new ObservableOnSubscribe<CarDetailsResponse>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<CarDetailsResponse> emitter) throws Exception {
                SelectedCar carInstance = SelectedCar.getInstance();
                carInstance.setFirstName(firstName);
                carInstance.setLastName(lastName);
                carInstance.setEmail(email);
                carInstance.setPhone(phone);

                CarBlockRequest request = new CarBlockRequest();
                request.setSecurityHeader(RequestMain.generateSecurityHeader());
                request.setCarsSearchCriteria(carInstance.getCarsSearchCriteria());
                // The details car is the one generateSpecification stored, so that step must have
                // run before this one.
                Cars detailsCar = carInstance.getDetailsCar();
                List<Program> programList = new ArrayList<>();
                programList.add(program);
                Programs programs = new Programs();
                programs.setProgram(programList);
                // Overwrites the programs on the shared details car object itself, so later
                // readers of SelectedCar see only the program chosen here.
                detailsCar.setPrograms(programs);
                request.setCars(detailsCar);
                RestService.getTPCApi().blockCar(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new DisposableObserver<CarDetailsResponse>() {
                            @Override
                            public void onNext(@NonNull CarDetailsResponse carDetailsResponse) {
                                emitter.onNext(carDetailsResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable t) {
                                emitter.onError(t);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Keeps only cars whose type, company and transmission each match a checked, non-header entry
     * in the CarFilter lists and whose price lies within the current bounds, then emits the new
     * list once. The input list is left unchanged.
     */
    public Observable<List<Car>> filterCar(final List<Car> carList) {

        return Observable.create(new ObservableOnSubscribe<List<Car>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Car>> e) throws Exception {

                // Reads the lists and price bounds that doCarSearch set up in CarFilter.
                CarFilter inst = CarFilter.getInstance();
                ArrayList<CarFilterElement> ctList = inst.getCarTypeList();
                ArrayList<CarFilterElement> ccList = inst.getCarCompanyList();
                ArrayList<CarFilterElement> commList = inst.getCarTransmissionList();

                // These maps serve as sets of checked titles; their values are never read.
                WeakHashMap<String, Object> ct = new WeakHashMap<>();
                WeakHashMap<String, Object> cc = new WeakHashMap<>();
                WeakHashMap<String, Object> comm = new WeakHashMap<>();

                // If no entry in a category is checked, that set stays empty and no car passes the
                // match below.
                for (CarFilterElement filterElement : ctList) {
                    if (filterElement.isStatus() && !filterElement.isHeader()) {
                        ct.put(filterElement.getTitle(), null);
                    }
                }

                for (CarFilterElement filterElement : ccList) {
                    if (filterElement.isStatus() && !filterElement.isHeader()) {
                        cc.put(filterElement.getTitle(), null);
                    }
                }

                for (CarFilterElement filterElement : commList) {
                    if (filterElement.isStatus() && !filterElement.isHeader()) {
                        comm.put(filterElement.getTitle(), null);
                    }
                }

                List<Car> mCarList = new ArrayList<>();

                for (Car car : carList) {
                    // A price that does not parse throws, which ends the stream with an error.
                    float price = Float.parseFloat(car.getMarkupPrice());

                    if (ct.containsKey(car.getCarType()) && cc.containsKey(car.getCarCompanyName()) && comm.containsKey(car.getTransmission())) {
                        // Both bounds are inclusive: with bounds 80 and 301, a car at 301.0 is
                        // kept and one at 301.2 is dropped.
                        if (price >= inst.getMinPrice() && price <= inst.getMaxPrice()) {
                            mCarList.add(car);
                        }
                    }
                }

                e.onNext(mCarList);
            }
        });
    }

    /**
     * Sorts the given list in place by price, ascending when isSortedPrice is true and descending
     * otherwise, then emits that same list and completes. An empty list only completes.
     */
    public Observable<List<Car>> sortCar(final List<Car> carList) {
        return Observable.create(new ObservableOnSubscribe<List<Car>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Car>> e) throws Exception {
                if (!carList.isEmpty()) {
                    if (CarFilter.getInstance().isSortedPrice()) {
                        Collections.sort(carList, new Comparator<Car>() {
                            @Override
                            public int compare(Car u1, Car u2) {
                                // Prices are parsed again on every comparison; a non-numeric price
                                // throws and the stream ends in onError.
                                return Double.compare(Double.valueOf(u1.getMarkupPrice()), Double.valueOf(u2.getMarkupPrice()));
                            }
                        });
                    } else {
                        Collections.sort(carList, new Comparator<Car>() {
                            @Override
                            public int compare(Car u1, Car u2) {
                                return Double.compare(Double.valueOf(u2.getMarkupPrice()), Double.valueOf(u1.getMarkupPrice()));
                            }
                        });
                    }
                    e.onNext(carList);
                }
                e.onComplete();
            }
        });
    }

    /**
     * Posts a booking for the blocked car held in SelectedCar, filling its first occupancy with
     * the contact data saved by blockCar.
     */
    public Observable<CarDetailsResponse> bookCar() {
        return Observable.create(new ObservableOnSubscribe<CarDetailsResponse>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<CarDetailsResponse> emitter) throws Exception {
                CarBlockRequest request = new CarBlockRequest();
                request.setSecurityHeader(RequestMain.generateSecurityHeader());
                request.setCarsSearchCriteria(SelectedCar.getInstance().getCarsSearchCriteria());
                Cars car = SelectedCar.getInstance().getBlockedCar();

                // Needs at least one occupancy, and only the first is filled; the phone saved by
                // blockCar is not copied onto it.
                CarOccupancy occupancy = car.getCarOccupancy().get(0);
                occupancy.setEmail(SelectedCar.getInstance().getEmail());
                occupancy.setFirstName(SelectedCar.getInstance().getFirstName());
                occupancy.setLastName(SelectedCar.getInstance().getLastName());
                // The salutation is always the fixed value Mr, whatever the traveller entered.
                occupancy.setSalutation("Mr");

                request.setCars(car);

                RestService.getTPCApi().bookCar(DynData.getInstance().getPathJava(), RequestMain.getMapper().writeValueAsString(request))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(new DisposableObserver<CarDetailsResponse>() {
                            @Override
                            public void onNext(@NonNull CarDetailsResponse carDetailsResponse) {
                                emitter.onNext(carDetailsResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable t) {
                                emitter.onError(t);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
    }

    /**
     * Sends the block reply as JSON, together with payment, user, device, currency and amount
     * fields, as a form map to the web path of the B2C API, and relays its single reply.
     */
    public Single<CarBeforeResponse> carBeforeBooking(final CarDetailsResponse carBlockResponse, final String email, final String payment, final String convertTo, final String price) {
        return Single.create(new SingleOnSubscribe<CarBeforeResponse>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CarBeforeResponse> emitter) throws Exception {
                Map<String, String> map = new HashMap<>();
                map.put("Method", "CarBeforeBooking");
                map.put("carBlockResponse", RequestMain.getMapper().writeValueAsString(carBlockResponse));
                map.put("paymentType", payment);
                map.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                map.put("userDeviceId", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());

                map.put("bookingEmail", email);
                map.put("deviceID", FunctionUtil.getDeviceId(ApplicationController.getContext()));
                // The currency is the app's display currency, while the amount and the target
                // currency come from the caller.
                map.put("currency", DynData.getInstance().getDisplayCurrencyCode());
                map.put("amount", price);
                map.put("convertTo", convertTo);

                // Both the call and the reply stay on the io scheduler, unlike the search,
                // details, block and book calls above, which hand replies to computation.
                RestService.getB2CAPI().carBeforeBooking(DynData.getInstance().getPathWeb(), map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(new DisposableSingleObserver<CarBeforeResponse>() {
                            @Override
                            public void onSuccess(@NonNull CarBeforeResponse carBeforeResponse) {
                                emitter.onSuccess(carBeforeResponse);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        });
            }
        });
    }

    /**
     * Reports the finished booking, with its payment reference, to the B2C API and relays the
     * single reply.
     */
    public Single<CarAfterBookingResp> carAfterBooking(final Context context, final Map<String, Object> payfortMap, final String MREF, final CarDetailsResponse carBook) {
        return Single.create(new SingleOnSubscribe<CarAfterBookingResp>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<CarAfterBookingResp> emitter) throws Exception {

                String ref = MREF;
                String transactionId;
                // With no MREF, the payment details are the JSON of the payment map and the
                // payment id is its fort_id entry, both empty text when the map is null. With an
                // MREF, the details are MREF itself and the id is the trip id from preferences.
                if (TextUtils.isEmpty(ref)) {
                    ref = "";
                    if (payfortMap != null) {
                        ref = RequestMain.getMapper().writeValueAsString(payfortMap);
                    }

                    if (payfortMap != null) {
                        // The fort_id value is cast to String, so a non-string value throws and
                        // ends the Single with an error.
                        transactionId = (String) payfortMap.get("fort_id");
                    } else {
                        transactionId = "";
                    }
                } else {
                    // Read through the caller's context, while the other preference reads below
                    // use the application context.
                    transactionId = PreferenceService.getInstance(context).getTripID();
                }

                Map<String, String> map = new HashMap<>();
                map.put("Method", "CarBooking");
                map.put("carBookResponse", RequestMain.getMapper().writeValueAsString(carBook));
                map.put("userId", PreferenceService.getInstance(ApplicationController.getContext()).getUserId());
                map.put("userDeviceId", PreferenceService.getInstance(ApplicationController.getContext()).getUserDeviceID());
                map.put("payfort_id", transactionId);
                // TransactionId is always the stored trip id, whichever branch ran above.
                map.put("TransactionId", PreferenceService.getInstance(ApplicationController.getContext()).getTripID());
                map.put("payfort_details", ref);
                // remarks carries the four-letter text null, not a null value.
                map.put("remarks", "null");

                RestService.getB2CAPI().carAfterBooking(DynData.getInstance().getPathWeb(), map)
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

    /**
     * Emits true when any cancellation policy of the first program has a supplier price above
     * zero. The loop stops at the first such policy, and an empty policy list gives false.
     * Example: prices 0 and 25.00 give true on the second policy.
     */
    public Single<Boolean> searchCancel(final CarDetailsResponse carDetailsResponse) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                try {
                    boolean isFound = false;

                    // A missing link in this chain, an empty program list or an unparsable price
                    // is printed and sent to onError.
                    for (CancellationPolicy policy : carDetailsResponse.getCarsResult().getCars().getPrograms().getProgram().get(0).getCancellationPolicies().getCancellationPolicy()) {
                        isFound = Double.parseDouble(policy.getSupplierPrice()) > 0;
                        if (isFound) {
                            break;
                        }
                    }
                    e.onSuccess(isFound);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
    }

    /**
     * Emits true when the mandatory fee value of the first program is above zero, so 0 gives false
     * and 12.5 gives true. A missing fee or an unparsable value is printed and ends in onError.
     */
    public Single<Boolean> searchPickup(final CarDetailsResponse carDetailsResponse) {
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> e) throws Exception {
                try {

                    double value = Double.parseDouble(carDetailsResponse.getCarsResult().getCars().getPrograms().getProgram().get(0).getMandatoryFees().getValue());
                    boolean isFound = value > 0;
                    e.onSuccess(isFound);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        });
    }
}

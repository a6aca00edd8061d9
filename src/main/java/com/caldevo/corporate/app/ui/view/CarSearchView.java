package com.caldevo.corporate.app.ui.view;

import android.support.v4.util.Pair;
import android.view.View;
import com.caldevo.corporate.app.data.remote.response.cars.search.Car;
import java.util.List;

/**
 * Car results screen, driven by CarPresenter; a result row reports its tap with the views it
 * shares with the details screen.
 */
public interface CarSearchView extends BaseView {

    void showError(String message);

    void enableRetry(boolean show);

    void showCarList(List<Car> cars);

    void showFilteredList(List<Car> cars);

    void onCarSelected(Pair<View, String> image, Pair<View, String> companyImage, Pair<View, String> price, Pair<View, String> currency, Pair<View, String> title, Car car);

}

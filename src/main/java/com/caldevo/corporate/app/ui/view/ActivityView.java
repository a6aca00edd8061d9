package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;

import java.util.List;

/**
 * Activity results screen: the search answer, the price-filtered list and their messages, and the
 * filter and sort buttons of its layout.
 */
public interface ActivityView extends BaseView {

    void showActivities(ActivitySearchResponse response);

    void showFilteredActivity(List<Activity> list);

    void showFilterMessage(String message);

    void showError(String message);

    void onFilter();

    void onSort();
}

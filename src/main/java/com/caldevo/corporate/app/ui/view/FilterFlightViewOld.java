package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.models.Filter;

/**
 * The older one-page flight filter screen.
 */
public interface FilterFlightViewOld {

    void updateFilter(Filter filter);

    void onSearch();

    void onBack();
}

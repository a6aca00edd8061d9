package com.caldevo.corporate.app.ui.view;

/**
 * Car filter screen: price range and check lists, applied back to CarFilter.
 */
public interface CarFilterView extends BaseView {

    void updateFilter();

    void onApply();

    void onBack();

}

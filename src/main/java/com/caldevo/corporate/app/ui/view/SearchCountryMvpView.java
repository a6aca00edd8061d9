package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.local.CountryEntity;

import java.util.List;

/**
 * The country picker: the country list from Room and the picked row.
 */
public interface SearchCountryMvpView extends BaseView {

    void showCountry(List<CountryEntity> countries);

    void onClickItem(CountryEntity countryEntity);
}

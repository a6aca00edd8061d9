package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.transfer.HotelInfo;
import java.util.List;

/**
 * Hotel-by-name picker of the transfer form; a row calls onDestinationSelected.
 */
public interface HotelNameSearchView extends BaseView {

    void showHotels(List<HotelInfo> hotels);

    void onDestinationSelected(HotelInfo hotel);

}

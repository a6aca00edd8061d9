package com.caldevo.corporate.app.ui.view;

import android.support.v4.util.Pair;
import android.view.View;
import com.caldevo.corporate.app.data.remote.response.transfer.search.Transfer;
import java.util.List;

/**
 * Transfer results screen, driven by TransferSearchPresenter; a row reports its tap with the
 * views it shares with the details screen.
 */
public interface TransferSearchView extends BaseView {

    void showError(String message);

    void enableRetry(boolean show);

    void showTransferList(List<Transfer> transfers);

    void showFilteredList(List<Transfer> transfers);

    void onTransferSelected(Pair<View, String> image, Pair<View, String> price, Pair<View, String> currency, Pair<View, String> title, Transfer transfer);

}

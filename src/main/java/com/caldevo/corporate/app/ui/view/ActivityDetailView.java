package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.data.remote.response.activities.getdetails.ActivityDetailResponse;

/**
 * Activity detail screen (app.ui.activities.ActivityDetailView): the details with their ticket
 * modes, and the block of the chosen mode and date.
 */
public interface ActivityDetailView extends BaseView {

    void showActivityDetails(ActivityDetailResponse response);

    void showError(String message);

    void showBlockResponse(ActivityBlockResponse response);

    void showBlockError(String message);
}

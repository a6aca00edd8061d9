package com.caldevo.corporate.app.presenter.acivity;

import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Handles the filter result. A null or empty list and a failure both end in the same "no activity"
 * message, so the view cannot tell them apart.
 */
final class ActivityPresenter$2 extends DisposableSingleObserver<List>
{

    @Override
    public final void onSuccess(List response)
    {
        if (response != null && !response.isEmpty()) {
            presenter.getView().showFilteredActivity(response);
        } else {
            presenter.getView().showFilterMessage(presenter.getContext().getString(R.string.msg_no_activity));
        }
    }

    @Override
    public final void onError(Throwable e)
    {
        e.printStackTrace();
        presenter.getView().showFilterMessage(presenter.getContext().getString(R.string.msg_no_activity));
    }

    ActivityPresenter$2(ActivityPresenter activitypresenter)
    {
        super();
        presenter = activitypresenter;
    }

    final ActivityPresenter presenter;
}

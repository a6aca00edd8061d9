package com.caldevo.corporate.app.presenter.acivity;

import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;
import com.caldevo.corporate.app.models.TPCException;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;

/**
 * Handles the activity search result. Progress is hidden first on every path, so the view never
 * stays in a loading state.
 */
final class ActivityPresenter$1 extends DisposableSingleObserver<ActivitySearchResponse>
{

    @Override
    public final void onSuccess(@NonNull ActivitySearchResponse response)
    {
        presenter.getView().hideProgress();
        try {
            if (response != null) {
                // A null or empty activity list counts as "no activities". A null anywhere in the
                // nested result chain throws, and the catch below reports it as a generic error.
                if (response.getActivityResult().getActivities().getActivity() != null && !response.getActivityResult().getActivities().getActivity().isEmpty()) {
                    presenter.getView().showActivities(response);
                } else {
                    presenter.getView().showError("No Activities Found ");
                }
            } else {
                presenter.getView().showError("Some thing Went Wrong");
            }
        } catch (Exception e) {
            presenter.getView().showError("Some thing Went Wrong");
        }

    }

    @Override
    public final void onError(@NonNull Throwable e)
    {
        presenter.getView().hideProgress();
        // Only UnknownHostException gets the no-internet string. TPCException and every other
        // error get fixed texts.
        if(e instanceof UnknownHostException)
            presenter.getView().showError(presenter.getContext().getString(R.string.msg_err_internet));
        else if (e instanceof  TPCException)
            presenter.getView().showError("Some thing Went Wrong");
        else presenter.getView().showError("please Try After Some Time");
        e.printStackTrace();
    }

    ActivityPresenter$1(ActivityPresenter activitypresenter)
    {
        super();
        presenter = activitypresenter;
    }

    final ActivityPresenter presenter;
}

package com.caldevo.corporate.app.presenter.acivity;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;
import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;
import com.caldevo.corporate.app.repo.ActivityRepo;
import com.caldevo.corporate.app.ui.view.ActivityView;
import com.caldevo.corporate.app.models.TPCException;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;
import java.util.List;

/**
 * Presenter for activity search and local filtering. The repository is created on first use and
 * reused afterwards.
 */
public class ActivityPresenter extends BasePresenter<ActivityView> {
    private ActivityRepo activityRepo;

    /**
     * Progress shown here is hidden by ActivitySearchObserver on both success and error. The request
     * runs on the IO scheduler, and results arrive on the main thread.
     */
    public void searchForActivity(ActivitySearchCriteria searchCriteria) {
        getView().showProgress();
        addDisposable(getActivityRepo().searchForActivity(getContext(), searchCriteria).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ActivitySearchObserver(this)));
    }

    /**
     * Filtering runs on the computation scheduler. Both results and failures go to
     * ActivityFilterObserver.
     */
    public void filterActivities(ActivitySearchResponse response) {
        addDisposable(getActivityRepo().filterActivity(response)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ActivityFilterObserver(this)));
    }


    private ActivityRepo getActivityRepo() {
        if (activityRepo == null) {
            activityRepo = new ActivityRepo();
        }
        return activityRepo;
    }

    /**
     * Handles the activity search result. Progress is hidden first on every path, so the view never
     * stays in a loading state.
     */
    static final class ActivitySearchObserver extends DisposableSingleObserver<ActivitySearchResponse>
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

        ActivitySearchObserver(ActivityPresenter activitypresenter)
        {
            super();
            presenter = activitypresenter;
        }

        final ActivityPresenter presenter;
    }

    /**
     * Handles the filter result. A null or empty list and a failure both end in the same "no activity"
     * message, so the view cannot tell them apart.
     */
    static final class ActivityFilterObserver extends DisposableSingleObserver<List>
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

        ActivityFilterObserver(ActivityPresenter activitypresenter)
        {
            super();
            presenter = activitypresenter;
        }

        final ActivityPresenter presenter;
    }
}

package com.caldevo.corporate.app.presenter.acivity;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.request.activities.ActivitySearchCriteria;
import com.caldevo.corporate.app.data.remote.response.activities.ActivitySearchResponse;
import com.caldevo.corporate.app.repo.ActivityRepo;
import com.caldevo.corporate.app.ui.view.ActivityView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for activity search and local filtering. The repository is created on first use and
 * reused afterwards.
 */
public class ActivityPresenter extends BasePresenter<ActivityView> {
    private ActivityRepo activityRepo;

    /**
     * Progress shown here is hidden by ActivityPresenter$1 on both success and error. The request
     * runs on the IO scheduler, and results arrive on the main thread.
     */
    public void searchForActivity(ActivitySearchCriteria searchCriteria) {
        getView().showProgress();
        addDisposable(getActivityRepo().searchForActivity(getContext(), searchCriteria).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ActivityPresenter$1(this)));
    }

    /**
     * Filtering runs on the computation scheduler. Both results and failures go to
     * ActivityPresenter$2.
     */
    public void filterActivities(ActivitySearchResponse response) {
        addDisposable(getActivityRepo().filterActivity(response)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ActivityPresenter$2(this)));
    }


    private ActivityRepo getActivityRepo() {
        if (activityRepo == null) {
            activityRepo = new ActivityRepo();
        }
        return activityRepo;
    }
}

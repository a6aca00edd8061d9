/*
 * Backs the home screen: logging out through the server, building the home and side navigation
 * lists, and loading the stored user profile. One lazily created DashBoardRepo serves the logout
 * and both navigation calls. The profile path reads the local database through DBTpc; if that read
 * fails, it calls LauncherRepo for the profile and then reads the database again. Each stream
 * subscribes on io or computation, is observed on the main thread and is passed to addDisposable.
 */
package com.caldevo.corporate.app.presenter;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.local.AppDb;
import com.caldevo.corporate.app.data.local.DBTpc;
import com.caldevo.corporate.app.data.local.ProfileEntity;
import com.caldevo.corporate.app.data.remote.logout.Logout;
import com.caldevo.corporate.app.models.TPCException;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.repo.LauncherRepo;
import com.caldevo.corporate.app.ui.view.HomeView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.List;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

public class HomePresenter extends BasePresenter<HomeView> {
    private DashBoardRepo dashBoardRepo;
    /**
     * Package-private; created only inside loadProfile's error handler when the local profile read
     * fails.
     */
    LauncherRepo launcherRepo;

    /**
     * Shows progress and calls the logout service; the session is cleared only when the response
     * is non-null with status true, and any other response shows err_oops.
     */
    public void callLogoutService() {
        getView().showProgress();
        addDisposable(getDashBoardRepo().callLogOutService(getContext())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribeWith(new DisposableSingleObserver<Logout>() {
                    @Override
                    public void onSuccess(@NonNull Logout logout) {
                        getView().hideProgress();
                        if (logout != null && logout.getStatus()) {
                                getView().clearSession();
                        } else getView().showMessage(getContext().getString(R.string.err_oops));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().hideProgress();
                        // UnknownHostException shows msg_err_internet, TPCException shows
                        // err_something and everything else shows err_oops.
                        if (e instanceof UnknownHostException)
                            getView().showMessage(getContext().getString(R.string.msg_err_internet));
                        else if (e instanceof TPCException)
                            getView().showMessage(getContext().getString(R.string.err_something));
                        else getView().showMessage(getContext().getString(R.string.err_oops));
                        e.printStackTrace();
                    }
                }));

    }

    /**
     * Creates the repo on the first call and returns the same instance afterwards, shared by
     * logout and both navigation builders.
     */
    private DashBoardRepo getDashBoardRepo() {
        if (dashBoardRepo == null)
            dashBoardRepo = new DashBoardRepo();
        return dashBoardRepo;
    }

    /**
     * Builds the quick-action list on a computation thread and passes it to updateHomeNavigations
     * as received; errors are only printed and the view is not updated.
     */
    public void generateHomeNavigation() {
        addDisposable(getDashBoardRepo().generateHomeNavigation()
                .subscribeOn(Schedulers.computation()).observeOn(mainThread())
                .subscribeWith(new DisposableSingleObserver<List>() {
                    @Override
                    public void onSuccess(@NonNull List quickActions) {
                        getView().updateHomeNavigations(quickActions);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Same pattern as generateHomeNavigation, but for the side navigation list, delivered through
     * updateNavigations.
     */
    public void generateNavigation() {
        addDisposable(getDashBoardRepo().generateNavigation()
                .subscribeOn(Schedulers.computation()).observeOn(mainThread())
                .subscribeWith(new DisposableSingleObserver<List>() {
                    @Override
                    public void onSuccess(@NonNull List navigation) {
                        getView().updateNavigations(navigation);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * Reads the single stored profile; if that Single errors, it fetches the profile through
     * LauncherRepo and then reads it back with profileDao().getProfile().
     */
    public void loadProfile() {
        addDisposable(DBTpc.getInstance().getDatabase().profileDao().getSingleProfile()
                .observeOn(mainThread()).subscribeOn(io())
                .subscribeWith(new DisposableSingleObserver<ProfileEntity>() {

                    @Override
                    public void onSuccess(@NonNull ProfileEntity profileEntity) {
                        getView().hideProgress();
                        getView().showProfile(profileEntity);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The fallback repo is created once and reused on later failures.
                        if (launcherRepo == null)
                            launcherRepo = new LauncherRepo();

                        addDisposable(launcherRepo.getProfileCall()
                                .observeOn(mainThread()).subscribeOn(io())
                                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onSuccess(@NonNull Boolean aBoolean) {
                                        AppDb db = DBTpc.getInstance().getDatabase();
                                        getView().showProfile(db.profileDao().getProfile());
                                    }
                                }));
                    }
                }));
    }
}

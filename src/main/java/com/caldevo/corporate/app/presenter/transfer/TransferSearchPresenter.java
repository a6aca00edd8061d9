/*
 * Runs a transfer search through a repository and pushes the outcome to a view, and also sorts or
 * filters a given transfer list. Each call subscribes on the io scheduler, delivers results on the
 * Android main thread, and registers its subscription through addDisposable. A search shows
 * progress, then either lists the transfers or shows an error. That error is the first message of
 * a FAILURE transaction log or a generic not-found text. Retry is enabled only when the request
 * itself fails. Sort and filter show the list the repository emits, or the not-found error when it
 * is empty.
 */
package com.caldevo.corporate.app.presenter.transfer;

import com.caldevo.corporate.app.common.BasePresenter;
import com.caldevo.corporate.app.data.remote.response.transfer.search.Transfer;
import com.caldevo.corporate.app.data.remote.response.transfer.search.TransferSearchResponse;
import com.caldevo.corporate.app.repo.TransferRepo;
import com.caldevo.corporate.app.ui.view.TransferSearchView;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TransferSearchPresenter extends BasePresenter<TransferSearchView> {
    /**
     * Created on first use by getRepo, so other code reaches it only through that method.
     */
    private TransferRepo repo;

    public void searchTransfer(){
        // Progress is shown before subscribing, and both callbacks below hide it again.
        getView().showProgress();
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on io
        // even though it follows observeOn.
        addDisposable(getRepo().searchTransfer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSingleObserver<TransferSearchResponse>() {


                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull TransferSearchResponse response) {
                        try {

                            getView().hideProgress();
                            // Each null check guards the next level of nesting, so a response
                            // missing any level, or holding an empty transfer list, falls to the
                            // else branch instead of throwing.
                            if (response != null && response.getTransfersResult() != null && response.getTransfersResult().getTransfers() != null && response.getTransfersResult().getTransfers().getTransfer() != null && !response.getTransfersResult().getTransfers().getTransfer().isEmpty()) {
                                getView().showTransferList(response.getTransfersResult().getTransfers().getTransfer());
                            } else {
                                // The status is compared case-insensitively, so "failure" also
                                // matches. If the error list is null or empty, the get(0) below
                                // throws and the catch block shows the generic message instead.
                                if (response != null && response.getTransfersResult() != null && response.getTransfersResult().getTransactionLog() != null && response.getTransfersResult().getTransactionLog().getStatus() != null && "FAILURE".equalsIgnoreCase(response.getTransfersResult().getTransactionLog().getStatus())) {
                                    getView().showError(response.getTransfersResult().getTransactionLog().getError().get(0).getMessage());
                                    getView().enableRetry(false);
                                }else{
                                    // Reached for a response with no transfers whose status is
                                    // absent or not FAILURE, including a null response.
                                    getView().showError(getContext().getString(R.string.no_transfer_found));
                                    getView().enableRetry(false);
                                }
                            }
                        } catch (Exception e) {
                            // Only a NullPointerException or IndexOutOfBoundsException updates the
                            // view, such as a FAILURE log with a missing or empty error list. Other
                            // exceptions are just printed, with progress already hidden.
                            if (e instanceof NullPointerException || e instanceof IndexOutOfBoundsException) {
                                getView().showError(getContext().getString(R.string.no_transfer_found));
                                getView().enableRetry(false);
                            }

                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A stream error is the only search outcome that enables retry. A response
                        // that arrives but holds nothing leaves retry disabled.
                        getView().hideProgress();
                        getView().showError(getContext().getString(R.string.no_transfer_found));
                        getView().enableRetry(true);

                    }
                }));
    }


    /**
     * Hands the list to the repository's sort stream. Each emitted list replaces what the view
     * shows, and onComplete adds nothing.
     */
    public void processSort(List<Transfer> transfers){
        addDisposable(getRepo().sortTransfer(transfers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        // The observer is raw, so each emission is cast without a check. An item
                        // that is not a List throws ClassCastException here.
                        List<Transfer> mFlightList = (List<Transfer>) o;
                        // An empty sorted result is treated like an empty search: not-found
                        // message with retry disabled.
                        if (!mFlightList.isEmpty()) {
                            getView().showFilteredList(mFlightList);


                        } else {
                            getView().showError(getContext().getString(R.string.no_transfer_found));
                            getView().enableRetry(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        getView().showMessage("Can't apply this filter");

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }
    /**
     * Same flow as processSort, but it uses the repository's filter stream, so a filter that keeps
     * nothing shows the not-found message.
     */
    public void processFilter(List<Transfer> transfers){
        addDisposable(getRepo().filterTransfer(transfers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(@NonNull Object o) {
                        List<Transfer> mFlightList = (List<Transfer>) o;
                        if (!mFlightList.isEmpty()) {
                            getView().showFilteredList(mFlightList);


                        } else {
                            getView().showError(getContext().getString(R.string.no_transfer_found));
                            getView().enableRetry(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only a short message is shown. The list already on screen is left as it
                        // was.
                        e.printStackTrace();
                        getView().showMessage("Can't apply this filter");

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }



    /**
     * One TransferRepo is built on the first call and reused by every later search, sort and
     * filter.
     */
    private TransferRepo getRepo(){
        if (repo == null)
            repo = new TransferRepo();
        return repo;
    }
}

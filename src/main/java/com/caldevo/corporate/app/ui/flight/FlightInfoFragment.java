/*
 * Shows the itinerary's flight details in a list and can be displayed as a full-screen dialog.
 * onCreateView sets up the RecyclerView and adapter, then asks ReviewItineraryRepo to build the
 * itinerary from the origin-destination list held by the FlightRequest singleton. That work runs
 * on the computation scheduler and its result arrives on the main thread, where it either fills
 * the adapter or switches the layout to an empty-state message. The one live subscription is kept
 * in disposable, which is disposed before each new request and again in onDestroy.
 */
package com.caldevo.corporate.app.ui.flight;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.caldevo.corporate.app.common.adapters.flight.FlightInfoAdapter;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.repo.ReviewItineraryRepo;
import com.caldevo.corporate.app.ui.view.FlightDetailsView;
import com.caldevo.corporate.databinding.FragmentFlightinfoBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Data Binding Implementation
 * Show the Itinerary Flight List information
 */
public class FlightInfoFragment extends DialogFragment implements FlightDetailsView {

    FragmentFlightinfoBinding binding;
    FlightInfoAdapter adapter; //FlightInfoAdapter class object
    private ReviewItineraryRepo repo; // ReviewItineraryRepo class object
    private Disposable disposable;

    public static FlightInfoFragment newInstance() {
        return new FlightInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flightinfo, container, false);
        //hide Dialog Title
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The no-title feature must be requested before the dialog's content is set, which has
            // not happened yet when onCreateView runs.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        binding.setHandler(this);
        // The fragment instance is kept across configuration changes, so onDestroy, and the
        // disposal inside it, runs only when the fragment is finally removed.
        setRetainInstance(true);
        //set EmptyView Status
        binding.setEmptyList(false);

        //Setup ListItem RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.flightlistview.setLayoutManager(layoutManager);
        adapter = new FlightInfoAdapter(getContext());
        binding.flightlistview.setAdapter(adapter);
        repo = new ReviewItineraryRepo();
        // Loading starts on every view creation, so a rebuilt view with its new adapter gets a
        // fresh request.
        processItineraryInfo(FlightRequest.getInstance().getOriginDestination());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A window exists to resize only when the fragment is shown as a dialog; its layout params
        // are then set to match the parent in both directions.
        if (getShowsDialog()) {
            DialogFragment df = this;
            ViewGroup.LayoutParams params = df.getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            df.getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message of a retained dialog keeps the view teardown on a
        // configuration change from dismissing it.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void closeDialog() {
        // When the fragment is embedded rather than shown as a dialog, there is nothing to
        // dismiss.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    public void processItineraryInfo(List<String> realTimeFareRQs) {
        // Disposes any earlier request so that only the latest result reaches the adapter.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        disposable = repo.generateItinerary(realTimeFareRQs)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List>() {
                    @Override
                    public void onSuccess(List flightDetailsModels) {
                        // The raw list from the repo is handed to the adapter unchanged.
                        adapter.setmFlightList(flightDetailsModels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure replaces the list with the err_flight_info message through the
                        // binding.
                        showError();
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void showError() {
        binding.setEmptyList(true);
        binding.setEmptyListMessage(getString(R.string.err_flight_info));
    }


    @Override
    public void onDestroy() {
        // Disposing here stops a pending request from calling into the adapter or the binding
        // after the fragment is gone.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        super.onDestroy();
    }
}

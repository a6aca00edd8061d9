/*
 * A dialog fragment that lists the flights currently held by the SelectedFlightInfo singleton. It
 * uses a vertical RecyclerView fed by SuggestDetailesAdapter. When shown as a dialog, the window
 * is stretched to full width on resume. showError switches the binding to an empty-list message,
 * and closeDialog dismisses the dialog. The instance is retained across configuration changes, and
 * onDestroyView clears the dismiss message so the retained dialog is not dismissed when its view
 * is torn down.
 */
package com.caldevo.corporate.app.ui.fragments;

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

import com.caldevo.corporate.app.common.adapters.SuggestDetailesAdapter;
import com.caldevo.corporate.app.models.SelectedFlightInfo;
import com.caldevo.corporate.app.ui.view.FlightDetailsView;
import com.caldevo.corporate.databinding.FragmentFlightdetailsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class FlightDetailsFragment extends DialogFragment implements FlightDetailsView
{
    FragmentFlightdetailsBinding binding;
    private SuggestDetailesAdapter flightAdapter;

    public FlightDetailsFragment()
    {
        //empty
    }

    public static FlightDetailsFragment newInstance()
    {
        return new FlightDetailsFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flightdetails, container, false);
        // getDialog is null when the fragment is embedded rather than shown as a dialog. The
        // no-title feature has to be requested before the window content is set.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        binding.setHandler(this);

        setRetainInstance(true);

        // The list starts out visible. showError is the only place that flips it to the empty
        // message.
        binding.setEmptyList(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.flightlistview.setLayoutManager(layoutManager);
        flightAdapter = new SuggestDetailesAdapter(getContext());
        binding.flightlistview.setAdapter(flightAdapter);
        // The data is read from the singleton once per view creation. Later changes show only
        // after the view is rebuilt.
        flightAdapter.setFlightList(SelectedFlightInfo.getInstance().getFlightDetails());

        return binding.getRoot();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Only a shown dialog has a window to resize. It is set to match the parent's width, and
        // its height wraps the list.
        if (getShowsDialog())
        {
            ViewGroup.LayoutParams ps = getDialog().getWindow().getAttributes();
            ps.width = WindowManager.LayoutParams.MATCH_PARENT;
            ps.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes((WindowManager.LayoutParams) ps);
        }
    }


    @Override
    public void onDestroyView()
    {
        // Clearing the dismiss message keeps a retained dialog from sending its dismiss when the
        // view is destroyed during recreation.
        if (getDialog() != null && getRetainInstance())
            getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void closeDialog()
    {
        if (getDialog() != null)
            getDialog().dismiss();
    }

    @Override
    public void showError()
    {
        binding.setEmptyList(true);
        binding.setEmptyListMessage(getString(R.string.err_flight_info));
    }
}

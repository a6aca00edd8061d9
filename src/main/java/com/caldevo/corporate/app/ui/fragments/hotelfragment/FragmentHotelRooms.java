/*
 * Shows a hotel's rooms in a list and, on request, one room's cancellation policy in a dialog.
 * onCreateView sets up the list and shows a loading state. Once the view exists, showAllRooms
 * fills the list or showRoomViewError shows a message. Rows call back through callCancelPolicys,
 * which hands the request to the host HotelDetailViewActivity. The policy result comes back
 * through showCancelPolicy, which stores it in the shared CancelPolicyList singleton and then
 * opens CancelPolicyFragment.
 */
package com.caldevo.corporate.app.ui.fragments.hotelfragment;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.hotelAdapters.HotelRoomAdapter;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelcancelpolicy.CancelPolicyResult;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.CancelPolicy;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.HotelRooms;
import com.caldevo.corporate.app.models.hotel.CancelPolicyList;
import com.caldevo.corporate.app.ui.hotel.HotelDetailViewActivity;
import com.caldevo.corporate.databinding.FragmentHotelRoomDetailBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentHotelRooms extends Fragment {

    HotelRooms hotelRooms;
    String hotelId;

    /**
     * Starts empty and is passed to each new adapter. showCancelPolicy points this field at a
     * fresh list rather than filling the old one, so an adapter built earlier keeps its reference
     * to the earlier list.
     */
    List<CancelPolicy> cancelPolicies;
    FragmentHotelRoomDetailBinding binding;
    HotelRoomAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    public FragmentHotelRooms() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_room_detail, container, false);

        layoutManager = new LinearLayoutManager(getActivity());
        binding.hotelroomListview.setLayoutManager(layoutManager);
        binding.hotelroomListview.setItemAnimator(new DefaultItemAnimator());
        // The View form of setNestedScrollingEnabled exists from API 21, so older devices go
        // through ViewCompat; either way the list does not take part in nested scrolling.
        if (Build.VERSION.SDK_INT < 21)
            ViewCompat.setNestedScrollingEnabled(binding.hotelroomListview, false);
        else binding.hotelroomListview.setNestedScrollingEnabled(false);

        cancelPolicies = new ArrayList<>();
        // Loading stays on until showAllRooms or showRoomViewError clears it.
        binding.setIsLoading(true);

        return binding.getRoot();
    }

    public String getHotel_id() {
        return hotelId;
    }

    /**
     * Builds a fresh adapter on every call, giving it this fragment so rows can reach
     * callCancelPolicys. The binding must exist, so this only works after onCreateView.
     */
    public void showAllRooms(HotelRooms hotelRooms) {
        binding.setIsLoading(false);
        this.hotelRooms = hotelRooms;

        adapter = new HotelRoomAdapter(getContext(), this.hotelRooms, this, cancelPolicies);
        binding.hotelroomListview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The cast assumes the host is HotelDetailViewActivity; any other host throws
     * ClassCastException here.
     */
    public void callCancelPolicys(String refno, int rooms_id, int pos) {
        ((HotelDetailViewActivity) getActivity()).callCancelPolicy(refno, rooms_id, pos);
    }

    public void showCancelPolicy(CancelPolicyResult cancelPolicyResult, int poss) {
        try {

            // The result counts as empty when there is no hotel, or the first room's policy list
            // is null or empty; only room index 0 is ever read. An empty room list makes get(0)
            // throw, the catch logs it and no dialog opens.
            if ((cancelPolicyResult.getHotel() == null) || (cancelPolicyResult.getHotel() != null && (cancelPolicyResult.getHotel().getRoom().get(0).getCancelPolicy() == null || cancelPolicyResult.getHotel().getRoom().get(0).getCancelPolicy().isEmpty()))) {
                CancelPolicyList.getInstance().setEmpty(true);

            } else {
                List<CancelPolicy> cancelPolicyList = cancelPolicyResult.getHotel().getRoom().get(0).getCancelPolicy();

                if (cancelPolicyList != null && !cancelPolicyList.isEmpty()) {
                    // Copies the policies into a new list and publishes it, with the first room's
                    // currency code, through the singleton; setEmpty(false) marks the data as
                    // present.
                    cancelPolicies = new ArrayList<>();
                    cancelPolicies.addAll(cancelPolicyList);
                    CancelPolicyList.getInstance().setPolicyList(cancelPolicies);
                    CancelPolicyList.getInstance().setCurrency(cancelPolicyResult.getHotel().getRoom().get(0).getCurrencyCode());
                    CancelPolicyList.getInstance().setEmpty(false);
                } else {
                    CancelPolicyList.getInstance().setEmpty(true);
                }

            }
            // The dialog opens in both cases; the singleton's empty flag records which case
            // applies.
            callPolicyFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The error path shows the empty layout with the given text and also ends the loading state.
     */
    public void showRoomViewError(String str) {
        binding.setIsEmpty(true);
        binding.setIsLoading(false);
        binding.emptyMsg.setText(str);

    }

    /**
     * Any fragment already tagged "dialog" is removed in the same transaction, so a new policy
     * dialog replaces an open one instead of stacking. addToBackStack lets Back undo the
     * transaction, and show() commits it.
     */
    public void callPolicyFragment() {
        FragmentManager ft = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = ft.beginTransaction();
        Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        transaction.addToBackStack(null);
        CancelPolicyFragment fragment = new CancelPolicyFragment();
        fragment.show(transaction, "dialog");
    }
}

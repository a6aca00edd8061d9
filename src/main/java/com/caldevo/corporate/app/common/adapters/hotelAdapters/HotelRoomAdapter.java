/*
 * Turns one hotel's room-list response into rows that show each room's description, board type and
 * currency-plus-markup price. The room list is taken from hotelRooms once, in the constructor, and
 * it drives the row count. The book button serializes a block request for the tapped room and
 * starts HotelGuestDetailActivity with it. The policy link does one of two things. If the room
 * carries its own cancel policies, they are pushed into the CancelPolicyList singleton and the
 * fragment is asked to show them. Otherwise a cancel-policy request is serialized and handed to
 * the fragment.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.data.remote.request.hotel.blockrequest.BlockRooms;
import com.caldevo.corporate.app.data.remote.request.hotel.blockrequest.Hotel;
import com.caldevo.corporate.app.data.remote.request.hotel.blockrequest.HotelBlockRequest;
import com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.HotelCancelPolicy;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.CancelPolicy;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.HotelRooms;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.Room;
import com.caldevo.corporate.app.data.remote.response.hotel.hotelrooms.SearchCriteria;
import com.caldevo.corporate.app.models.hotel.CancelPolicyList;
import com.caldevo.corporate.app.ui.fragments.hotelfragment.FragmentHotelRooms;
import com.caldevo.corporate.app.ui.hotel.HotelGuestDetailActivity;
import com.caldevo.corporate.databinding.ListviewHotelRoomDetailBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.caldevo.corporate.services.network.RequestMain;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class HotelRoomAdapter extends RecyclerView.Adapter<HotelRoomAdapter.ViewHolder> {
    Context context;
    HotelRooms hotelRooms;
    /**
     * Row binding and getItemCount use this captured list, while setBlockRequest and
     * availableCancelPolicy read the room again through hotelRooms.getHotel().getRoom().
     */
    List<Room> rooms;
    FragmentHotelRooms fragment;
    /**
     * Holds the constructor argument only until the first policy tap, which replaces it with a new
     * list.
     */
    List<CancelPolicy> cancelPolicies;

    public HotelRoomAdapter(Context context, HotelRooms hotelRooms, FragmentHotelRooms fragmentHotelRooms, List<CancelPolicy> cancelPolicyList) {
        this.context = context;
        this.hotelRooms = hotelRooms;
        // The constructor dereferences hotelRooms.getHotel(), so a response without a hotel throws
        // here rather than at bind time.
        rooms = hotelRooms.getHotel().getRoom();
        fragment = fragmentHotelRooms;
        cancelPolicies = cancelPolicyList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListviewHotelRoomDetailBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.listview_hotel_room_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Any exception while binding is only printed, so the row can be left with some fields
        // unset.
        try {
            holder.binding.roomtypeTextview.setText(rooms.get(position).getRoomDescription());
            // Codes compare case-insensitively. A null or any other code clears the description
            // text.
            String boardType = rooms.get(position).getBoardType();
            // For example, "bf" and "BF" both show "Board Type: Breakfast Included".
            if ("RO".equalsIgnoreCase(boardType)) {
                holder.binding.roomdescriptionTextview.setText("Board Type: Room Only");
            } else if ("BF".equalsIgnoreCase(boardType)) {
                holder.binding.roomdescriptionTextview.setText("Board Type: Breakfast Included");
            } else if ("HB".equalsIgnoreCase(boardType)) {
                holder.binding.roomdescriptionTextview.setText("Board Type: Half Board ");
            } else if ("FB".equalsIgnoreCase(boardType)) {
                holder.binding.roomdescriptionTextview.setText("Board Type: Full Board");
            } else {
                holder.binding.roomdescriptionTextview.setText("");
            }
            // Two spaces separate currency and price, so currency "USD" and markup "150" give "USD
            // 150".
            String price=rooms.get(position).getCurrencyCode() + "  " + rooms.get(position).getMarkupPrice();
            // Runs on every bind, so the stored price belongs to whichever row was bound last, not
            // necessarily a row the user chose.
            PreferenceService.getInstance(context).saveHotelMarkupPrice(price);
            holder.binding.roompriceTextview.setText(price);
            holder.binding.bookroomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String markupPrice =rooms.get(position).getCurrencyCode() + "  " + rooms.get(position).getMarkupPrice();
                    // Saves again at tap time so that the stored price matches the booked room
                    // after other rows have overwritten it.
                    PreferenceService.getInstance(context).saveHotelMarkupPrice(markupPrice);
                    Intent intent = new Intent(context, HotelGuestDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The value is an empty string if setBlockRequest could not serialize the
                    // request.
                    bundle.putString("blockRequest", setBlockRequest(position));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            holder.binding.policyTextview.setOnClickListener(null);
            holder.binding.policyTextview.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A fresh list on each tap keeps policies from an earlier tap from
                            // piling up with the new ones.
                            cancelPolicies = new ArrayList<CancelPolicy>();
                            List<CancelPolicy> policies = hotelRooms.getHotel().getRoom().get(position).getCancelPolicy();
                            if (policies != null && !policies.isEmpty()) {

                                cancelPolicies.addAll(policies);
                                CancelPolicyList.getInstance().setEmpty(false);
                                CancelPolicyList.getInstance().setPolicyList(cancelPolicies);
                                // The currency is always read from the room at index 0, whatever
                                // row was tapped.
                                CancelPolicyList.getInstance().setCurrency(hotelRooms.getHotel().getRoom().get(0).getCurrencyCode());
                                // The singleton is filled before callPolicyFragment is invoked.
                                fragment.callPolicyFragment();
                            } else {
                                // No policies bundled with the room: request them from the server
                                availableCancelPolicy(position);
                            }
                        }
                    }
            );

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Builds a HotelBlockRequest for the room at position. It sets the security header and a Hotel
     * carrying the room's hotel id, name, supplier (from getSupplierName), currency and the room
     * object itself. It adds the response's search criteria, then serializes everything to JSON
     * with Jackson and returns an empty string on failure.
     */
    public String setBlockRequest(int position) {
        HotelBlockRequest request = new HotelBlockRequest();
        request.setSecurityHeader(RequestMain.generateHotelSecurity());
        Hotel hotel = new Hotel();
        hotel.setHotelId(hotelRooms.getHotel().getRoom().get(position).getHotelId());
        hotel.setHotelName(hotelRooms.getHotel().getRoom().get(position).getHotelName());
        hotel.setSupplierCode(hotelRooms.getHotel().getRoom().get(position).getSupplierName());
        hotel.setCurrency(hotelRooms.getHotel().getRoom().get(position).getCurrencyCode());
        // A null or empty supplier hotel id is sent as an empty string.
        if (hotelRooms.getHotel().getSupplierHotelId() != null && !hotelRooms.getHotel().getSupplierHotelId().isEmpty())
            hotel.setSupplierHotelId(hotelRooms.getHotel().getSupplierHotelId());
        else
            hotel.setSupplierHotelId("");
        hotel.setRoom(hotelRooms.getHotel().getRoom().get(position));
        SearchCriteria searchCriteria = hotelRooms.getSearchCriteria();
        // This local shadows the rooms field for the rest of the method.
        BlockRooms rooms = new BlockRooms();
        rooms.setHotelSearchCriteria(searchCriteria);
        rooms.setHotel(hotel);
        request.setBlockRooms(rooms);
        ObjectMapper mapper = new ObjectMapper();
        String request1 = "";
        try {
            request1 = mapper.writeValueAsString(request);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return request1;
    }

    /**
     * Mirrors setBlockRequest but fills the cancel-policy request types. The JSON, the position
     * and the constant 1 then go to the fragment.
     */
    public void availableCancelPolicy(int position) {
        hotelRooms.getHotel().getRoom().get(position).getCancelPolicy();
        HotelCancelPolicy policy = new HotelCancelPolicy();
        com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.Hotel hotel = new com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.Hotel();
        hotel.setHotelId(hotelRooms.getHotel().getRoom().get(position).getHotelId());
        hotel.setHotelName(hotelRooms.getHotel().getRoom().get(position).getHotelName());
        hotel.setSupplierCode(hotelRooms.getHotel().getRoom().get(position).getSupplierName());
        hotel.setCurrency(hotelRooms.getHotel().getRoom().get(position).getCurrencyCode());
        if (hotelRooms.getHotel().getSupplierHotelId() != null && !hotelRooms.getHotel().getSupplierHotelId().isEmpty())
            hotel.setSupplierHotelId(hotelRooms.getHotel().getSupplierHotelId());
        else
            hotel.setSupplierHotelId("");
        hotel.setRoom(hotelRooms.getHotel().getRoom().get(position));
        SearchCriteria searchCriteria = hotelRooms.getSearchCriteria();
        com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.CancelPolicy cancelPolicy = new com.caldevo.corporate.app.data.remote.request.hotel.cancelpolicy.CancelPolicy();
        cancelPolicy.setHotelSearchCriteria(searchCriteria);
        cancelPolicy.setHotel(hotel);
        policy.setSecurityHeader(RequestMain.generateHotelSecurity());
        policy.setCancelPolicy(cancelPolicy);

        ObjectMapper cancelMapper = new ObjectMapper();
        // Unlike setBlockRequest, this stays null if serialization fails, and that null is passed
        // on to the fragment.
        String request1 = null;
        try {
            request1 = cancelMapper.writeValueAsString(policy);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        fragment.callCancelPolicys(request1, position,1);
    }

    @Override
    public int getItemCount() {
        // Counts the list captured in the constructor.
        return rooms.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListviewHotelRoomDetailBinding binding;

        public ViewHolder(@NonNull ListviewHotelRoomDetailBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
        }
    }
}

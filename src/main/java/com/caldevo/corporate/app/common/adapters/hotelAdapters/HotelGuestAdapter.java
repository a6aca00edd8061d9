/*
 * Lists the rooms picked for a booking, one row per room, each with nested lists of its adult and
 * child guests. Room N reads entry N of both per-room lists. Each bind copies those entries into
 * new lists and gives them to fresh `AdultGuestAdapter` and `ChildGuestAdapter` instances on the
 * row's two inner lists.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.hotel.AdultGuestDetails;
import com.caldevo.corporate.app.models.hotel.ChildGuestDetails;
import com.caldevo.corporate.databinding.RecyclerGuestAdapterBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

/*
* HotelGuestAdapter for Hotel Room and Guest Details View chosen by User
*/
public class HotelGuestAdapter extends RecyclerView.Adapter<HotelGuestAdapter.ViewHolder> {
    /**
     * Entry i holds the adults of room i. Its size sets the number of rows.
     */
    List<List<AdultGuestDetails>> adultGuestsByRoom;
    /**
     * Must have at least as many entries as `adultGuestsByRoom`. A missing room entry throws
     * during bind, and that row keeps only its room label.
     */
    List<List<ChildGuestDetails>> childGuestsByRoom;
    RecyclerView.LayoutManager adultLayoutManager, childLayoutManager;
    /**
     * Overwritten on every bind. Each row's inner adapters are handed the lists built during that
     * bind.
     */
    List<AdultGuestDetails> adultGuests;
    List<ChildGuestDetails> childGuests;
    Context context;

    public HotelGuestAdapter(Context context, List<List<AdultGuestDetails>> adultGuestsByRoom, List<List<ChildGuestDetails>> childGuestsByRoom) {
        this.context = context;
        this.adultGuestsByRoom = adultGuestsByRoom;
        this.childGuestsByRoom = childGuestsByRoom;
    }

    @Override
    public HotelGuestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerGuestAdapterBinding recyclerGuestAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_guest_adapter, parent, false);
        return new HotelGuestAdapter.ViewHolder(recyclerGuestAdapterBinding);
    }

    @Override
    public void onBindViewHolder(HotelGuestAdapter.ViewHolder holder, int position) {

        try {
            // Positions start at 0, so position 0 is labelled "Room 1".
            holder.binding.bookroomnumberTextview.setText("Room " + String.valueOf(position + 1));
            childGuests = new ArrayList<>();
            adultGuests = new ArrayList<>();
            for (int i = 0; i < adultGuestsByRoom.get(position).size(); i++) {
                adultGuests.add(adultGuestsByRoom.get(position).get(i));
            }

            for (int i = 0; i < childGuestsByRoom.get(position).size(); i++) {
                childGuests.add(childGuestsByRoom.get(position).get(i));
            }
            // Each bind creates new layout managers, because a layout manager can belong to only
            // one RecyclerView at a time and rows are recycled.
            childLayoutManager = new LinearLayoutManager(context);
            adultLayoutManager = new LinearLayoutManager(context);
            holder.binding.adultguestdetailRecyclerview.setLayoutManager(adultLayoutManager);
            holder.binding.childguestdetailRecyclerview.setLayoutManager(childLayoutManager);

            AdultGuestAdapter adultGuestAdapter = new AdultGuestAdapter(context, adultGuests);
            holder.binding.adultguestdetailRecyclerview.setAdapter(adultGuestAdapter);
            ChildGuestAdapter childGuestAdapter =new ChildGuestAdapter(context,childGuests);
            holder.binding.childguestdetailRecyclerview.setAdapter(childGuestAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // One row per room, counted from the adult lists only.
        return adultGuestsByRoom.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerGuestAdapterBinding binding;

        public ViewHolder(RecyclerGuestAdapterBinding itemView) {

            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}

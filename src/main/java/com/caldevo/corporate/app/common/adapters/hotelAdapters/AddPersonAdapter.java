/*
 * Edits guest counts per hotel room in a RecyclerView: adults from 1 to 5, children from 0 to 2,
 * and an age picker for each child. Each row writes straight into the RoomDetail objects of the
 * list passed in. That list is held by reference, so the PersonCountActivity that owns it sees
 * every change. After a child is added or removed, the activity's setChildren is called with the
 * room position, and room removal is handed to its removeRoom, so the context must be a
 * PersonCountActivity. Child ages are kept in cage1 and cage2 as integer strings, and a slot is
 * reset to "0" when its child is removed.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.hotel.RoomDetail;
import com.caldevo.corporate.app.ui.hotel.PersonCountActivity;
import com.caldevo.corporate.databinding.RecyclerAddPersonBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class AddPersonAdapter extends RecyclerView.Adapter<AddPersonAdapter.ViewHolder> {
    List<RoomDetail> rooms;
    Context context;
    /**
     * These fields are overwritten on every bind, so they refer only to the grids of the most
     * recently bound row.
     */
    private RecyclerView.LayoutManager layoutManager1,layoutManager2;
    private ChildAgeAdapter childAdapter1,childAdapter2;
    public AddPersonAdapter(Context context,List<RoomDetail> rooms ) {
        this.context = context;
        this.rooms=rooms;
    }

    @Override
    public AddPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerAddPersonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.recycler_add_person, viewGroup, false);
        return new AddPersonAdapter.ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(final AddPersonAdapter.ViewHolder holder, final int position) {
        // Room number 1 has no remove button, so that room always stays. The check uses the room's
        // stored number, not its position.
        if (rooms.get(position).getRoomNumber() ==1){
            holder.binding.removeroomButton.setVisibility(View.GONE);
        }
        else {
            holder.binding.removeroomButton.setVisibility(View.VISIBLE);
        }

        // Rows are recycled, so both child sections are set to visible or gone on every bind
        // rather than keeping the state of an earlier room.
        if(rooms.get(position).getChildrenCount() ==2){

            // Each child gets its own eight-column grid, with a ChildAgeAdapter built from the
            // room position and the child slot, 1 or 2.
            layoutManager1 = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
            childAdapter1 = new ChildAgeAdapter(context,position,1);
            holder.binding.childAgeRecycler1.setLayoutManager(layoutManager1);
            holder.binding.childAgeRecycler1.setAdapter(childAdapter1);
            layoutManager2 = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
            childAdapter2 = new ChildAgeAdapter(context,position,2);
            holder.binding.childAgeRecycler2.setLayoutManager(layoutManager2);
            holder.binding.childAgeRecycler2.setAdapter(childAdapter2);
            // cage1 and cage2 must hold integer text, or parseInt throws. The parsed value becomes
            // the grid's selected position; for example, "3" selects position 3.
            int cage1Position=Integer.parseInt(rooms.get(position).getCage1());
            childAdapter1.setSelectPosition(cage1Position);
            childAdapter1.notifyDataSetChanged();
            int cage2Position=Integer.parseInt(rooms.get(position).getCage2());
            childAdapter2.setSelectPosition(cage2Position);
            childAdapter2.notifyDataSetChanged();
            holder.binding.child1Layout.setVisibility(View.VISIBLE);
            holder.binding.child2Layout.setVisibility(View.VISIBLE);
        }
        else if (rooms.get(position).getChildrenCount() ==1){
            layoutManager1 = new StaggeredGridLayoutManager(8, StaggeredGridLayoutManager.VERTICAL);
            childAdapter1 = new ChildAgeAdapter(context,position,1);
            holder.binding.childAgeRecycler1.setLayoutManager(layoutManager1);
            holder.binding.childAgeRecycler1.setAdapter(childAdapter1);
            int cage1Position=Integer.parseInt(rooms.get(position).getCage1());
            childAdapter1.setSelectPosition(cage1Position);
            childAdapter1.notifyDataSetChanged();
            holder.binding.child1Layout.setVisibility(View.VISIBLE);
            holder.binding.child2Layout.setVisibility(View.GONE);
        }
        else {
            holder.binding.child1Layout.setVisibility(View.GONE);
            holder.binding.child2Layout.setVisibility(View.GONE);
        }
        // Labels are filled here and again by each click handler, because a click changes only the
        // model and one label and does not rebind the row.
        holder.binding.roomnoTextview.setText("Room " + rooms.get(position).roomNumber);
        holder.binding.childrenTextview.setText(String.valueOf(rooms.get(position).getChildrenCount()));
        holder.binding.adultsTextview.setText(String.valueOf(rooms.get(position).getAdultCount()));

        // Adults per room range from 1 to 5
        holder.binding.adultsplusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For example, at 5 adults a further tap does nothing, while at 4 the count goes
                // to 5 and the label updates.
                if(rooms.get(position).adultCount != 5){
                    rooms.get(position).adultCount++;
                    holder.binding.adultsTextview.setText(String.valueOf(rooms.get(position).getAdultCount()));
                }

            }
        });

        holder.binding.adultsminusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(rooms.get(position).adultCount != 1){
                    rooms.get(position).adultCount--;
                    holder.binding.adultsTextview.setText(String.valueOf(rooms.get(position).getAdultCount()));
                }

            }
        });

        // Children per room range from 0 to 2; a removed child's age is reset
        holder.binding.childminusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The child added last is the one removed. With two children, cage2 is reset and
                // the second section hidden; with one child, cage1 and the first section are reset
                // and hidden. The count is lowered before setChildren, so the activity reads the
                // new value.
                if(rooms.get(position).childrenCount != 0){
                    if(rooms.get(position).childrenCount==1){
                        rooms.get(position).cage1 = "0";
                        holder.binding.child1Layout.setVisibility(View.GONE);
                    }
                    else{
                        rooms.get(position).cage2 ="0";
                        holder.binding.child2Layout.setVisibility(View.GONE);
                    }
                    rooms.get(position).childrenCount--;
                    ((PersonCountActivity)context).setChildren(position);
                    holder.binding.childrenTextview.setText(String.valueOf(rooms.get(position).getChildrenCount()));
                }

            }
        });

        holder.binding.childplusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new child's age starts as "1" in the slot it takes: going from 0 to 1 fills
                // cage1, and from 1 to 2 fills cage2. This handler shows no section itself;
                // setChildren is called after the count rises.
                if(rooms.get(position).childrenCount != 2){
                    rooms.get(position).childrenCount++;
                    if (rooms.get(position).childrenCount==1){
                        rooms.get(position).cage1 = "1";
                        ((PersonCountActivity)context).setChildren(position);
                    }
                    else {
                        rooms.get(position).cage2 = "1";
                        ((PersonCountActivity)context).setChildren(position);
                    }
                    holder.binding.childrenTextview.setText(String.valueOf(rooms.get(position).getChildrenCount()));
                }
            }
        });

        holder.binding.removeroomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((PersonCountActivity)context).removeRoom(position);
            }
        });
    }

    /**
     * Holds the row binding so onBindViewHolder can reach the count labels, buttons and child-age
     * grids directly.
     */
    public static class  ViewHolder extends RecyclerView.ViewHolder{
        RecyclerAddPersonBinding binding;

        public ViewHolder(RecyclerAddPersonBinding itemView) {
            super(itemView.getRoot());
            this.binding=itemView;
        }
    }

}

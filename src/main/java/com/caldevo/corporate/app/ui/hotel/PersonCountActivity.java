/*
 * Edits the list of rooms for a hotel search. It reads RoomDetail entries from the
 * "roomSelectDetail" entry of the "results" bundle and shows them through AddPersonAdapter. It
 * adds and removes rooms and stores children's ages. When the done menu item is picked, it returns
 * the list as "roomDetail" inside a "result" bundle with RESULT_OK. roomCount tracks the list size
 * and holds it between one and five. The add button hides at five rooms and reappears after a
 * removal. Every change is made to rooms and then announced to the adapter built on it.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.adapters.hotelAdapters.AddPersonAdapter;
import com.caldevo.corporate.app.models.hotel.RoomDetail;
import com.caldevo.corporate.app.ui.view.HotelChildAge;
import com.caldevo.corporate.databinding.ActivityPersonCountBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PersonCountActivity extends AppCompatActivity implements HotelChildAge {

    ActivityPersonCountBinding binding;

    // This variable is using for room Objects.
    List<RoomDetail> rooms;

    // To show room orders.
    AddPersonAdapter adapter;

    // Initialized default room count.
    int roomCount = 1;

    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_person_count);
        setSupportActionBar(binding.addroomToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        rooms = new ArrayList<>();

        // Callers must send this bundle with a non-null list, since neither is checked before use.
        Bundle getData = getIntent().getBundleExtra("results");
        rooms = (ArrayList<RoomDetail>) getData.getSerializable("roomSelectDetail");

        //RecyclerView Element
        layoutManager = new LinearLayoutManager(PersonCountActivity.this);
        binding.addroomListview.setLayoutManager(layoutManager);

        adapter = new AddPersonAdapter(PersonCountActivity.this, rooms);
        binding.addroomListview.setAdapter(adapter);
        if (rooms.size() != 0) {

            // An incoming list sets the count, and a full list of five hides the add button right
            // away.
            roomCount = rooms.size();
            adapter.notifyDataSetChanged();


            binding.addroomListview.invalidateItemDecorations();
            //Room count maximum value is 5
            if (roomCount == 5) binding.addroomButton.setVisibility(View.GONE);

        } else {

            // An empty list gets one default room, built from roomCount, which is still 1 here.
            RoomDetail room = new RoomDetail(roomCount, 1, 0, "0", "0");
            rooms.add(room);
            adapter.notifyDataSetChanged();

        }

        binding.addroomButton.setOnClickListener(v -> {
            // The count guard blocks a sixth room; the fifth room added hides the button.
            if (roomCount != 5) {
                roomCount++;
                RoomDetail room = new RoomDetail(roomCount, 1, 0, "0", "0");
                rooms.add(room);
                adapter.notifyDataSetChanged();
                if (roomCount == 5) binding.addroomButton.setVisibility(View.GONE);
            }
        });

        binding.doneroomButton.setOnClickListener(v -> {

        });
    }

    /**
     * An age is stored only when the room at this zero-based position has children. The key
     * "Child1" fills the first age, and any other key fills the second. The row is not refreshed
     * here; setChildren does that.
     */
    public void updateAgeOfChildren(String key, String str, int position) {

        if (rooms.get(position).getChildrenCount() != 0) {
            if (key.equals("Child1")) {
                rooms.get(position).setCage1(str);
            } else {
                rooms.get(position).setCage2(str);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void setChildren(int pos) {
        adapter.notifyItemChanged(pos);
    }

    public void removeRoom(int position) {
        // The last remaining room cannot be removed.
        if (roomCount != 1) {    //If room count more than 1
            roomCount--;
            // The add button returns as soon as the count drops below five.
            if (roomCount < 5 && binding.addroomButton.getVisibility() == View.GONE)
                binding.addroomButton.setVisibility(View.VISIBLE);
            // Removes the room whose remove button was tapped; the rooms after it move up a number.
            rooms.remove(position);
            // Renumbering runs over the whole list. For example, removing index 0 from rooms 1, 2
            // and 3 leaves two rooms numbered 1 and 2.
            for (int i = 0; i < rooms.size(); i++) rooms.get(i).setRoomNumber(i + 1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closing with the home icon sets no result, so edits made here are not sent back.
                onBackPressed();
                return true;
            case R.id.action_new_done:
                // The launching intent is reused as the result, so its original extras travel back
                // along with the room list.
                Intent intent = getIntent();
                Bundle args = new Bundle();
                // The cast holds because rooms is the list that was read with getSerializable.
                args.putSerializable("roomDetail", (Serializable) rooms);
                intent.putExtra("result", args);
                setResult(RESULT_OK, intent);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setHotelChildAge(int age, int roomNum, int Childid) {
        Log.e("hai", "hai");

        if (rooms.get(roomNum) != null) {
            if (Childid == 1) {
                rooms.get(roomNum).setCage1(String.valueOf(age));
            } else {
                rooms.get(roomNum).setCage2(String.valueOf(age));
            }
            adapter.notifyItemChanged(roomNum);
        }


    }

    /*below codes for creating menu */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_done, menu);
        return true;
    }
}

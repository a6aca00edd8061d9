/*
 * Lists the hotels passed in as a JSON string extra and returns the one the user picks to the
 * activity that started it. onCreate deserializes the "hotels" extra with Jackson into Hotel
 * objects and gives them, with this activity, to ActivityHotelListAdapter in a vertical
 * RecyclerView. setHotelPickUp puts the chosen id and name into the result with RESULT_OK and
 * finishes, so the caller receives them in onActivityResult.
 */
package com.caldevo.corporate.app.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.activities.ActivityHotelListAdapter;
import com.caldevo.corporate.app.data.remote.response.activities.Hotel;
import com.caldevo.corporate.databinding.ActivitySelectedHotelListBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.IOException;
import java.util.List;

public class ActivitySelectedHotelList extends BaseActivity {
    private LinearLayoutManager layoutManager;
    private ActivityHotelListAdapter adapter;
    ActivitySelectedHotelListBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_selected_hotel_list);
        super.onCreate(savedInstanceState);
        layoutManager = new LinearLayoutManager(this);
        binding.hotelListRecycler.setLayoutManager(layoutManager);
        // The extras must be present; a null getExtras() throws NullPointerException here.
        String data=getIntent().getExtras().getString("hotels");
        ObjectMapper mapper = new ObjectMapper();
        try {
            // The TypeReference keeps the generic type, so Jackson builds Hotel objects rather
            // than maps. On malformed JSON only the stack trace is printed, and the list gets no
            // adapter.
            List<Hotel> list=mapper.readValue(data, new TypeReference<List<Hotel>>(){});
            adapter=new ActivityHotelListAdapter(list,this);
            binding.hotelListRecycler.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The caller reads the result extras under the keys "hotel_name" and "id".
     */
    public void setHotelPickUp(String id,String name){
        Intent i=new Intent();
        i.putExtra("hotel_name",name);
        i.putExtra("id",id);
        setResult(RESULT_OK,i);
        finish();
    }
}

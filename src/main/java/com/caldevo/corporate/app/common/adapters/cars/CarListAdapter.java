/*
 * Shows car search results as a scrolling list, one row per Car, and reports taps back to a
 * CarSearchView. The owner supplies results through setCarList, which replaces the held list
 * reference and tells the RecyclerView what to redraw. onBindViewHolder then reads the car at each
 * position. It fills the text labels, hides count labels that have no value, and loads the car
 * picture and company logo through Glide with the two RequestOptions built in the constructor. A
 * tap hands the row's views, each paired with a name string, and the tapped car to
 * CarSearchView.onCarSelected.
 */
package com.caldevo.corporate.app.common.adapters.cars;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.data.remote.response.cars.search.Car;
import com.caldevo.corporate.app.ui.view.CarSearchView;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowCarResultBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.CarResultViewHolder;

public class CarListAdapter extends RecyclerView.Adapter<CarResultViewHolder> {
    CarSearchView searchView;
    private Context context;
    /**
     * Options for the car picture: the inactive car icon shows while loading and on error, and the
     * image is fit centered.
     */
    private RequestOptions defaultOptions = new RequestOptions();
    /**
     * Uses the same placeholder and error icon as defaultOptions, but also resizes the logo to 170
     * by 100 pixels.
     */
    private RequestOptions logoOptions;
    /**
     * Held by reference, not copied, and null until setCarList is called; getItemCount treats null
     * as zero rows.
     */
    List<Car> cars;

    public CarListAdapter(Context context, CarSearchView searchView) {
        defaultOptions.placeholder(R.drawable.ic_directions_car_inactive);
        defaultOptions.error(R.drawable.ic_directions_car_inactive);
        defaultOptions.fitCenter();

        logoOptions = new RequestOptions();
        logoOptions.placeholder(R.drawable.ic_directions_car_inactive);
        logoOptions.error(R.drawable.ic_directions_car_inactive);
        logoOptions.fitCenter();
        logoOptions.override(170, 100);

        this.context = context;
        this.searchView = searchView;
    }

    public void setCarList(List<Car> list) {
        cars = list;
        notifyDataSetChanged();
    }

    /**
     * Swaps in the new list but tells the RecyclerView only that the single row at rangeStart
     * changed, so other rows keep what they last bound until they are rebound.
     */
    public void setCarList(List<Car> list, int rangeStart) {
        cars = list;
        notifyItemChanged(rangeStart);
    }

    @NonNull
    @Override
    public CarResultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowCarResultBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.row_car_result, viewGroup, false);
        return new CarResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarResultViewHolder holder, int i) {
        final CarResultViewHolder holder1 = holder;
        holder1.binding.txtTitle.setText(cars.get(i).getCarName());
        holder1.binding.txtPrice.setText(cars.get(i).getMarkupPrice());
        holder1.binding.txtCurrency.setText(cars.get(i).getCurrency());
        if (cars.get(i).getMaxPax() != null) {
            holder1.binding.txtpercount.setText(String.valueOf(cars.get(i).getMaxPax()));
            // Set visible again because a recycled holder may have been hidden by an earlier car
            // with no passenger count.
            holder1.binding.txtpercount.setVisibility(View.VISIBLE);
        } else {
            holder1.binding.txtpercount.setVisibility(View.GONE);
        }
        if (cars.get(i).getLuggageSmall() != null) {
            holder1.binding.txtbagcount.setText(String.valueOf(cars.get(i).getLuggageSmall()));
            holder1.binding.txtbagcount.setVisibility(View.VISIBLE);
        } else {
            holder1.binding.txtbagcount.setVisibility(View.GONE);
        }
        if (cars.get(i).getDoors() != null) {
            holder1.binding.txtdoorcount.setText(String.valueOf(cars.get(i).getDoors()));
            holder1.binding.txtdoorcount.setVisibility(View.VISIBLE);
        } else {
            holder1.binding.txtdoorcount.setVisibility(View.GONE);
        }
        // A transmission containing Automatic shows Auto and any other value shows Manual. A null
        // transmission throws here and also ends up as Manual in the catch.
        try {
            if(cars.get(i).getTransmission().contains("Automatic")){
                holder1.binding.txtcartype.setText("Auto");
            }else{
                holder1.binding.txtcartype.setText("Manual");
            }

        } catch (Exception e) {
            e.printStackTrace();
            holder1.binding.txtcartype.setText("Manual");
        }

        if (!TextUtils.isEmpty(cars.get(i).getPickUpstationAdd()))
            holder1.binding.txtLocation.setText(StringUtils.toDisplayCase(cars.get(i).getPickUpstationAdd()));
        else
            holder1.binding.txtLocation.setText("Not Available");


        //Load Image Car Image
        Glide.with(context)
                .setDefaultRequestOptions(defaultOptions)
                .load(cars.get(i).getCarImage())
                .into(holder1.binding.carimage);

        //Load Comapany Logo
        if (!TextUtils.isEmpty(cars.get(i).getCarcompanylogo())) {
            Glide.with(context)
                    .setDefaultRequestOptions(logoOptions)
                    .load(cars.get(i).getCarcompanylogo())
                    .into(holder1.binding.comapnayimage);
        } else {
            // Clearing cancels any pending logo load and empties the view, so a recycled row does
            // not keep the previous car's logo.
            Glide.with(context).clear(holder1.binding.comapnayimage);
        }

        //Show hide pay at pickup label

        try {
            // The pay-at-pickup label shows only when the first program's mandatory fee parses
            // above zero: 12.50 shows it and 0 hides it. A missing or empty program list, a null
            // fee or a non-numeric value throws, and the catch hides the label.
            holder1.binding.lblpaypickup.setVisibility((Double.parseDouble(cars.get(i).getPrograms().getProgram().get(0).getMandatoryFees().getValue()) > 0) ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            holder1.binding.lblpaypickup.setVisibility(View.GONE);
        }

        holder1.binding.parentView.setOnClickListener(v -> {
            Pair<View, String> pair1 = Pair.create(holder1.binding.carimage, "carimage");
            Pair<View, String> pair2 = Pair.create(holder1.binding.comapnayimage, "companyimage");
            Pair<View, String> pair3 = Pair.create(holder1.binding.txtPrice, "carprice");
            Pair<View, String> pair4 = Pair.create(holder1.binding.txtCurrency, "carcurrency");
            Pair<View, String> pair5 = Pair.create(holder1.binding.txtTitle, "txtTitle");


            // The position is read at tap time rather than captured at bind time, so the car
            // passed on matches the row's current place in the list.
            searchView.onCarSelected(pair1, pair2, pair3, pair4, pair5, cars.get(holder1.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        if (cars == null)
            return 0;
        else
            return cars.size();
    }
}

/*
 * Builds the flight list from a JSON file bundled in the app's assets instead of calling the
 * network. The text is parsed into a FlightResponse with Jackson and passed, with the
 * origin–destination data and the current FlightRequest, to FlightRepo.buildFlightList, whose
 * result is emitted.
 */
package com.caldevo.corporate.app.repo;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.app.data.remote.response.flightresp.FlightResponse;
import com.caldevo.corporate.app.models.FlightListModel;
import com.caldevo.corporate.common.FileUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;

final class FlightRepo$7 implements SingleOnSubscribe<List<FlightListModel>> {
    final FlightRepo repo;

    FlightRepo$7(FlightRepo flightRepo) {
        this.repo = flightRepo;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<List<FlightListModel>> singleEmitter) throws Exception {
        String loadJSONFromAsset = FileUtils.loadJSONFromAsset(ApplicationController.getContext(), "airshopping_dummy.json");
        if (!TextUtils.isEmpty(loadJSONFromAsset)) {
            FlightRequest instance = FlightRequest.getInstance();
            ObjectMapper objectMapper = new ObjectMapper();
            // Lets a single JSON object fill a list field; with unknown properties ignored, extra
            // fields in the file do not stop parsing, and FAIL_ON_EMPTY_BEANS only affects
            // writing.
            objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
            objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // A parse failure is thrown out of subscribe, and Single.create reports it through the
            // emitter as an error.
            FlightResponse readValue = objectMapper.readValue(loadJSONFromAsset, FlightResponse.class);
            singleEmitter.onSuccess(this.repo.buildFlightList(ApplicationController.getContext(), readValue, instance.getOriginDestination(), instance));
        }
    }
}

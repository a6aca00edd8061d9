package com.caldevo.corporate.app.ui.flight;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.data.remote.request.flight.FlightRequest;
import com.caldevo.corporate.common.Constants;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.Arrays;
import java.util.List;

/**
 * Passengers and cabin of the flight search: adult, child and infant counters and the cabin
 * class (R.array.classes). Done writes them into the shared FlightRequest and returns RESULT_OK;
 * the form rebuilds its summary from the request.
 */
public class PassangerCabActivity extends BaseActivity {

    /** At most this many seats in one booking (adults plus children). */
    static final int MAX_SEATS = Constants.TOTAL_PASSANGERS;

    int adults, children, infants;
    private TextView txtAdults, txtChildren, txtInfants;
    private Spinner spinnerClass;
    private List<String> classes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passanger_cab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        txtAdults = findViewById(R.id.txtAdults);
        txtChildren = findViewById(R.id.txtChildren);
        txtInfants = findViewById(R.id.txtInfants);
        spinnerClass = findViewById(R.id.spinnerClass);

        FlightRequest request = FlightRequest.getInstance();
        adults = Math.max(1, request.getNumAdults());
        children = request.getNumChildrens();
        infants = request.getNumInfants();
        classes = Arrays.asList(getResources().getStringArray(R.array.classes));
        spinnerClass.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, classes));
        int classIndex = classes.indexOf(request.getPrefClass());
        spinnerClass.setSelection(Math.max(0, classIndex));

        findViewById(R.id.btnAddAdult).setOnClickListener(v -> addAdult());
        findViewById(R.id.btnSubAdult).setOnClickListener(v -> subAdult());
        findViewById(R.id.btnAddChild).setOnClickListener(v -> addChild());
        findViewById(R.id.btnSubChild).setOnClickListener(v -> subChild());
        findViewById(R.id.btnAddInfant).setOnClickListener(v -> addInfant());
        findViewById(R.id.btnSubInfant).setOnClickListener(v -> subInfant());
        ((Button) findViewById(R.id.btnDone)).setOnClickListener(v -> done());
        showCounts();
    }

    private void showCounts() {
        txtAdults.setText(String.valueOf(adults));
        txtChildren.setText(String.valueOf(children));
        txtInfants.setText(String.valueOf(infants));
    }

    void addAdult() {
        if (adults + children < MAX_SEATS) {
            adults++;
        } else {
            showAlert(getString(R.string.msg_max_passengers), Constants.ALERTER_SHORT);
        }
        showCounts();
    }

    /** At least one adult travels, and never fewer adults than infants (one lap each). */
    void subAdult() {
        if (adults > 1) {
            adults--;
            if (infants > adults) {
                infants = adults;
            }
        }
        showCounts();
    }

    void addChild() {
        if (adults + children < MAX_SEATS) {
            children++;
        } else {
            showAlert(getString(R.string.msg_max_passengers), Constants.ALERTER_SHORT);
        }
        showCounts();
    }

    void subChild() {
        if (children > 0) {
            children--;
        }
        showCounts();
    }

    void addInfant() {
        if (infants < adults) {
            infants++;
        } else {
            showAlert(getString(R.string.msg_infant_adult), Constants.ALERTER_SHORT);
        }
        showCounts();
    }

    void subInfant() {
        if (infants > 0) {
            infants--;
        }
        showCounts();
    }

    /** Writes counts and cabin into the shared FlightRequest and returns to the form. */
    void done() {
        FlightRequest request = FlightRequest.getInstance();
        request.setNumAdults(adults);
        request.setNumChildrens(children);
        request.setNumInfants(infants);
        request.setPrefClass(classes.get(Math.max(0, spinnerClass.getSelectedItemPosition())));
        Intent data = new Intent();
        data.putExtra("total_travelers", adults + children);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

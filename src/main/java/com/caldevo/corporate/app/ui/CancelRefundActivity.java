/*
 * Asks the user for a cancellation or a refund of one trip, then hands the choices to the
 * presenter. The request kind and the trip id are read once in onCreate, and one checkbox is made
 * per ticket id passed in, all ticked at the start. submit collects the ticked ids and the reason
 * text and passes them to processBooking with the web method of the kind; clearData empties the
 * form again.
 */
package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.presenter.CancelBookingPresenter;
import com.caldevo.corporate.app.ui.view.FeedBackView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the cancellation or the refund of a booked flight (started from a manage-booking row).
 * The user ticks the tickets, picks a reason and may add a note; CancelBookingPresenter sends it.
 * The presenter's last value travels to the repo's cancelType slot, which TPCApi sends as the web
 * method, so this screen passes the method of the request kind there.
 */
public class CancelRefundActivity extends BaseActivity implements FeedBackView {

    public static final String EXTRA_TYPE = "cancel_type";
    public static final String EXTRA_REF_ID = "ref_id";
    public static final String EXTRA_TICKETS = "tickets";
    public static final String TYPE_CANCEL = "cancel";
    public static final String TYPE_REFUND = "refund";
    /** Web methods of the two kinds of request. */
    static final String METHOD_CANCEL = "cancelRequest";
    static final String METHOD_REFUND = "refundRequest";

    private CancelBookingPresenter presenter;
    private String refId;
    private String type;
    /**
     * Filled in onCreate in the order of the EXTRA_TICKETS list; submit reads the ticked state
     * from these boxes.
     */
    private final List<CheckBox> tickets = new ArrayList<>();
    private Spinner spinnerReason;
    private EditText edDescription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_refund);
        // The layout is set before this check, so the screen can still be drawn while the login
        // screen opens. The early return leaves presenter null, which onDestroy allows for.
        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
            return;
        }
        // An empty Bundle stands in for missing extras, so the reads below give null instead of
        // throwing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Any value but TYPE_REFUND, a missing extra included, gives a cancellation.
        type = TYPE_REFUND.equals(extras.getString(EXTRA_TYPE)) ? TYPE_REFUND : TYPE_CANCEL;
        refId = extras.getString(EXTRA_REF_ID);
        ((TextView) findViewById(R.id.txtCancelTitle)).setText(TYPE_REFUND.equals(type) ? "Request a refund" : "Request a cancellation");
        ((TextView) findViewById(R.id.txtCancelBooking)).setText("Trip Id: " + refId);

        LinearLayout ticketList = findViewById(R.id.ticketList);
        ArrayList<String> ticketIds = extras.getStringArrayList(EXTRA_TICKETS);
        if (ticketIds != null) {
            for (String id : ticketIds) {
                CheckBox box = new CheckBox(this);
                box.setText(id);
                // Every ticket starts ticked, so the default request covers the whole trip.
                box.setChecked(true);
                ticketList.addView(box);
                tickets.add(box);
            }
        }
        spinnerReason = findViewById(R.id.spinnerReason);
        spinnerReason.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.cancel_reasons)));
        edDescription = findViewById(R.id.edCancelDescription);
        findViewById(R.id.btnCancelSubmit).setOnClickListener(v -> submit());

        presenter = new CancelBookingPresenter();
        presenter.setContext(this);
        presenter.setView(this);
    }

    /**
     * Sends the ticked tickets with the reason (and the note, when there is one).
     */
    void submit() {
        List<String> selected = new ArrayList<>();
        for (CheckBox box : tickets) {
            if (box.isChecked()) {
                selected.add(box.getText().toString());
            }
        }
        // With no ticket list given, an empty selection is still sent. With tickets shown and none
        // ticked, the request is stopped.
        if (!tickets.isEmpty() && selected.isEmpty()) {
            showMessage("Select a ticket");
            return;
        }
        String reason = String.valueOf(spinnerReason.getSelectedItem());
        String note = edDescription.getText().toString().trim();
        // For example, a spinner item "R" and a note of "  late " give the reason "R: late"; a
        // blank note leaves just "R".
        if (!TextUtils.isEmpty(note)) {
            reason = reason + ": " + note;
        }
        presenter.processBooking(refId, selected, reason, TYPE_REFUND.equals(type) ? METHOD_REFUND : METHOD_CANCEL);
    }

    @Override
    public void clearData() {
        // Only the note and the reason are reset; the ticket boxes keep their ticked state.
        edDescription.setText("");
        spinnerReason.setSelection(0);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}

package com.caldevo.corporate.app.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.ReqOpType;
import com.caldevo.corporate.app.common.adapters.DetailedTripMainAdapter;
import com.caldevo.corporate.app.data.remote.approvalview.Approvalview;
import com.caldevo.corporate.app.data.remote.approvalview.SecondHierarchy;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.presenter.DetailedViewPresenter;
import com.caldevo.corporate.app.ui.fragments.MessageDialog;
import com.caldevo.corporate.app.ui.view.DetailedInfoView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

/**
 * One part of a flight approval request, read from SelectedRequest: the requester's own part
 * (heirarchy_order -1) or one approval level. It shows the conversation text and the requested or
 * suggested flights. The approver of the level acts on it here (approve, hold or decline through
 * MessageDialog, or suggest another flight), and the requester picks or drops a suggestion.
 */
public class DetailedInfoActivity extends BaseActivity implements DetailedInfoView {

    private DetailedViewPresenter presenter;
    private DetailedTripMainAdapter adapter;
    private int hierarchyOrder;
    private String approvalId;
    private String requestId;

    private TextView txtTitle;
    private TextView txtConversation;
    private TextView txtFlightEmpty;
    private View layoutActions;
    private Button btnChat;
    private Button btnSuggest;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_info);
        txtTitle = findViewById(R.id.txtDetailTitle);
        txtConversation = findViewById(R.id.txtConversation);
        txtFlightEmpty = findViewById(R.id.txtFlightEmpty);
        layoutActions = findViewById(R.id.layoutActions);
        btnChat = findViewById(R.id.btnChat);
        btnSuggest = findViewById(R.id.btnSuggest);

        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
            return;
        }
        hierarchyOrder = getIntent().getExtras() != null ? getIntent().getExtras().getInt("heirarchy_order", -1) : -1;

        RecyclerView flightList = findViewById(R.id.flightList);
        flightList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailedTripMainAdapter(this, this);
        flightList.setAdapter(adapter);

        findViewById(R.id.btnApprove).setOnClickListener(v -> askOperation(ReqOpType.APPROVE));
        findViewById(R.id.btnHold).setOnClickListener(v -> askOperation(ReqOpType.HOLD));
        findViewById(R.id.btnDecline).setOnClickListener(v -> askOperation(ReqOpType.DECLINE));
        btnChat.setOnClickListener(v -> openChat());
        btnSuggest.setOnClickListener(v -> openSuggestions());

        presenter = new DetailedViewPresenter();
        presenter.setContext(this);
        presenter.setView(this);
    }

    /**
     * Draws on every return, since a suggestion sent from FlightSuggestionActivity reloads
     * SelectedRequest.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            updateViews();
        }
    }

    private void askOperation(ReqOpType opType) {
        MessageDialog.newInstance(opType, "flight").show(getSupportFragmentManager(), "message_dialog");
    }

    /**
     * Called by MessageDialog on confirm. The values go to the presenter in the order the repo
     * reads them: request id, approval id, the message, then the product.
     */
    public void doOperation(ReqOpType opType, String message) {
        if (TextUtils.isEmpty(approvalId)) {
            showMessage(getString(R.string.err_something));
            return;
        }
        presenter.applyRequestActions(opType, requestId, approvalId, message, "flight");
    }

    /**
     * The level being shown, or null for the requester's part or a stale index.
     */
    @Nullable
    private SecondHierarchy currentLevel() {
        try {
            List<SecondHierarchy> levels = SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview().getSecondHierarchy();
            if (hierarchyOrder >= 0 && levels != null && hierarchyOrder < levels.size()) {
                return levels.get(hierarchyOrder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    private Approvalview approvalview() {
        try {
            return SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A level still waits for a decision while it is pending or on hold.
     */
    static boolean isUndecided(String status) {
        return "Pending".equalsIgnoreCase(status) || "Hold".equalsIgnoreCase(status);
    }

    /**
     * True when the logged-in user decides on the level shown: it is the acting level, its
     * approver is this user, it is undecided, and the request is not booked yet.
     */
    private boolean isCurrentApprover() {
        SecondHierarchy level = currentLevel();
        Approvalview view = approvalview();
        String userId = PreferenceService.getInstance(this).getUserId();
        return level != null && view != null && view.getBookingId() == null && level.getShow()
                && level.getApprovalDetails() != null && !level.getApprovalDetails().isEmpty()
                && userId != null && userId.equals(level.getApprovalDetails().get(0).getApprovalUsersId())
                && isUndecided(level.getApprovalDetails().get(0).getApprovalStatus());
    }

    private boolean isRequester() {
        Approvalview view = approvalview();
        String userId = PreferenceService.getInstance(this).getUserId();
        return view != null && userId != null && userId.equals(view.getUserId()) && view.getBookingId() == null;
    }

    private void openChat() {
        if (hierarchyOrder < 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "flight");
        bundle.putInt("heirarchy_order", hierarchyOrder);
        Navigator.getInstance().navigate(this, ChatViewActivity.class, bundle, false, false);
    }

    private void openSuggestions() {
        Bundle bundle = new Bundle();
        bundle.putString("request_id", requestId);
        Navigator.getInstance().navigate(this, FlightSuggestionActivity.class, bundle, false, false);
    }

    @Override
    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void showConversation(String message) {
        txtConversation.setText(message);
    }

    @Override
    public void showMessageError() {
        txtConversation.setText("");
    }

    /**
     * Redraws everything from SelectedRequest, which the presenter refreshes after each action.
     */
    @Override
    public void updateViews() {
        SecondHierarchy level = currentLevel();
        txtTitle.setText(level != null ? level.getId() : getString(R.string.app_name));
        btnChat.setVisibility(level != null ? View.VISIBLE : View.GONE);
        layoutActions.setVisibility(isCurrentApprover() ? View.VISIBLE : View.GONE);
        presenter.updateReferenceIds(hierarchyOrder);
        presenter.getMessage(hierarchyOrder);
        presenter.updateFlightInfo(hierarchyOrder);
    }

    @Override
    public void updateFlightInfo(List flights) {
        txtFlightEmpty.setVisibility(View.GONE);
        adapter.setFlightList(flights);
    }

    @Override
    public void showFlightListEmpty() {
        adapter.setFlightList(null);
        txtFlightEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * A suggested flight was tapped. Only the requester chooses among suggestions: an unchosen one
     * is approved, a chosen one is removed. The requested flight itself has no suggestion id.
     */
    @Override
    public void flightOption(String suggestionId, boolean selected) {
        if (TextUtils.isEmpty(suggestionId) || !isRequester()) {
            return;
        }
        presenter.approveCancelSuggestion(suggestionId, requestId, !selected);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}

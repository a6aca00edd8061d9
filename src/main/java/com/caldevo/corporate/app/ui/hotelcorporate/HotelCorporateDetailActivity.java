/*
 * Shows one part of a hotel approval request, picked by the "heirarchy_order" extra from the
 * request held in SelectedHotelApprovalView, and offers the approve, hold and decline buttons only
 * to the logged-in approver of that level. updateViews reads the stored request and then asks the
 * presenter to refresh the reference ids and the conversation, which come back through
 * setApprovalId, setRequestId and showConversation. A button opens MessageDialog, whose confirm
 * calls doOperation with the ids last received. The presenter must exist before updateViews runs,
 * since updateViews calls it directly.
 */
package com.caldevo.corporate.app.ui.hotelcorporate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.ReqOpType;
import com.caldevo.corporate.app.data.remote.approvalview.Approvalview;
import com.caldevo.corporate.app.data.remote.approvalview.SecondHierarchy;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.presenter.HotelCorpDetailPresenter;
import com.caldevo.corporate.app.ui.ChatViewActivity;
import com.caldevo.corporate.app.ui.LoginActivity;
import com.caldevo.corporate.app.ui.fragments.MessageDialog;
import com.caldevo.corporate.app.ui.view.HotelCorpDetail;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

/**
 * One part of a hotel approval request, read from SelectedHotelApprovalView: the requester's own
 * part (heirarchy_order -1) or one level, with its conversation. The approver of the acting level
 * approves, holds or declines it here through MessageDialog.
 */
public class HotelCorporateDetailActivity extends BaseActivity implements HotelCorpDetail {

    private HotelCorpDetailPresenter presenter;
    private int hierarchyOrder;
    private String approvalId;
    private String requestId;
    private TextView txtTitle;
    private TextView txtConversation;
    private View layoutActions;
    private View btnChat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_corporate_detail);
        txtTitle = findViewById(R.id.txtHotelDetailTitle);
        txtConversation = findViewById(R.id.txtHotelConversation);
        layoutActions = findViewById(R.id.layoutHotelActions);
        btnChat = findViewById(R.id.btnHotelChat);
        // The views are looked up before this check, but on a redirect to login onCreate returns
        // before the presenter is created, so presenter stays null; onDestroy checks for that.
        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
            return;
        }
        // When there are no extras or no such key, the value is -1, the requester's own part.
        // currentLevel finds no level for it, so the chat and action buttons stay hidden.
        hierarchyOrder = getIntent().getExtras() != null ? getIntent().getExtras().getInt("heirarchy_order", -1) : -1;
        findViewById(R.id.btnHotelApprove).setOnClickListener(v -> askOperation(ReqOpType.APPROVE));
        findViewById(R.id.btnHotelHold).setOnClickListener(v -> askOperation(ReqOpType.HOLD));
        findViewById(R.id.btnHotelDecline).setOnClickListener(v -> askOperation(ReqOpType.DECLINE));
        btnChat.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "hotel");
            bundle.putInt("heirarchy_order", hierarchyOrder);
            Navigator.getInstance().navigate(this, ChatViewActivity.class, bundle, false, false);
        });
        presenter = new HotelCorpDetailPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        updateViews();
    }

    private void askOperation(ReqOpType opType) {
        MessageDialog.newInstance(opType, "hotel").show(getSupportFragmentManager(), "message_dialog");
    }

    /**
     * Called by MessageDialog on confirm; the values reach the repo by position as request id,
     * approval id, message and product.
     */
    public void doOperation(ReqOpType opType, String message) {
        // While the presenter has not yet supplied an approval id, the action is refused with a
        // generic error.
        if (TextUtils.isEmpty(approvalId)) {
            showMessage(getString(R.string.err_something));
            return;
        }
        // The ids are whatever the presenter last pushed through setRequestId and setApprovalId
        // during updateViews.
        presenter.applyRequestActions(opType, requestId, approvalId, message, "hotel");
    }

    @Nullable
    private SecondHierarchy currentLevel() {
        try {
            // Any null along this chain throws and lands in the catch, so a missing or partly
            // loaded request also yields null.
            List<SecondHierarchy> levels = SelectedHotelApprovalView.getInstance().getHotelApprovalView().getData().getApprovalview().getSecondHierarchy();
            // The order is used as a list index: with two levels, order 1 returns the second
            // level, while order 2 or -1 returns null.
            if (hierarchyOrder >= 0 && levels != null && hierarchyOrder < levels.size()) {
                return levels.get(hierarchyOrder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A level still waits for a decision while it is pending or on hold.
     */
    static boolean isUndecided(String status) {
        // equalsIgnoreCase on the literal also handles a null status, which counts as decided.
        return "Pending".equalsIgnoreCase(status) || "Hold".equalsIgnoreCase(status);
    }

    /**
     * True when the logged-in user is the approver of the acting, undecided level and nothing is
     * booked yet.
     */
    private boolean isCurrentApprover() {
        SecondHierarchy level = currentLevel();
        String userId = PreferenceService.getInstance(this).getUserId();
        try {
            Approvalview view = SelectedHotelApprovalView.getInstance().getHotelApprovalView().getData().getApprovalview();
            // All of these must hold: a level exists, nothing is booked yet, the level is flagged
            // to show, and its first approval detail names this user and is still Pending or Hold.
            // Only the first detail entry is compared.
            return level != null && view.getBookingId() == null && level.getShow()
                    && level.getApprovalDetails() != null && !level.getApprovalDetails().isEmpty()
                    && userId != null && userId.equals(level.getApprovalDetails().get(0).getApprovalUsersId())
                && isUndecided(level.getApprovalDetails().get(0).getApprovalStatus());
        } catch (Exception e) {
            // Any failure, such as an empty store, hides the actions instead of showing them.
            return false;
        }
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
        // On a failed message load, the conversation is cleared so text from an earlier load is
        // not left showing.
        txtConversation.setText("");
    }

    /**
     * Redraws from SelectedHotelApprovalView, which the presenter reloads after an action.
     */
    @Override
    public void updateViews() {
        SecondHierarchy level = currentLevel();
        // The title falls back to the app name for the requester's own part or an unknown order.
        txtTitle.setText(level != null ? level.getId() : getString(R.string.app_name));
        btnChat.setVisibility(level != null ? View.VISIBLE : View.GONE);
        layoutActions.setVisibility(isCurrentApprover() ? View.VISIBLE : View.GONE);
        // Runs on every redraw, so ids and conversation follow the request after the presenter
        // reloads it.
        presenter.updateReferenceIds(hierarchyOrder);
        presenter.getMessage(hierarchyOrder);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows the reply messages of one approval level of a flight or hotel request and lets permitted
 * users send new ones. The type extra picks whether the request is read from the SelectedRequest
 * or the SelectedHotelApprovalView singleton. When a request_id names a request that is not yet in
 * that singleton, DashBoardRepo fetches it first and the messages are shown when it arrives.
 * sendMessage appends a pending message to the shared list at once and hands the text to
 * ChatPresenter. showSendStatus and messageErrorstatus later settle pending messages, oldest
 * first.
 */
package com.caldevo.corporate.app.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.ChatViewAdapter;
import com.caldevo.corporate.app.data.remote.approvalview.ApprovalDetail;
import com.caldevo.corporate.app.data.remote.approvalview.Approvalview;
import com.caldevo.corporate.app.data.remote.approvalview.CorporateApprovalDetail;
import com.caldevo.corporate.app.data.remote.approvalview.ReplayMessage;
import com.caldevo.corporate.app.data.remote.approvalview.SecondHierarchy;
import com.caldevo.corporate.app.data.remote.message.MessageReply;
import com.caldevo.corporate.app.data.remote.profile.Users;
import com.caldevo.corporate.app.models.SelectedHotelApprovalView;
import com.caldevo.corporate.app.models.SelectedRequest;
import com.caldevo.corporate.app.presenter.ChatPresenter;
import com.caldevo.corporate.app.repo.DashBoardRepo;
import com.caldevo.corporate.app.ui.view.ChatView;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityChatViewBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatViewActivity extends BaseActivity implements ChatView {
    /**
     * The list returned by the level's getReplayMessage; sendMessage appends to this same list.
     */
    List<ReplayMessage> messages;
    LinearLayoutManager layoutManager;
    ChatViewAdapter adapter;
    /**
     * True once settingMessagePermission lets this user send; it is passed to each ChatViewAdapter
     * created.
     */
    boolean sendEnabled;
    private Disposable disposable;
    /**
     * Index into the request's second-hierarchy list, taken from the heirarchy_order extra. It is
     * used to read the messages, the permission and the approval id.
     */
    int hierarchyOrder;
    ChatPresenter presenter;
    private ActivityChatViewBinding binding;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_view);
        binding.setHandler(this);
        layoutManager = new LinearLayoutManager(this);
        binding.chatRecycler.setLayoutManager(layoutManager);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_white);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // A logged-out user is sent to LoginActivity and none of the setup below runs.
        if (!PreferenceService.getInstance(this).isLoggedIn()) {
            Navigator.getInstance().navigate(this, LoginActivity.class, null, true, true);
        } else {
            presenter = new ChatPresenter();
            presenter.setContext(this);
            presenter.setView(this);
            // The empty state and the send box start hidden until the messages and the permission
            // are known.
            binding.setEmpty(false);
            binding.setSendmessage(false);
            try {
                type = getIntent().getExtras().getString("type");
                hierarchyOrder = getIntent().getExtras().getInt("heirarchy_order");
                // Opened from a push, the request is not loaded yet: load it first.
                if (loadRequestIfMissing(getIntent().getExtras().getString("request_id"))) {
                    return;
                }
                showMessages();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the request named by a push into SelectedRequest or SelectedHotelApprovalView and
     * shows its messages afterwards. Returns false when it is already loaded (or cannot be).
     */
    private boolean loadRequestIfMissing(String requestId) {
        // Starts a fetch only when type is flight or hotel, the matching singleton is empty and a
        // request id was given. In any other case, including an unknown type, it returns false and
        // the caller shows the messages directly.
        DashBoardRepo repo = new DashBoardRepo();
        if ("flight".equals(type) && SelectedRequest.getInstance().getMyApprovalView() == null && requestId != null) {
            // The call runs on the io scheduler and the result arrives on the main thread. There
            // it is stored in the singleton before showMessages reads it back; a failure goes to
            // showLoadError.
            disposable = repo.getMyApprovalViewServiceCall(this, requestId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view -> { SelectedRequest.getInstance().setMyApprovalView(view); showMessages(); }, this::showLoadError);
            return true;
        } else if ("hotel".equals(type) && SelectedHotelApprovalView.getInstance().getHotelApprovalView() == null && requestId != null) {
            disposable = repo.getHotelHierarchy(this, requestId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view -> { SelectedHotelApprovalView.getInstance().setHotelApprovalView(view); showMessages(); }, this::showLoadError);
            return true;
        }
        return false;
    }

    /**
     * Shows the empty state when the request could not be loaded.
     */
    private void showLoadError(Throwable e) {
        e.printStackTrace();
        binding.setEmpty(true);
        binding.emptyTxt.setText(R.string.err_something);
    }

    /**
     * Shows the messages of the chosen level of the loaded request.
     */
    private void showMessages() {
        try {
            // settingMessagePermission fills messages and sendEnabled, so it must run before the
            // size check below.
            if("flight".equals(type)){
                settingMessagePermission(SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview());
            }else if("hotel".equals(type)){
                settingMessagePermission(SelectedHotelApprovalView.getInstance().getHotelApprovalView().getData().getApprovalview());
            }

            // A new adapter is built on each call with the current sendEnabled; an empty list
            // shows the no-more-chat text instead.
            if (messages.size() != 0) {
                adapter = new ChatViewAdapter(this, messages,sendEnabled);
                binding.chatRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                binding.setEmpty(true);
                binding.emptyTxt.setText(R.string.no_more_chat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showSendStatus(MessageReply replyResponse) {
        // Results are taken in sending order: this one settles the oldest pending message, whose
        // send flag goes from true (pending) to null (sent).
        int sent = pendingPosition();
        messages.get(sent).setSendFlag(null);
        adapter.notifyItemChanged(sent);
        // Scrolls to the newest message, whichever message was settled.
        binding.chatRecycler.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void messageErrorstatus() {
        // Marks the oldest pending message as failed by setting its send flag to false.
        int failed = pendingPosition();
        messages.get(failed).setSendFlag(false);
        adapter.notifyItemChanged(failed);
        binding.chatRecycler.scrollToPosition(messages.size() - 1);
    }

    /** The oldest message still waiting for its send result, or the last one when none is. */
    private int pendingPosition() {
        // Example: flags null, true, true give 1, so the first of two pending sends is settled
        // first.
        for (int i = 0; i < messages.size(); i++) {
            if (Boolean.TRUE.equals(messages.get(i).getSendFlag())) {
                return i;
            }
        }
        return messages.size() - 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reads the level's messages and grants sending in two cases, both only while the request has
     * no booking id. Either the current user owns the request, or the level is shown and its first
     * approval detail belongs to the current user. The method never clears sendEnabled or the send
     * box, so an earlier grant stays.
     */
    public void settingMessagePermission(Approvalview approvalView) {
        messages = approvalView.getSecondHierarchy().get(hierarchyOrder).getReplayMessage();
        if (approvalView.getUserId().equals(PreferenceService.getInstance(this).getUserId()) && approvalView.getBookingId() == null) {
            sendEnabled = true;
            binding.setSendmessage(true);
        }else if (approvalView.getSecondHierarchy().get(hierarchyOrder).getShow() && approvalView.getSecondHierarchy().get(hierarchyOrder).getApprovalDetails().get(0).getApprovalUsersId().equals(PreferenceService.getInstance(this).getUserId()) && approvalView.getBookingId() == null) {
            sendEnabled = true;
            binding.setSendmessage(true);
        }

    }

    @Override
    public void sendMessage() {
        try {
            // Stays empty for a type that is neither flight nor hotel, and is sent that way.
            String approvalId = "";
            // Nothing is added or sent while the input box is empty.
            if (!TextUtils.isEmpty(binding.message.getText())) {
                if("flight".equals(type)){
                    approvalId = SelectedRequest.getInstance().getMyApprovalView().getData().getApprovalview().getSecondHierarchy().get(hierarchyOrder).getApprovalDetails().get(0).getApprovalId();
                }else if("hotel".equals(type)){
                    approvalId = SelectedHotelApprovalView.getInstance().getHotelApprovalView().getData().getApprovalview().getSecondHierarchy().get(hierarchyOrder).getApprovalDetails().get(0).getApprovalId();
                }
                // The new message starts with send flag true, which marks it pending until
                // showSendStatus or messageErrorstatus takes it as the oldest pending one.
                ReplayMessage replayMessage = new ReplayMessage(true);
                replayMessage.setSendFlag(true);
                Users users = new Users();
                users.setUsersId(PreferenceService.getInstance(this).getUserId());
                CorporateApprovalDetail corporateApprovalDetail = new CorporateApprovalDetail();
                users.setUsersId(PreferenceService.getInstance(this).getUserId());
                corporateApprovalDetail.setApprovalComments(binding.message.getText().toString());
                replayMessage.setUsers(users);
                replayMessage.setCorporateApprovalDetail(corporateApprovalDetail);
                // Added before the presenter call so it shows at once; its send result later
                // settles it in place.
                messages.add(replayMessage);

                // With no adapter yet, the first message replaces the empty state with a new
                // adapter.
                if (adapter != null) {
                    adapter.notifyItemInserted(messages.size() - 1);
                    binding.chatRecycler.scrollToPosition(messages.size() - 1);
                } else {
                    binding.setEmpty(false);
                    adapter = new ChatViewAdapter(this, messages,sendEnabled);
                    binding.chatRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                // The text is read here before the box is cleared on the next line; clearing first
                // would send an empty string.
                presenter.sentMessage(binding.message.getText().toString(), approvalId);
                binding.message.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

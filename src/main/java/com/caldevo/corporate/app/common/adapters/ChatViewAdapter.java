/*
 * Binds a list of approval comment replies as chat rows. A reply whose user id matches the stored
 * current user id shows in the outgoing layout with a delivery status icon. Any other reply shows
 * in the incoming layout with the sender's name and a profile picture loaded through Glide. In
 * both cases the comment text passes through FunctionUtil.fromhtmlToString.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldevo.corporate.app.data.remote.approvalview.ReplayMessage;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.RecyclerChatViewBinding;
import com.caldevo.corporate.services.PreferenceService;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class ChatViewAdapter extends RecyclerView.Adapter<ChatViewAdapter.VieWHolder> {
    /**
     * Kept by reference, so changes to the caller's list show once the caller notifies the
     * adapter.
     */
    private List<ReplayMessage> replies;
    private Context context;
    private boolean isReversed;

    public ChatViewAdapter(Context context, List<ReplayMessage> replies, boolean isReversed) {
        this.context = context;
        this.replies = replies;
        this.isReversed = isReversed;
    }

    @Override
    public VieWHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerChatViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_chat_view, parent, false);
        return new VieWHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(VieWHolder holder, int position) {
        try {
            ReplayMessage replay = replies.get(position);
            // The user id is read from PreferenceService on every bind, and equality alone decides
            // between the user's own messages and everyone else's.
            if (replay.getUsers().getUsersId().equals(PreferenceService.getInstance(context).getUserId())) {
                holder.binding.senderTxt.setText(FunctionUtil.fromhtmlToString(replay.getCorporateApprovalDetail().getApprovalComments()));
                holder.binding.outgoinglayout.setVisibility(View.VISIBLE);
                holder.binding.incominglayout.setVisibility(View.GONE);
                // The send flag has three states: null shows the received icon, true the sent icon
                // and false the error icon.
                if (replay.getSendFlag() == null) {
                    holder.binding.sendingStatus.setBackgroundResource(R.drawable.ic_received);
                } else if (replay.getSendFlag()) {
                    holder.binding.sendingStatus.setBackgroundResource(R.drawable.ic_sent);
                } else if (!replay.getSendFlag()) {
                    holder.binding.sendingStatus.setBackgroundResource(R.drawable.ic_error);
                }


            } else {
                holder.binding.incominglayout.setVisibility(View.VISIBLE);
                holder.binding.outgoinglayout.setVisibility(View.GONE);
                // Placeholder and error both fall back to the avatar drawable, so a missing or
                // failed picture still shows an avatar.
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_user_avatar);
                options.error(R.drawable.ic_user_avatar);
                options.centerInside();
                Glide.with(context).setDefaultRequestOptions(options)
                        .load(replay.getStaffProfile().getProfilePic())
                        .into(holder.binding.profileImage);
                holder.binding.nameTxt.setText(replay.getUsers().getUsername());
                holder.binding.chatTxt.setText(FunctionUtil.fromhtmlToString(replay.getCorporateApprovalDetail().getApprovalComments()));
            }


        } catch (Exception e) {
            // Any exception while binding, such as a null nested object, is printed and the row
            // is hidden so it shows nothing from a previously bound item.
            e.printStackTrace();
            holder.binding.incominglayout.setVisibility(View.GONE);
            holder.binding.outgoinglayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    /**
     * Holds the generated binding so rows reach their views without lookups.
     */
    public static class VieWHolder extends RecyclerView.ViewHolder {
        final ChatViewAdapter adapter;
        final RecyclerChatViewBinding binding;

        public VieWHolder(ChatViewAdapter adapter, RecyclerChatViewBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}

package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.remote.message.MessageReply;

/**
 * Approval chat screen driven by ChatPresenter.
 */
public interface ChatView {

    /**
     * The last message reached the server.
     */
    void showSendStatus(MessageReply reply);

    /**
     * The last message could not be sent.
     */
    void messageErrorstatus();

    /**
     * Send what the user typed.
     */
    void sendMessage();
}

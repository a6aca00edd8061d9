package com.caldevo.corporate.app.ui.view;

/**
 * Confirmation dialog of an approve, hold or decline action.
 */
public interface MessageView {

    void processRequest();

    void doConfirm();

    void skipOperation();
}

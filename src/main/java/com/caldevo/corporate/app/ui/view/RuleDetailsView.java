package com.caldevo.corporate.app.ui.view;

/**
 * Rules, inclusions and cancellation dialogs of the car and transfer details; the layout
 * calls closeDialog.
 */
public interface RuleDetailsView {

    void closeDialog();

    void setError(String message);

}

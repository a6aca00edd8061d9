package com.caldevo.corporate.app.ui.view;

/**
 * The update prompt's two buttons, bound from dialog_update.
 */
public interface UpdateView {

    void doUpdate();

    void skipUpdate();
}

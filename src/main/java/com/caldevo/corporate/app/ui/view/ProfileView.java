package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.local.ProfileEntity;

/**
 * Profile screen driven by ProfilePresenter.
 */
public interface ProfileView extends BaseView {

    /**
     * The user is a guest: there is no profile to show.
     */
    void loadGuest();

    void showProfile(ProfileEntity profileEntity);

    /**
     * Neither the stored nor the remote profile could be read.
     */
    void showError();
}

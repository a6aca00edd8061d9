package com.caldevo.corporate.app.ui.view;

import com.caldevo.corporate.app.data.local.ProfileEntity;
import com.caldevo.corporate.app.models.NavigationItem;

import java.util.List;

/**
 * Home screen driven by HomePresenter and the two navigation adapters: drawer items, home module
 * buttons, the profile header and logout.
 */
public interface HomeView extends BaseView {

    /**
     * Logout went through: leave for the login screen.
     */
    void clearSession();

    void showProfile(ProfileEntity profileEntity);

    void updateHomeNavigations(List<NavigationItem> items);

    void updateNavigations(List<NavigationItem> items);

    /**
     * HomeButtonAdapter reports the position of the button it draws as selected.
     */
    void udpateSelectedPos(int position);

    /**
     * Opens the module of item; fromDrawer is true when the tap came from the drawer.
     */
    void onNavigation(NavigationItem item, boolean fromDrawer);
}

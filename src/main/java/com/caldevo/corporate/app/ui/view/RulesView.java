package com.caldevo.corporate.app.ui.view;

/**
 * The fare rules tab: a tapped rule row asks it to load that leg's rules.
 */
public interface RulesView {

    void loadContent(int id);
}

package com.caldevo.corporate.app.models;

/**
 * One entry of the home drawer or of the home module buttons: its title, the module it opens,
 * and its icon, either a bundled drawable (with a greyed variant for the unselected button) or,
 * for a web entry, an image URL.
 */
public class NavigationItem {

    private String title;
    private String url;
    private int drawable;
    private int disabledDraw;
    private boolean web;
    private ModuleType type;

    /** A drawer entry; {@code url} is its icon's address when {@code web} is set. */
    public NavigationItem(String title, String url, int drawable, boolean web, ModuleType type) {
        this.title = title;
        this.url = url;
        this.drawable = drawable;
        this.web = web;
        this.type = type;
    }

    /** A module button with its selected and unselected icons. */
    public NavigationItem(String title, int drawable, int disabledDraw, ModuleType type) {
        this.title = title;
        this.drawable = drawable;
        this.disabledDraw = disabledDraw;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getDisabledDraw() {
        return disabledDraw;
    }

    public boolean isWeb() {
        return web;
    }

    public ModuleType getType() {
        return type;
    }
}

package com.caldevo.corporate.app.common;

/**
 * Which list a result screen is showing, kept across re-creation by its Parceler wrapper
 * (CurrentView$$Parcelable, stored by name).
 */
public enum CurrentView {
    LIST,
    MAP,
    DETAIL
}

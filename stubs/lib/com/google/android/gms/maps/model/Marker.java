/*
 * Stand-in for Google Maps' Marker (play-services-maps is served only as AndroidX builds). A marker
 * kept by the GoogleMap stand-in.
 */
package com.google.android.gms.maps.model;

/**
 * A marker placed on a map.
 */
public final class Marker {

    private final LatLng position;
    private final String title;

    /** Made by the GoogleMap stand-in's addMarker. */
    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}

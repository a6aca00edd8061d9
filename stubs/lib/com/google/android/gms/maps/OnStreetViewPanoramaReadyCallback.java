/*
 * Stand-in for Google Maps' OnStreetViewPanoramaReadyCallback (play-services-maps is served only
 * as AndroidX builds).
 */
package com.google.android.gms.maps;

/**
 * Told when a Street View panorama is ready to be used.
 */
public interface OnStreetViewPanoramaReadyCallback {

    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}

/*
 * Stand-in for Google Maps' OnMapReadyCallback (play-services-maps is served only as AndroidX
 * builds).
 */
package com.google.android.gms.maps;

/**
 * Told when a map is ready to be used.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}

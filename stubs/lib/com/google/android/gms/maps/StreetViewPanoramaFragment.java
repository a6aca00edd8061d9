/*
 * Stand-in for Google Maps' StreetViewPanoramaFragment (play-services-maps is served only as
 * AndroidX builds). A framework android.app.Fragment, as the real one is, whose view is the plain
 * panorama of the StreetViewPanorama stand-in; getStreetViewPanoramaAsync hands the panorama to
 * the callback on the main thread once the view exists.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment that shows a Street View panorama.
 */
public class StreetViewPanoramaFragment extends Fragment {

    private StreetViewPanorama panorama;
    private final List<OnStreetViewPanoramaReadyCallback> pending = new ArrayList<>();

    public StreetViewPanoramaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panorama = new StreetViewPanorama(inflater.getContext());
        for (OnStreetViewPanoramaReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
        return panorama.getView();
    }

    /** Calls back on the main thread with the panorama, once the fragment's view exists. */
    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        if (panorama == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(final OnStreetViewPanoramaReadyCallback callback) {
        final StreetViewPanorama ready = panorama;
        new Handler(Looper.getMainLooper()).post(() -> callback.onStreetViewPanoramaReady(ready));
    }
}

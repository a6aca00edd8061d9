/*
 * Stand-in for Google Maps' StreetViewPanorama (play-services-maps is served only as AndroidX
 * builds). No imagery is shown: the stand-in keeps the position, gesture settings and camera the
 * app sets and shows the position on a plain coloured view.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * A Street View panorama: position, camera and gesture settings.
 */
public final class StreetViewPanorama {

    private final PanoramaSurface surface;
    private LatLng position;
    private StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera(0f, 0f, 0f);
    private boolean panningGesturesEnabled = true;
    private boolean userNavigationEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean streetNamesEnabled = true;

    StreetViewPanorama(Context context) {
        this.surface = new PanoramaSurface(context, this);
    }

    /** The view that shows this panorama. */
    View getView() {
        return surface;
    }

    /** Moves the panorama to the point. */
    public void setPosition(LatLng position) {
        this.position = position;
        surface.invalidate();
    }

    public void setPanningGesturesEnabled(boolean enablePanning) {
        this.panningGesturesEnabled = enablePanning;
    }

    public void setUserNavigationEnabled(boolean enableUserNavigation) {
        this.userNavigationEnabled = enableUserNavigation;
    }

    public void setZoomGesturesEnabled(boolean enableZoom) {
        this.zoomGesturesEnabled = enableZoom;
    }

    public void setStreetNamesEnabled(boolean enableStreetNames) {
        this.streetNamesEnabled = enableStreetNames;
    }

    /** The current camera (zoom, tilt, bearing). */
    public StreetViewPanoramaCamera getPanoramaCamera() {
        return camera;
    }

    /** Turns the camera to the given one; with no imagery shown, the duration has no effect. */
    public void animateTo(StreetViewPanoramaCamera camera, long duration) {
        this.camera = camera;
        surface.invalidate();
    }

    /**
     * The plain view of a panorama: a sky-and-street background and the position as text.
     */
    static final class PanoramaSurface extends View {
        private final StreetViewPanorama panorama;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PanoramaSurface(Context context, StreetViewPanorama panorama) {
            super(context);
            this.panorama = panorama;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float density = getResources().getDisplayMetrics().density;
            canvas.drawColor(Color.rgb(178, 210, 235));
            paint.setColor(Color.rgb(160, 160, 160));
            canvas.drawRect(0, getHeight() * 0.6f, getWidth(), getHeight(), paint);
            if (panorama.position != null) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(12 * density);
                canvas.drawText(String.format(java.util.Locale.US, "%.5f, %.5f",
                        panorama.position.latitude, panorama.position.longitude),
                        8 * density, getHeight() - 8 * density, paint);
            }
        }
    }
}

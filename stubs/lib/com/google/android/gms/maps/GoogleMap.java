/*
 * Stand-in for Google Maps' GoogleMap (play-services-maps is served only as AndroidX builds, whose
 * SupportMapFragment can't be used from the support FragmentManager). No map is rendered: the
 * stand-in keeps the camera and the markers the app sets and shows them on a plain coloured view.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A map: camera position and markers, drawn by {@link MapSurface}.
 */
public final class GoogleMap {

    private final MapSurface surface;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2f;

    GoogleMap(Context context) {
        this.surface = new MapSurface(context, this);
    }

    /** The view that shows this map. */
    View getView() {
        return surface;
    }

    /** Adds a marker and returns it. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        surface.invalidate();
        return marker;
    }

    /** Moves the camera (at once: the stand-in has no animation). */
    public void animateCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        cameraZoom = update.zoom;
        surface.invalidate();
    }

    /**
     * The plain view of a map: a coloured background, the markers as dots placed around the camera
     * target, and a line with the camera position.
     */
    static final class MapSurface extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapSurface(Context context, GoogleMap map) {
            super(context);
            this.map = map;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float density = getResources().getDisplayMetrics().density;
            canvas.drawColor(Color.rgb(229, 227, 223));
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            double pixelsPerDegree = 256.0 * Math.pow(2, map.cameraZoom) / 360.0 * density;
            paint.setTextSize(14 * density);
            for (Marker marker : map.markers) {
                LatLng p = marker.getPosition();
                if (p == null) {
                    continue;
                }
                float x = (float) (cx + (p.longitude - map.cameraTarget.longitude) * pixelsPerDegree);
                float y = (float) (cy - (p.latitude - map.cameraTarget.latitude) * pixelsPerDegree);
                paint.setColor(Color.rgb(219, 68, 55));
                canvas.drawCircle(x, y, 8 * density, paint);
                if (marker.getTitle() != null && !marker.getTitle().isEmpty()) {
                    paint.setColor(Color.DKGRAY);
                    canvas.drawText(marker.getTitle(), x + 10 * density, y, paint);
                }
            }
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(12 * density);
            canvas.drawText(String.format(java.util.Locale.US, "%.5f, %.5f  zoom %.1f",
                    map.cameraTarget.latitude, map.cameraTarget.longitude, map.cameraZoom),
                    8 * density, getHeight() - 8 * density, paint);
        }
    }
}

// Stand-in for the map SDK (no rendering), written from the app's calls: a bubble over a point; performClick lets a test tap it.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    private final BitmapDescriptor bitmap;
    private final LatLng position;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.listener = listener;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmap;
    }

    public LatLng getPosition() {
        return position;
    }

    public void performClick() {
        if (listener != null) listener.onInfoWindowClick();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}

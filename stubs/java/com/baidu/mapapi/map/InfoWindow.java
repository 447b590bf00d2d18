// Stand-in for the map SDK (no rendering), written from the app's calls: a bubble over a point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    private final BitmapDescriptor bitmap;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
    }

    public BitmapDescriptor getBitmapDescriptor() {
        return bitmap;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}

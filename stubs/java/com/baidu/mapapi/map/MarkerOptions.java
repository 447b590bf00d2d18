// Stand-in for the map SDK (no rendering), written from the app's calls: the options a marker is added from.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    LatLng position;

    public MarkerOptions position(LatLng v) { position = v; return this; }

    public MarkerOptions draggable(boolean v) { return this; }

    public MarkerOptions animateType(MarkerAnimateType v) { return this; }

    public MarkerOptions icon(BitmapDescriptor v) { return this; }

    public enum MarkerAnimateType {grow}
}

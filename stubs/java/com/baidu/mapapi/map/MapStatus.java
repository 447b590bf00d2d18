// Stand-in for the map SDK (no rendering), written from the app's calls: the map's centre and zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public final LatLng target;
    public final float zoom;

    private MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private LatLng target;
        private float zoom;

        public Builder target(LatLng v) { target = v; return this; }

        public Builder zoom(float v) { zoom = v; return this; }

        public MapStatus build() { return new MapStatus(target, zoom); }
    }
}

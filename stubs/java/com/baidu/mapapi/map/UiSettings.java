// Stand-in for the map SDK (no rendering), written from the app's calls: gesture and compass switches, which have nothing to act on here.
package com.baidu.mapapi.map;

public class UiSettings {
    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}

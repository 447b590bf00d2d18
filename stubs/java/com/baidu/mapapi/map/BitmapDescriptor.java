// Stand-in for the map SDK (no rendering), written from the app's calls: an icon; one made from a view keeps it.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {
    private View view;

    BitmapDescriptor(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void recycle() {
        view = null;
    }
}

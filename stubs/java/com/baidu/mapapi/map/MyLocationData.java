// Stand-in for the map SDK (no rendering), written from the app's calls: the user's location dot.
package com.baidu.mapapi.map;

public class MyLocationData {
    public static class Builder {
        public Builder accuracy(float v) { return this; }

        public Builder direction(float v) { return this; }

        public Builder latitude(double v) { return this; }

        public Builder longitude(double v) { return this; }

        public MyLocationData build() { return new MyLocationData(); }
    }
}

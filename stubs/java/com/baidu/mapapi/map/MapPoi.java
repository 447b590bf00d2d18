// Stand-in for the map SDK (no rendering), written from the app's calls: a point of interest (none exist here).
package com.baidu.mapapi.map;

public class MapPoi {
}

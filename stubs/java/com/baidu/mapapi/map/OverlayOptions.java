// Stand-in for the map SDK (no rendering), written from the app's calls: the options an overlay is added from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}

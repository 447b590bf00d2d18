// Stand-in for the map SDK (no rendering), written from the app's calls: keeps markers, info window and status in memory; performMarkerClick/performMapClick let a test tap.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindow infoWindow;
    private MapStatus status = new MapStatus.Builder().build();
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;
    private OnMapClickListener mapClickListener;

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void clear() {
        markers.clear();
        infoWindow = null;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    /**
     * Sets the status at once and calls start, change and finish synchronously, where the SDK
     * animates the move and reports it over time; only the one-argument start callback is called.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        status = update.status;
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /**
     * Casts the options to MarkerOptions, so any other overlay type throws ClassCastException
     * here, while the SDK also draws polylines, circles and other overlays.
     */
    public Overlay addOverlay(OverlayOptions options) {
        Marker marker = new Marker((MarkerOptions) options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public boolean performMarkerClick(Marker marker) {
        return markerListener != null && markerListener.onMarkerClick(marker);
    }

    public void performMapClick(LatLng point) {
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public Projection getProjection() {
        return new Projection();
    }

    // Linear stand-in projection: micro-degrees, so a round trip keeps a point to 1e-6 degrees.
    public static class Projection {
        public Point toScreenLocation(LatLng p) {
            return new Point((int) Math.round(p.longitude * 1e6), (int) Math.round(p.latitude * 1e6));
        }

        public LatLng fromScreenLocation(Point p) {
            return new LatLng(p.y / 1e6, p.x / 1e6);
        }
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }
}

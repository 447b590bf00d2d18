/*
 * Shows a map centred on the device position that arrives by broadcast, then asks
 * TerminalPresenter for nearby terminals and workers and draws each returned record as a marker
 * with its entity stored in a Bundle. The broadcast receiver writes lat, lon and accuracy into
 * shared fields. The orientation callback, the marker bubbles and the distance text all read those
 * fields. The first flag limits the clear-and-reload step to one broadcast after each resume. Map
 * taps hide the bubble, and onDestroy releases the icons, the receiver and the map view.
 */
package com.elviren.stcproject.ui.frag;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.TerminalContract;
import com.elviren.stcproject.entities.TerminalEntities;
import com.elviren.stcproject.entities.WorkerEntities;
import com.elviren.stcproject.presenter.TerminalPresenter;
import com.elviren.stcproject.ui.AddAppointmentAty;
import com.elviren.stcproject.ui.base.BaseFragment;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.ui.center.MineOrderAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.MyOrientationListener;

import java.math.BigDecimal;

/**
 * Map screen showing terminal and worker markers around the latest fix from the
 * "com.elviren.stcproject.loc" broadcast. Tapping a marker opens a bubble with its distance from
 * that fix.
 */
public class RecycleTerminalFrag extends BaseFragment implements TerminalContract.TerminalView<TerminalEntities>, BaiduMap.OnMarkerClickListener{

    /**
     * Assigned by RecycleTerminalFrag_ViewBinding from R.id.bmapView when ButterKnife.bind runs in
     * initView, and set to null at the end of onDestroy.
     */
    @BindView(R.id.bmapView)
    TextureMapView mMapView;

    private  BaiduMap mBaiduMap;
    private UiSettings mUiSettings;
    /**
     * Last longitude and latitude from the location broadcast; both stay 0 until the first
     * broadcast arrives, so any distance or location data computed before then uses (0, 0).
     */
    double lon;
    double lat;
    /**
     * True means the next location broadcast clears the map, reloads the markers and recentres; it
     * starts true, is set true again on each onResume, and becomes false after one broadcast has
     * been handled.
     */
    boolean first = true;

    /**
     * Kept in step with the user's zoom by zoomListener, so recentring in LocaBrpadcast keeps the
     * current zoom level instead of going back to 16.
     */
    private float zoom = 16.0f;  //地图缩放度

    //定位图标
    BitmapDescriptor mCurrentMarker;
    private MyOrientationListener myOrientationListener;
    /**
     * Accuracy radius from the broadcast's "radius" extra, 0 when the extra is missing;
     * mXDirection is the heading from MyOrientationListener cast to int.
     */
    private float mCurrentAccracy;
    private int mXDirection;
    // 精度圈
    private static final int accuracyCircleFillColor = 0xAACCCCCC;
    /**
     * ARGB colours for the fill and the stroke of the accuracy circle, passed to
     * MyLocationConfiguration on every orientation update.
     */
    private static final int accuracyCircleStrokeColor = 0xAA000000;
    //回收箱标注点
    Marker marker,marker2;
    /**
     * bitmap, bitmap2 and bitmap3 are the icons for terminals, workers and workers with empType
     * "7"; bitmapView holds the latest bubble image, and all four are recycled in onDestroy.
     */
    BitmapDescriptor bitmap,bitmap2,bitmap3,bitmapView;
    OverlayOptions oOption,oOption2,oOption3;
    //标注点的气泡
    private InfoWindow mInfoWindow;


    TerminalPresenter<TerminalEntities> presenter;

    /**
     * Registered on the host activity in initData and unregistered in onDestroy.
     */
    LocaBrpadcast loca;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initToolBarAsHome and ButterKnife.bind both work on this inflated view; after the bind,
        // mMapView is ready for initData.
        View view = View.inflate(getContext(),R.layout.frag_recycleterminal,null);
        initToolBarAsHome("回收终端",view);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void initData() {
         bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_terminal);
         bitmap2 = BitmapDescriptorFactory.fromResource(R.mipmap.ic_worker);
         bitmap3 = BitmapDescriptorFactory.fromResource(R.mipmap.ic_society_worker);
        // Removes the map view's child at index 1, so the TextureMapView must have at least two
        // children at this point or the call throws.
        mMapView.removeViewAt(1);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        // Clears the overlays before anything is added, then registers this fragment for marker
        // taps.
        mBaiduMap.clear();
        mBaiduMap.setOnMarkerClickListener(this);
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        // Markers are requested only from onReceive, so nothing is drawn until a broadcast with
        // the action below arrives.
        loca = new LocaBrpadcast();
        IntentFilter filter =new IntentFilter();
        filter.addAction("com.elviren.stcproject.loc");
        getActivity().registerReceiver(loca,filter);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //当地图被点击的时候,隐藏气泡
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        // onResume calls myOrientationListener.start() without a null check, so this setup has to
        // run before the fragment resumes.
        zoomListener();
        initOritationListener();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The presenter reports back through fetchedData and fetchedWorker; LocaBrpadcast calls it
        // without a null check, so it must exist before the first broadcast.
        presenter = new TerminalPresenter<>(getActivity(),this);
    }


    /**
     * Finds the entity a marker carries through the Bundle keys written in fetchedData and
     * fetchedWorker. If both keys are present, "Terminal" wins. A marker with no extra info, or
     * with neither key, opens nothing. The method returns true in every case.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        if (marker.getExtraInfo() != null) {
            Bundle bundle = marker.getExtraInfo();
            if (bundle.getParcelable("Terminal") != null) {
                TerminalEntities.DataBean tb = bundle.getParcelable("Terminal");
                showTerminalPop(tb);
            } else if (bundle.getParcelable("Worker") != null) {
                WorkerEntities.DataBean tb = bundle.getParcelable("Worker");
                showWorkerPop(tb);
            }
        }
        return  true;
    }

    @Override
    public void fetchedData(TerminalEntities result) {

        // Adds one terminal-icon marker for each record, parsing latitude and longitude from
        // strings; LocaBrpadcast clears the map just before each request.
        for (int i = 0; i < result.getData().size(); i++) {
            LatLng ll = new LatLng(Double.parseDouble(result.getData().get(i).getLatitude()),
                    Double.parseDouble(result.getData().get(i).getLongitude()));
            oOption = new MarkerOptions()
                    .position(ll).draggable(false).animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmap);
            marker = (Marker) mBaiduMap.addOverlay(oOption);
            Bundle bundle = new Bundle();
            //这里是传递一个实体类
            bundle.putParcelable("Terminal", result.getData().get(i));
            marker.setExtraInfo(bundle);
        }
    }

    @Override
    public void fetchedWorker(WorkerEntities result) {
        // Skips records with a null or empty latitude; every other record gets the worker icon, or
        // bitmap3 when empType is "7", with the record stored under "Worker".
        for (int i = 0; i < result.getData().size(); i++) {
            if (result.getData().get(i).getLatitude() != null && !result.getData().get(i).getLatitude().equals("")){
                if (!result.getData().get(i).getEmpType().equals("7")) {
                    LatLng ll = new LatLng(Double.parseDouble(result.getData().get(i).getLatitude()),
                            Double.parseDouble(result.getData().get(i).getLongitude()));
                    oOption2 = new MarkerOptions()
                            .position(ll).draggable(false).animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmap2);
                    marker2 = (Marker) mBaiduMap.addOverlay(oOption2);
                    Bundle bundle = new Bundle();
                    //这里是传递一个实体类
                    bundle.putParcelable("Worker", result.getData().get(i));
                    marker2.setExtraInfo(bundle);
                } else {
                    LatLng ll = new LatLng(Double.parseDouble(result.getData().get(i).getLatitude()),
                            Double.parseDouble(result.getData().get(i).getLongitude()));
                    oOption3 = new MarkerOptions()
                            .position(ll).draggable(false).animateType(MarkerOptions.MarkerAnimateType.grow).icon(bitmap3);
                    marker2 = (Marker) mBaiduMap.addOverlay(oOption3);
                    Bundle bundle = new Bundle();
                    //这里是传递一个实体类
                    bundle.putParcelable("Worker", result.getData().get(i));
                    marker2.setExtraInfo(bundle);
                }
                // The bubble for record 0 opens without a tap, but only when that record passed
                // the latitude check; the steps repeat showWorkerPop inline.
                if (i == 0) {
                    WorkerEntities.DataBean tb = result.getData().get(0);
                    //计算两点之间的距离
                    Double distance = DistanceUtil.getDistance(new LatLng(lat, lon),
                            new LatLng(Double.parseDouble(tb.getLatitude()), Double.parseDouble(tb.getLongitude()))) / 1000;
                    // DistanceUtil gives metres, so dividing by 1000 gives km, and BigDecimal
                    // rounds half-up to two decimals, e.g. 1234.5 m → 1.2345 km → 1.23.
                    BigDecimal b2 = new BigDecimal(distance);
                    distance = b2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    //偏移点，不然会遮挡标注点
                    LatLng pt = new LatLng(Double.parseDouble(tb.getLatitude()) + 0.0002,
                            Double.parseDouble(tb.getLongitude()) + 0.00002);
                    // The offset point is projected to screen pixels and back to a LatLng, which
                    // then anchors the bubble.
                    Point p = mBaiduMap.getProjection().toScreenLocation(pt);
                    LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
                    //创建InfoWindow的点击监听
                    InfoWindow.OnInfoWindowClickListener listener = () -> {
                        //隐藏InfoWindow
                        mBaiduMap.hideInfoWindow();
                    };
                    //创建一个布局，并设置图片，文字
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_map_item, null);
                    TextView name = (TextView) view.findViewById(R.id.tv_infowName);
                    TextView add = (TextView) view.findViewById(R.id.tv_infowAdd);
                    TextView distanceStr = (TextView) view.findViewById(R.id.tv_infowDistance);
                    name.setText(tb.getEmpName());
                    add.setText("电话:" + tb.getEmpPhone());
                    distanceStr.setText("距离您:" + distance + "km");
                    // Each new bubble replaces bitmapView, so onDestroy recycles only the most
                    // recent bubble image.
                    bitmapView = BitmapDescriptorFactory.fromView(view);
                    mInfoWindow = new InfoWindow(bitmapView, llInfo, 0, listener);
                    mBaiduMap.showInfoWindow(mInfoWindow);
                }
            }
        }
    }

    /**
     * Builds a terminal bubble with the name from getMacName, the address from getLoc, and the
     * distance from the last broadcast fix (lat, lon) to the terminal.
     */
    public void showTerminalPop(TerminalEntities.DataBean tb){
        //计算两点之间的距离
        Double distance =  DistanceUtil.getDistance(new LatLng(lat, lon),
                new LatLng(Double.parseDouble(tb.getLatitude()), Double.parseDouble(tb.getLongitude())));
        // Metres to kilometres; with the rounding below, 850 m becomes 0.85 km and 1234.5 m
        // becomes 1.23 km.
        distance = distance / 1000;
        BigDecimal b2 = new BigDecimal(distance);
        distance = b2.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        //偏移点，不然会遮挡标注点
        LatLng pt = new LatLng(Double.parseDouble(tb.getLatitude()) + 0.0002,
                Double.parseDouble(tb.getLongitude()) + 0.00002);
        // The raised point goes through a screen-coordinate round trip before it becomes the
        // bubble's anchor.
        Point p = mBaiduMap.getProjection().toScreenLocation(pt);
        LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
        //创建InfoWindow的点击监听
        InfoWindow.OnInfoWindowClickListener listener = () -> {
            //隐藏InfoWindow
            mBaiduMap.hideInfoWindow();
        };
        //创建一个布局，并设置图片，文字
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_map_item, null);
        TextView  name = (TextView) view.findViewById(R.id.tv_infowName);
        TextView  add = (TextView) view.findViewById(R.id.tv_infowAdd);
        TextView  distanceStr = (TextView) view.findViewById(R.id.tv_infowDistance);
        name.setText(tb.getMacName());
        add.setText("地址:" + tb.getLoc());
        distanceStr.setText("距离您:" + distance + "km");
        bitmapView = BitmapDescriptorFactory.fromView(view);
        mInfoWindow = new InfoWindow(bitmapView, llInfo, 0,listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Same steps as showTerminalPop, but the text shows the worker's getEmpName and getEmpPhone.
     */
    public void showWorkerPop(WorkerEntities.DataBean tb){
        //计算两点之间的距离
        Double distance =  DistanceUtil.getDistance(new LatLng(lat, lon),
                new LatLng(Double.parseDouble(tb.getLatitude()), Double.parseDouble(tb.getLongitude())));
        distance = distance / 1000;
        BigDecimal b2 = new BigDecimal(distance);
        distance = b2.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        //偏移点，不然会遮挡标注点
        LatLng pt = new LatLng(Double.parseDouble(tb.getLatitude()) + 0.0002,
                Double.parseDouble(tb.getLongitude()) + 0.00002);
        Point p = mBaiduMap.getProjection().toScreenLocation(pt);
        LatLng llInfo = mBaiduMap.getProjection().fromScreenLocation(p);
        //创建InfoWindow的点击监听
        InfoWindow.OnInfoWindowClickListener listener = () -> {
            //隐藏InfoWindow
            mBaiduMap.hideInfoWindow();
        };
        //创建一个布局，并设置图片，文字
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_map_item, null);
        TextView  name = (TextView) view.findViewById(R.id.tv_infowName);
        TextView  add = (TextView) view.findViewById(R.id.tv_infowAdd);
        TextView  distanceStr = (TextView) view.findViewById(R.id.tv_infowDistance);
        name.setText(tb.getEmpName());
        add.setText("电话:" + tb.getEmpPhone());
        distanceStr.setText("距离您:" + distance + "km");
        bitmapView = BitmapDescriptorFactory.fromView(view);
        mInfoWindow = new InfoWindow(bitmapView, llInfo, 0,listener);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 预约
     */
    @OnClick(R.id.iv_appointment)
    public void clickAppointment(){
        // A CrmID of "-1" is treated as not logged in. That user goes to LoginAty with request
        // code 100. Anyone else goes to AddAppointmentAty with request code 2, the only code
        // onActivityResult acts on.
        if (Constant.CrmID.equals("-1")){
            Toast.makeText(getContext(),"请先登陆",Toast.LENGTH_SHORT).show();
            forward(new Intent(getContext(), LoginAty.class),100);
        }else{
            forward(new Intent(getActivity(),AddAppointmentAty.class),2);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 2 opens MineOrderAty with item 1. Every other result is
        // ignored.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 2) {
                forward(new Intent(getContext(),MineOrderAty.class).putExtra("item", 1));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each descriptor is recycled and then set to null, so later code sees that it is gone.
        if (bitmapView != null) {
            bitmapView.recycle();
            bitmapView = null;
        }
        if (bitmap2 != null) {
            bitmap2.recycle();
            bitmap2 = null;
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        if (bitmap3 != null) {
            bitmap3.recycle();
            bitmap3 = null;
        }
        if (mCurrentMarker != null) {
            mCurrentMarker.recycle();
            mCurrentMarker = null;
        }
        // Undoes the registration from initData, then turns off the location layer before the map
        // view is destroyed; mMapView is null afterwards, so no map call may follow.
        getActivity().unregisterReceiver(loca);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        myOrientationListener.start();
        mMapView.onResume();
        // Resetting first makes the next broadcast after each resume clear the map, reload
        // terminals and workers, and recentre.
        first = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        myOrientationListener.stop();
        mMapView.onPause();
    }

    /**
     * Every heading callback rebuilds MyLocationData from the latest lat, lon and accuracy plus
     * the heading. A broadcast on its own never calls setMyLocationData, so the location dot moves
     * only when the sensor reports.
     */
    private void initOritationListener() {
        myOrientationListener = new MyOrientationListener(getActivity().getApplicationContext());
        myOrientationListener.setOnOrientationListener(x ->
        {
            mXDirection = (int) x;
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(mCurrentAccracy)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mXDirection)
                    .latitude(lat)
                    .longitude(lon).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);
            // 设置自定义图标
            mCurrentMarker = BitmapDescriptorFactory
                    .fromResource(R.mipmap.mylocation);
            // The true argument turns on direction display, so the heading set above can rotate
            // the custom icon.
            MyLocationConfiguration config = new MyLocationConfiguration(null, true, mCurrentMarker,
                     accuracyCircleFillColor, accuracyCircleStrokeColor);
            mBaiduMap.setMyLocationConfigeration(config);
        });
    }

    /**
     * Only onMapStatusChange does anything: it copies the live zoom level into zoom on every
     * status change, including zooms made by the user.
     */
    private void zoomListener(){
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                zoom  = mapStatus.zoom;
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

            }
        });
    }


    /**
     * Handles every "com.elviren.stcproject.loc" broadcast. Position and accuracy are stored each
     * time, but the map reload and recentring happen only while first is true.
     */
    class LocaBrpadcast extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            mCurrentAccracy = intent.getFloatExtra("radius",0);
             lon = intent.getDoubleExtra("lon",0);
            lat = intent.getDoubleExtra("lat",0);
            if (first){
                // Clearing also removes the marker bubble; the new markers come back through
                // fetchedData and fetchedWorker.
                mBaiduMap.clear();
                    // Both request paths put longitude before latitude.
                    presenter.getTerminal(Constant.Url + "getdeliverybox/" + lon + "/" + lat);
                    presenter.getWorker(Constant.Url + "getworkers/" + lon + "/" + lat);
                LatLng ll = new LatLng(lat,lon);
                MapStatus.Builder builder = new MapStatus.Builder();
                // Recentres on the new fix using the zoom last recorded by zoomListener.
                builder.target(ll).zoom(zoom);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                first = false;
            }
        }
    }

}

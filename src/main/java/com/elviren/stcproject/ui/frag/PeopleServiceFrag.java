/*
 * Runs a convenience-services screen made of a map centred on the device's location, a four-column
 * grid of service categories loaded from the server, and three fixed recommendation tiles that
 * open web pages. initView inflates and binds the views. initData sets up the map, registers a
 * location broadcast receiver, builds both adapters and starts the zoom and heading listeners.
 * initPresenter requests the category list, which comes back through fetchedData. The receiver
 * writes latitude, longitude and accuracy into fields that the heading callback reads to redraw
 * the location marker, so both paths share that state.
 */
package com.elviren.stcproject.ui.frag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.PeopleServiceContract;
import com.elviren.stcproject.entities.SerciceRecommendEntities;
import com.elviren.stcproject.entities.ServiceMenuEntities;
import com.elviren.stcproject.presenter.PeopleServicePresenter;
import com.elviren.stcproject.ui.WebAty;
import com.elviren.stcproject.ui.base.BaseFragment;
import com.elviren.stcproject.ui.service.ServiceListAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.MyOrientationListener;

import java.util.ArrayList;

/**
 * 便民服务
 */
public class PeopleServiceFrag extends BaseFragment implements PeopleServiceContract.PeopleServiceView<ServiceMenuEntities> {

    /**
     * Filled in by PeopleServiceFrag_ViewBinding when ButterKnife.bind runs in initView, and set
     * back to null when that binding is unbound.
     */
    @BindView(R.id.tv_addr)
    TextView mAddr;
    @BindView(R.id.rv_Menu)
    RecyclerView mRvMenu;
    @BindView(R.id.rv_Recommend)
    RecyclerView mRvRecommend;
    @BindView(R.id.bmapView)
    TextureMapView mMapView;

    /**
     * Taken from mMapView in initData and then used by the receiver, the heading callback, the
     * zoom listener and onDestroy, so initData must run before any of them fire.
     */
    private BaiduMap mBaiduMap;
    BitmapDescriptor mCurrentMarker;
    BaseQuickAdapter<ServiceMenuEntities.DataBean, BaseViewHolder> mMenuAdapter;
    BaseQuickAdapter<SerciceRecommendEntities, BaseViewHolder> mRecommendAdapter;
    ArrayList<SerciceRecommendEntities> mData;
    PeopleServicePresenter<ServiceMenuEntities> presenter;
    /**
     * Accuracy radius from the latest location broadcast; it stays 0 until the first broadcast
     * arrives.
     */
    private float mCurrentAccracy;
    LocaBrpadcast loca;
    /**
     * Latest coordinates from the broadcast, both 0.0 until then, so a heading update that comes
     * before the first fix places the marker at 0,0.
     */
    double lon, lat;
    String addr;
    /**
     * Only the first broadcast sets the address text and recentres the map; later broadcasts just
     * refresh the coordinate fields.
     */
    boolean first = true;
    /**
     * Starts at 20 and follows the map's own zoom through zoomListener; it is read only when the
     * map is centred on the first fix.
     */
    private float zoom = 20;
    private UiSettings mUiSettings;
    private MyOrientationListener myOrientationListener;
    /**
     * Heading from the sensor cut to whole degrees, so 123.9 becomes 123.
     */
    private int mXDirection;
    private static final int accuracyCircleFillColor = 0xAACCCCCC;// 精度圈填充色
    private static final int accuracyCircleStrokeColor = 0xAA000000; //精度圈边框色

    /**
     * The same list object the menu adapter was built with; fetchedData appends to it.
     */
    ArrayList<ServiceMenuEntities.DataBean> data;
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.frag_peopleservice, null);
        initToolBarAsHome("便民服务", view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        mMapView.removeViewAt(1);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // Turns on the location layer so that setMyLocationData in the heading callback is drawn
        // at all.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.clear();
        mUiSettings = mBaiduMap.getUiSettings();
        // With touch gestures off, map status changes come from code, such as the animation to the
        // first fix.
        mUiSettings.setAllGesturesEnabled(false);
        loca = new LocaBrpadcast();
        IntentFilter filter = new IntentFilter();
        // The receiver expects the extras radius, lon, lat and addr on broadcasts with this
        // action.
        filter.addAction("com.elviren.stcproject.loc");
        // Registered on the activity, and balanced by the unregisterReceiver call in onDestroy.
        getActivity().registerReceiver(loca, filter);
        mRvMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 3));
        data = new ArrayList<>();
        // Each grid cell shows the category icon and name, and a tap opens ServiceListAty for a
        // result with request code 1, passing the category name and id.
        mMenuAdapter = new BaseQuickAdapter<ServiceMenuEntities.DataBean, BaseViewHolder>(R.layout.apt_service_menu_frag, data) {
            @Override
            protected void convert(BaseViewHolder holder, ServiceMenuEntities.DataBean item) {
                // The image path from the server is relative, so Constant.imgUrl is put in front
                // of it.
                Glide.with(mContext).load(Constant.imgUrl+item.getCateImg()).into((ImageView) holder.getView(R.id.apt_service_menu_img));
                holder.setText(R.id.apt_service_menu_text, item.getCateName());
                holder.itemView.setOnClickListener(v->{
                     forwardForActivity(new Intent(getActivity(), ServiceListAty.class).putExtra("title",item.getCateName())
                             .putExtra("Cate",item.getCategoryId()),1);
                });
            }
        };
        mRvMenu.setAdapter(mMenuAdapter);

        // 三个固定推荐项，内容按位置在适配器中设置
        mData = new ArrayList<>();
        // Empty placeholders that only set the item count to three; the adapter picks each tile's
        // text, icon and colour by position.
        mData.add(new SerciceRecommendEntities());
        mData.add(new SerciceRecommendEntities());
        mData.add(new SerciceRecommendEntities());
        mRecommendAdapter = new BaseQuickAdapter<SerciceRecommendEntities, BaseViewHolder>(R.layout.apt_service_recommend, mData) {
            @Override
            protected void convert(BaseViewHolder helper, SerciceRecommendEntities item) {
                if (helper.getLayoutPosition() == 0) {
                    helper.setText(R.id.apt_recommend_Name,"周边便民设施");
                    helper.setText(R.id.apt_recommend_Middle,"服务周围居民");
                    helper.setImageResource(R.id.apt_recommend_Img,R.mipmap.ic_recommend1);
                    ((TextView) helper.getView(R.id.apt_recommend_Middle)).setTextColor(0xFFFDB034);
                } else if (helper.getLayoutPosition() == 1) {
                    helper.setText(R.id.apt_recommend_Name,"洗车大优惠");
                    helper.setText(R.id.apt_recommend_Middle,"会员洗车优惠");
                    helper.setImageResource(R.id.apt_recommend_Img,R.mipmap.ic_recommend2);
                    ((TextView) helper.getView(R.id.apt_recommend_Middle)).setTextColor(0xFF3CE3F3);
                } else if (helper.getLayoutPosition() == 2) {
                    helper.setText(R.id.apt_recommend_Name,"保洁送上门");
                    helper.setText(R.id.apt_recommend_Middle,"保洁上门服务");
                    helper.setImageResource(R.id.apt_recommend_Img,R.mipmap.ic_recommend3);
                    ((TextView) helper.getView(R.id.apt_recommend_Middle)).setTextColor(0xFF99E554);
                }

                // The position is read at click time, and each tile opens WebAty on a page under
                // Constant.imgUrl with sharing set to "false".
                helper.itemView.setOnClickListener(v -> {
                    if (helper.getLayoutPosition() == 0) {
                        forward(new Intent(getActivity(), WebAty.class).putExtra("title","易分宝-周边便民设施")
                                .putExtra("share","false").putExtra("url", Constant.imgUrl+"/webapp/commodity.html"));
                    } else if (helper.getLayoutPosition() == 1) {
                        forward(new Intent(getActivity(), WebAty.class).putExtra("title","易分宝-洗车大优惠").
                                putExtra("share","false").putExtra("url", Constant.imgUrl+"/webapp/facilitate.html"));
                    } else if (helper.getLayoutPosition() == 2) {
                        forward(new Intent(getActivity(), WebAty.class).putExtra("title","易分宝-保洁送上门")
                                .putExtra("share","false").putExtra("url", Constant.imgUrl+"/webapp/service.html"));
                    }
                });
            }
        };
        mRvRecommend.setAdapter(mRecommendAdapter);
        // Both listeners need mBaiduMap, which is assigned earlier in this method.
        zoomListener();
        initOritationListener();
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        // The fragment passes itself as the view, so the result of getService comes back through
        // fetchedData.
        presenter = new PeopleServicePresenter<>(getActivity(), this);
        presenter.getService(Constant.Url + "getsevicebutton");
    }

    @Override
    public void fetchedData(ServiceMenuEntities result) {
        // Appending means a second fetch adds to the earlier items instead of replacing them;
        // setNewData gets the same list back and refreshes the grid.
        data.addAll(result.getData());
        mMenuAdapter.setNewData(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs before the map is destroyed, so no broadcast can reach the map after that point.
        getActivity().unregisterReceiver(loca);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // Cleared after the map is destroyed; any later use of mMapView would throw.
        mMapView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The heading sensor is active only between onResume and onPause, and onResume relies on
        // initData having created myOrientationListener.
        myOrientationListener.start();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        myOrientationListener.stop();
        mMapView.onPause();
    }

    /**
     * 方向传感器监听
     */
    private void initOritationListener() {
        // Uses the application context, so the listener holds no reference to the activity.
        myOrientationListener = new MyOrientationListener(
                getActivity().getApplicationContext());
        myOrientationListener
                .setOnOrientationListener(x -> {
                    // Every heading change rebuilds the location data from the latest fields, so
                    // the marker's position, accuracy circle and direction refresh at sensor rate,
                    // not broadcast rate.
                    mXDirection = (int) x;
                    // 构造定位数据
                    MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(mCurrentAccracy)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(mXDirection).latitude(lat)
                            .longitude(lon).build();
                    // 设置定位数据
                    mBaiduMap.setMyLocationData(locData);
                    // 设置自定义图标
                    mCurrentMarker = BitmapDescriptorFactory
                            .fromResource(R.mipmap.mylocation);
                    // The mode is null, direction display is enabled, and the marker uses the
                    // custom icon and the two accuracy circle colours; this configuration is set
                    // again on every sensor update.
                    mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(null, true, mCurrentMarker,
                            accuracyCircleFillColor, accuracyCircleStrokeColor));
                });

    }

    /**
     * Runs on the main thread and writes the location fields shared with the heading callback.
     */
    class LocaBrpadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to 0, and addr can come back null.
            mCurrentAccracy = intent.getFloatExtra("radius", 0.0f);
            lon = intent.getDoubleExtra("lon", 0.0);
            lat = intent.getDoubleExtra("lat", 0.0);
            addr = intent.getStringExtra("addr");
            // For example, if the first broadcast carries lat 30 and lon 120, the address is
            // shown, the map animates to 30,120 at zoom 20, and first becomes false.
            if (first) {
                mAddr.setText(addr);
                LatLng ll = new LatLng(lat, lon);
                //设置中心点
                MapStatus.Builder builder = new MapStatus.Builder();
                //设置缩放中心点；缩放比例；
                builder.target(ll).zoom(zoom);
                // 改变地图状态
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                first = false;
            }
        }
    }

    /**
     * Keeps the zoom field equal to the map's current zoom while the map's status changes; the
     * start and finish callbacks do nothing.
     */
    private void zoomListener() {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                zoom = mapStatus.zoom;
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

            }
        });
    }

}

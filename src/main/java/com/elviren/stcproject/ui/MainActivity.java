/*
 * Runs the app's main screen. initView registers a connectivity receiver, starts location and
 * copies the saved user and card IDs from shared preferences into Constant's static fields. It
 * then builds a five-item bottom tab bar and adds four tab fragments to one container. Tab
 * selection hides the old fragment and shows the new one, adding it first if needed, which is how
 * the fifth fragment gets added. Results for request codes 1 and 2 switch to tab 3 and open an
 * order screen, and onDestroy undoes the receiver and location start made in initView.
 */
package com.elviren.stcproject.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import butterknife.BindView;

import com.elviren.stcproject.MyApplication;
import com.elviren.stcproject.R;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.ui.center.MallOrderAty;
import com.elviren.stcproject.ui.center.ServiceOrderAty;
import com.elviren.stcproject.ui.frag.GarbageClassifyFrag;
import com.elviren.stcproject.ui.frag.IntegralMallFrag;
import com.elviren.stcproject.ui.frag.PeopleServiceFrag;
import com.elviren.stcproject.ui.frag.PersonalCenterFrag;
import com.elviren.stcproject.ui.frag.RecycleTerminalFrag;
import com.elviren.stcproject.utils.ConnectionChangeReceiver;
import com.elviren.stcproject.utils.Constant;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Hosts five tab fragments in one container and switches between them by hiding and showing, so
 * each fragment keeps its state while another tab is open.
 */
public class MainActivity extends BaseActivity implements OnTabItemSelectedListener {


    @BindView(R.id.tab)
    PageBottomTabLayout tab;
    /**
     * Returned by build(). It routes selection callbacks to this activity and lets
     * onActivityResult move the selection in code.
     */
    NavigationController navigationController;
    private GarbageClassifyFrag gcFrag;
    private RecycleTerminalFrag rtFrag;
    private PeopleServiceFrag psFrag;
    private PersonalCenterFrag pcFrag;
    /**
     * Indexed by tab position. The fifth entry has no field of its own and is not added in
     * initView, so onSelected adds it the first time its tab is chosen.
     */
    private Fragment[] mFragments;
    /**
     * Registered in initView and unregistered in onDestroy. Both calls must use this same
     * instance.
     */
    ConnectionChangeReceiver connectionChangeReceiver;
    /**
     * Time of the last back press that showed the exit toast. With 0, the first press always gives
     * a difference above 2000 ms, so it only shows the toast.
     */
    private long exitTime = 0;

    SharedPreferences sp;
    SharedPreferences.Editor edit;

    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // This is the system connectivity broadcast action. Registering the receiver at runtime
        // limits it to this activity's lifetime.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        connectionChangeReceiver = new ConnectionChangeReceiver();
        registerReceiver(connectionChangeReceiver,filter);
        // Paired with MyApplication.locStop() in onDestroy.
        MyApplication.locStart();

        sp=getSharedPreferences(Constant.UserInfo,MODE_PRIVATE);

        // "-1" marks a missing value. TwoLevelAty treats CrmID "-1" as not logged in, and
        // ScannerActivity skips card numbers equal to "-1".
        Constant.CrmID = sp.getString(Constant.UserCrmID, "-1");
        Constant.CustID = sp.getString(Constant.UserCustID, "-1");
        Constant.CardNo1 = sp.getString(Constant.UserCardNo1, "-1");
        Constant.CardNo2 = sp.getString(Constant.UserCardNo2, "-1");
        Constant.CardNo3 = sp.getString(Constant.UserCardNo3, "-1");

        // The order of the tabs fixes indices 0 to 4. mFragments, onRepeat and onActivityResult
        // all rely on this order.
        navigationController = tab.custom()
                .addItem(newItem(R.mipmap.ic_garbage_classify_normal, R.mipmap.ic_garbage_classify_selected, "垃圾分类"))
                .addItem(newItem(R.mipmap.ic_recycle_terminal_normal, R.mipmap.ic_recycle_terminal_selected, "回收终端"))
                .addItem(newItem(R.mipmap.ic_people_service_normal, R.mipmap.ic_people_service_selected, "便民服务"))
                .addItem(newItem(R.mipmap.ic_personal_center_normal, R.mipmap.ic_personal_center_selected, "个人中心"))
                .addItem(newItem(R.mipmap.ic_integral_mall_normal, R.mipmap.ic_integral_mall_selected, "积分商城"))
                .build();
        // Registered after build(), so tab taps reach onSelected and onRepeat below.
        navigationController.addTabItemSelectedListener(this);
        gcFrag = new GarbageClassifyFrag();
        rtFrag = new RecycleTerminalFrag();
        psFrag = new PeopleServiceFrag();
        pcFrag = new PersonalCenterFrag();

        mFragments = new Fragment[]{gcFrag, rtFrag, psFrag, pcFrag, new IntegralMallFrag()};
        // The first four fragments are added up front and only the first is shown. Later
        // switches therefore usually only hide and show.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_Content, gcFrag)
                .add(R.id.fl_Content, rtFrag)
                .add(R.id.fl_Content, psFrag)
                .add(R.id.fl_Content, pcFrag)
                .show(gcFrag)
                .hide(rtFrag)
                .hide(psFrag)
                .hide(pcFrag)
                .commit();
    }

    /**
     * Builds one tab with separate icons for the normal and checked states. The text is gray
     * 0xFF888888 when unselected and green 0xFF52AA33 when selected, both in ARGB.
     */
    private BaseTabItem newItem(int drawable, int checkedDrawable, String text){
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(0xFF888888);
        normalItemView.setTextCheckedColor(0xFF52AA33);
        return normalItemView;
    }

    @Override
    public void onSelected(int index, int old) {
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        trx.hide(mFragments[old]);
        if (!mFragments[index].isAdded()) {
            trx.add(R.id.fl_Content, mFragments[index]);
        }
        trx.show(mFragments[index]).commit();
    }

    @Override
    public void onRepeat(int index) {
        // Tab 3 is the personal center. Tapping it again while it is selected reloads the integral
        // through pcFrag.
        if(index==3){
            pcFrag.getIntegral();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.locStop();
        unregisterReceiver(connectionChangeReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent() calls see the newest intent rather than
        // the one that created the activity.
        setIntent(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Each branch switches fragments by hand, hiding a fixed index,
        // then marks tab 3 in the bar and opens an order list. Request 1 hides fragment 2 and
        // opens ServiceOrderAty. Request 2 hides fragment 1 and opens MallOrderAty.
        if(resultCode==RESULT_OK){
            if(requestCode==1){
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                trx.hide(mFragments[2]);
                if (!mFragments[3].isAdded()) {
                    trx.add(R.id.fl_Content, mFragments[3]);
                }
                trx.show(mFragments[3]).commit();
                navigationController.setSelect(3);
                forward(new Intent(MainActivity.this, ServiceOrderAty.class));
            }
            if(requestCode==2){
                FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                trx.hide(mFragments[1]);
                if (!mFragments[3].isAdded()) {
                    trx.add(R.id.fl_Content, mFragments[3]);
                }
                trx.show(mFragments[3]).commit();
                navigationController.setSelect(3);
                forward(new Intent(MainActivity.this, MallOrderAty.class));

            }

        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at t=10000 shows the toast and
        // stores 10000. A press at t=11500 gives 1500, which is not above 2000, so the default
        // back handling runs.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


}

/*
 * Shows the user's orders in three tabs titled all, appointment and delivery, each a fragment fed
 * through FragmentAdapter into a ViewPager linked to a TabLayout. The fragments are kept in fields
 * so that when a screen started with request code 0x001 returns RESULT_OK, all three reload
 * through returnGetData. setTextDrawable is a helper that places an image at the right end of a
 * TextView.
 */
package com.elviren.stcproject.ui.center;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.FragmentAdapter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.ui.frag.MineOrder_AllFrag;
import com.elviren.stcproject.ui.frag.MineOrder_AppointmentFrag;
import com.elviren.stcproject.ui.frag.MineOrder_ConfirmedFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * 物回订单
 */

public class MineOrderAty extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTab;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.drawer_layout)
    DrawerLayout mLayout;

    @BindView(R.id.right_drawer_layout)
    LinearLayout mRightLayout;


    private MineOrder_AllFrag allFrag;
    private MineOrder_AppointmentFrag appointmentFrag;
    private MineOrder_ConfirmedFrag confirmedFrag;


    @Override
    public int setLayout() {
        return R.layout.aty_mine_order;
    }

    @Override
    public void initView() {
        initToolBarAsHome("物回订单", false, true)
                .showLeftBack();

        allFrag = new MineOrder_AllFrag();
        appointmentFrag = new MineOrder_AppointmentFrag();
        confirmedFrag = new MineOrder_ConfirmedFrag();

        // Tabs are added from titles before the fragment list exists, and the adapter later pairs
        // titles and fragments by index, so both lists must keep the same order.
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("预约");
        titles.add("投递");

        for (int i = 0; i < titles.size(); i++) {
            mTab.addTab(mTab.newTab().setText(titles.get(i)));
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(allFrag);
        fragments.add(appointmentFrag);
        fragments.add(confirmedFrag);

        FragmentAdapter fragmentAdapter = new
                FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(fragmentAdapter);
        // A limit of 2 with three pages keeps every page loaded, whichever one is current.
        mViewPager.setOffscreenPageLimit(2);
        // The "item" extra selects the opening tab: 0 (the default) is all, 1 is appointment and 2
        // is delivery.
        mViewPager.setCurrentItem(getIntent().getIntExtra("item",0));
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabsFromPagerAdapter(fragmentAdapter);
    }

    /**
     * The caller passes a drawable resource id, and the image replaces any left, top and bottom
     * compound drawables too, because those are set to null.
     */
    public void setTextDrawable(TextView text , int pic){
        Drawable drawable = getResources().getDrawable(pic);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size; a 48x48 icon gets (0, 0, 48, 48).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 设置边界
        text.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x001 is request code 1; any other code or result leaves the lists unrefreshed.
        if (resultCode == RESULT_OK && requestCode == 0x001) {
            allFrag.returnGetData();
            appointmentFrag.returnGetData();
            confirmedFrag.returnGetData();
        }
    }
}

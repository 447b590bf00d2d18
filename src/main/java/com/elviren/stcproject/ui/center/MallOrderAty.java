/*
 * Shows the points-mall orders in three swipeable tabs: all orders, awaiting receipt and
 * completed, each backed by its own fragment. initView builds the fragments and a title list, then
 * wires them through FragmentAdapter into the ViewPager and links that pager to the TabLayout. The
 * fragment fields are kept so that onActivityResult can make all three reload when a screen
 * started with request code 110 returns RESULT_OK.
 */
package com.elviren.stcproject.ui.center;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.FragmentAdapter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.ui.frag.MallOrder_AccomplishFrag;
import com.elviren.stcproject.ui.frag.MallOrder_AllFrag;
import com.elviren.stcproject.ui.frag.MallOrder_WaitFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城订单
 */

public class MallOrderAty extends BaseActivity {

    @BindView(R.id.tabs)
    TabLayout mTab;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    MallOrder_AccomplishFrag accomplishFrag;
    MallOrder_AllFrag allFrag;
    MallOrder_WaitFrag waitFrag;

    @Override
    public int setLayout() {
        return R.layout.aty_mall_order;
    }

    @Override
    public void initView() {
        initToolBarAsHome("积分商城订单", true, true)
                .showLeftBack();

        accomplishFrag = new MallOrder_AccomplishFrag();
        allFrag = new MallOrder_AllFrag();
        waitFrag = new MallOrder_WaitFrag();

        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length; the tab loop runs over titles.size().
        List<String> titles = new ArrayList<>();
        titles.add("全部订单");
        titles.add("待收货");
        titles.add("已完成");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(allFrag);
        fragments.add(waitFrag);
        fragments.add(accomplishFrag);

        for (int i = 0; i < titles.size(); i++) {
            mTab.addTab(mTab.newTab().setText(titles.get(i)));
        }

        FragmentAdapter fragmentAdapter = new
                FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of 2 keeps every page within range of whichever one is
        // current, so no page is torn down while swiping.
        mViewPager.setOffscreenPageLimit(2);
        // The caller picks the opening tab through the "item" extra: 0 (the default) is all
        // orders, 1 is awaiting receipt and 2 is completed.
        mViewPager.setCurrentItem(getIntent().getIntExtra("item", 0));
        mTab.setupWithViewPager(mViewPager);
        mTab.setTabsFromPagerAdapter(fragmentAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three fragments reload, not just the visible one; any other request code or result
        // leaves them as they are.
        if (resultCode == RESULT_OK && requestCode == 110) {
            allFrag.getData();
            waitFrag.getData();
            accomplishFrag.getData();
        }
    }
}

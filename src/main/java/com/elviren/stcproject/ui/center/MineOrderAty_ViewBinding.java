/*
 * Looks up MineOrderAty's drawer layout, right drawer panel, tab strip and pager in the inflated
 * view and assigns them to the activity's fields. unbind clears those four fields and the target
 * reference. initView relies on mTab and mViewPager having been set here.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class MineOrderAty_ViewBinding<T extends MineOrderAty> implements Unbinder {

    protected T target;


    @UiThread
    public MineOrderAty_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mLayout'", DrawerLayout.class);
        target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.right_drawer_layout, "field 'mRightLayout'", LinearLayout.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTab'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, and subclasses that override unbind must call this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mLayout = null;
        target.mRightLayout = null;
        target.mTab = null;
        target.mViewPager = null;

        this.target = null;
    }
}

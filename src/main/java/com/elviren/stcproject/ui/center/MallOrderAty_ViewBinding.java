/*
 * Sets MallOrderAty's mTab to the TabLayout with id tabs and mViewPager to the ViewPager with id
 * viewpager under the given root, failing at once if either is missing or of another type. unbind
 * clears both.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds MallOrderAty's tabs and pager. */
public class MallOrderAty_ViewBinding<T extends MallOrderAty> implements Unbinder {
  protected T target;

  @UiThread
  public MallOrderAty_ViewBinding(T target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTab'", TabLayout.class);
    // Both views must exist; the tabs are bound first, then the pager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTab = null;
    target.mViewPager = null;

    this.target = null;
  }
}

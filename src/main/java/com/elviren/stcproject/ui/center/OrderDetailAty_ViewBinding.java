/*
 * Connects OrderDetailAty's nine bound view fields to views found in the inflated layout, and
 * clears them in unbind.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class OrderDetailAty_ViewBinding<T extends OrderDetailAty> implements Unbinder {
  protected T target;

  @UiThread
  public OrderDetailAty_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The appointment views
    // must therefore exist even when initView hides them.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mAppLayout = Utils.findRequiredViewAsType(source, R.id.ll_AppointLayout, "field 'mAppLayout'", LinearLayout.class);
    target.mRName = Utils.findRequiredViewAsType(source, R.id.tv_RecyclerName, "field 'mRName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'mPhone'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.tv_State, "field 'mState'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'mTime'", TextView.class);
    target.mUpDataTime = Utils.findRequiredViewAsType(source, R.id.tv_UpDataTime, "field 'mUpDataTime'", TextView.class);
    target.mAllBonusReal = Utils.findRequiredViewAsType(source, R.id.tv_AllBonusReal, "field 'mAllBonusReal'", TextView.class);
    target.mAllBonus = Utils.findRequiredViewAsType(source, R.id.tv_AllBonus, "field 'mAllBonus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once. A second unbind throws here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mAppLayout = null;
    target.mRName = null;
    target.mPhone = null;
    target.mState = null;
    target.mTime = null;
    target.mUpDataTime = null;
    target.mAllBonusReal = null;
    target.mAllBonus = null;

    // Clearing target marks the binding as used, which the check above relies on.
    this.target = null;
  }
}

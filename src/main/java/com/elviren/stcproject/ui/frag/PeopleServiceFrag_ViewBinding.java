/*
 * Connects the fragment's four view fields to views in the inflated layout: the constructor finds
 * each one by id and type, and unbind sets them back to null.
 */
package com.elviren.stcproject.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.elviren.stcproject.R;

public class PeopleServiceFrag_ViewBinding<T extends PeopleServiceFrag> implements Unbinder {
  protected T target;

  @UiThread
  public PeopleServiceFrag_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // string only names the field in that error.
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mAddr'", TextView.class);
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_Menu, "field 'mRvMenu'", RecyclerView.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_Recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddr = null;
    target.mRvMenu = null;
    target.mRvRecommend = null;
    target.mMapView = null;
  }
}

/*
 * ButterKnife binding for RecycleTerminalFrag. The constructor looks up the map view and the
 * appointment button in the inflated layout, and routes button clicks to clickAppointment through
 * a debouncing listener. unbind clears the field, the listener and the target.
 */
package com.elviren.stcproject.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.elviren.stcproject.R;

public class RecycleTerminalFrag_ViewBinding<T extends RecycleTerminalFrag> implements Unbinder {
  protected T target;

  private View appointmentView;

  @UiThread
  public RecycleTerminalFrag_ViewBinding(final T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_appointment, "method 'clickAppointment'");
    appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAppointment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;

    appointmentView.setOnClickListener(null);
    appointmentView = null;

    this.target = null;
  }
}

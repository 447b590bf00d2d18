/*
 * Binds ScannerActivity's contentFrame field to the R.id.content_frame view and clears it again on
 * unbind. The constructor looks the view up with findRequiredViewAsType, which fails if the view
 * is missing or has the wrong type. Calling unbind a second time throws IllegalStateException,
 * because the first call nulls target.
 */
package com.elviren.stcproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class ScannerActivity_ViewBinding<T extends ScannerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScannerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentFrame = null;

    this.target = null;
  }
}

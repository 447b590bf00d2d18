/*
 * Sets MainActivity's tab to the PageBottomTabLayout with id tab under the given root, failing at
 * once if it is missing or of another type. unbind clears the field again.
 */
package com.elviren.stcproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

/** Binds MainActivity's bottom tab bar. */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the text "field 'tab'" when the id is absent or the view
    // has another type.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PageBottomTabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab = null;

    this.target = null;
  }
}

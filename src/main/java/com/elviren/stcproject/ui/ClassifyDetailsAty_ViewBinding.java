/*
 * Connects ClassifyDetailsAty's views and handlers to a root view and removes them in unbind.
 * Besides the add button's click listener, it attaches a TextWatcher to the quantity field whose
 * onTextChanged forwards all four arguments to changeNumber, so the total updates on each edit;
 * the other two callbacks do nothing. unbind nulls the activity's fields, detaches both listeners
 * and the target, and fails if called twice.
 */
package com.elviren.stcproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class ClassifyDetailsAty_ViewBinding<T extends ClassifyDetailsAty> implements Unbinder {
  protected T target;

  private View numberView;
  /**
   * Kept so unbind can remove this exact watcher; removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher numberTextWatcher;

  private View addView;

  @UiThread
  public ClassifyDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.details_classify_img, "field 'mImage'", ImageView.class);
    target.mBonus = Utils.findRequiredViewAsType(source, R.id.details_classify_bonus, "field 'mBonus'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.details_classify_name, "field 'mName'", TextView.class);
    target.mAllBonus = Utils.findRequiredViewAsType(source, R.id.tv_AllBonus, "field 'mAllBonus'", TextView.class);
    target.tv_goods_unit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tv_goods_unit'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_Number, "field 'mNumber' and method 'changeNumber'");
    target.mNumber = Utils.castView(view, R.id.et_Number, "field 'mNumber'", EditText.class);
    numberView = view;
    numberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeNumber(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(numberTextWatcher);
    // The add button has no field in the activity; only its listener is bound, so addView is the
    // sole reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.add, "method 'clickAdd'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImage = null;
    target.mBonus = null;
    target.mName = null;
    target.mAllBonus = null;
    target.tv_goods_unit = null;
    target.mNumber = null;

    ((TextView) numberView).removeTextChangedListener(numberTextWatcher);
    numberTextWatcher = null;
    numberView = null;

    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}

/*
 * Binds AddAppointmentAty's views and handlers with Butter Knife. The constructor finds each
 * required view in source, stores it in the activity's field, and routes clicks and text changes
 * to the activity's methods. unbind reverses this: it nulls those fields, detaches each listener
 * through the view references kept here, and clears target. A second unbind call throws.
 */
package com.elviren.stcproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import com.elviren.stcproject.widegt.seekbar.RangeSeekBar;

public class AddAppointmentAty_ViewBinding<T extends AddAppointmentAty> implements Unbinder {
  /**
   * Set to null by unbind, and that null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View dateView;

  private View numberView;

  private TextWatcher numberTextWatcher;

  private View oneLevelView;

  private View twoLevelView;

  private View submitView;

  @UiThread
  public AddAppointmentAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is not
    // found in source.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mDate' and method 'clickDate'");
    target.mDate = Utils.castView(view, R.id.tv_date, "field 'mDate'", TextView.class);
    dateView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // one has been handled, so a quick double tap calls clickDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDate();
      }
    });
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mOneLevel = Utils.findRequiredViewAsType(source, R.id.tv_one_level, "field 'mOneLevel'", TextView.class);
    target.mTwoLevel = Utils.findRequiredViewAsType(source, R.id.tv_two_level, "field 'mTwoLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_Number, "field 'mNumber' and method 'changeNumber'");
    target.mNumber = Utils.castView(view, R.id.et_Number, "field 'mNumber'", EditText.class);
    numberView = view;
    // Only onTextChanged is forwarded, because its four arguments match changeNumber's signature.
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
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", TextView.class);
    target.mNote4 = Utils.findRequiredViewAsType(source, R.id.et_note4, "field 'mNote4'", EditText.class);
    target.mNote3 = Utils.findRequiredViewAsType(source, R.id.cb_note3, "field 'mNote3'", CheckBox.class);
    target.mNote2 = Utils.findRequiredViewAsType(source, R.id.cb_note2, "field 'mNote2'", CheckBox.class);
    target.mNote1 = Utils.findRequiredViewAsType(source, R.id.cb_note1, "field 'mNote1'", CheckBox.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", RangeSeekBar.class);
    // This row is bound only for its click, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_one_level, "method 'clickOneLevel'");
    oneLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOneLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two_level, "method 'clickTwoLevel'");
    twoLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwoLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Submit, "method 'clickSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws IllegalStateException if unbind was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views after unbind.
    target.mDate = null;
    target.mTime = null;
    target.mOneLevel = null;
    target.mTwoLevel = null;
    target.mNumber = null;
    target.mPrice = null;
    target.mNote4 = null;
    target.mNote3 = null;
    target.mNote2 = null;
    target.mNote1 = null;
    target.mSeekBar = null;

    dateView.setOnClickListener(null);
    dateView = null;
    ((TextView) numberView).removeTextChangedListener(numberTextWatcher);
    numberTextWatcher = null;
    numberView = null;
    oneLevelView.setOnClickListener(null);
    oneLevelView = null;
    twoLevelView.setOnClickListener(null);
    twoLevelView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Cleared last so the null check above catches a second call.
    this.target = null;
  }
}

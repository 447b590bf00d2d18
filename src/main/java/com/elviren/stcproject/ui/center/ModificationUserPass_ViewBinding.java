/*
 * Connects ModificationUserPass's three input fields, two labels and two row containers to the
 * views in source, and clears them in unbind. initView depends on all seven fields being set here,
 * because it changes their visibility, hints and input types.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class ModificationUserPass_ViewBinding<T extends ModificationUserPass> implements Unbinder {

    protected T target;

    @UiThread
    public ModificationUserPass_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is missing or has the wrong
        // view type, so a mismatch between the layout and the activity fails at bind time.
        target.mEtInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'mEtInfo'", EditText.class);
        target.mEtInfo2 = Utils.findRequiredViewAsType(source, R.id.et_info2, "field 'mEtInfo2'", EditText.class);
        target.mEtInfo3 = Utils.findRequiredViewAsType(source, R.id.et_info3, "field 'mEtInfo3'", EditText.class);
        target.mTvInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_info2, "field 'mTvInfo2'", TextView.class);
        target.mTvInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_info3, "field 'mTvInfo3'", TextView.class);
        target.mllInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info2, "field 'mllInfo2'", LinearLayout.class);
        target.mllInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_info3, "field 'mllInfo3'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind again after the fields are cleared throws, and per @CallSuper any
        // overriding subclass must call this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtInfo = null;
        target.mEtInfo2 = null;
        target.mEtInfo3 = null;
        target.mTvInfo2 = null;
        target.mTvInfo3 = null;
        target.mllInfo2 = null;
        target.mllInfo3 = null;

        this.target = null;
    }
}

/*
 * ButterKnife binding for LoginAty. The constructor finds each required view in source, assigns it
 * to the target's fields, and wires four clickable views to the target's click methods through
 * DebouncingOnClickListener. The clickable views are kept so that unbind can detach their
 * listeners. unbind nulls every field and then the target, so a second call throws.
 */
package com.elviren.stcproject.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import com.elviren.stcproject.widegt.SwitchButton;

public class LoginAty_ViewBinding<T extends LoginAty> implements Unbinder {
    /**
     * Kept only so unbind can clear this view's listener.
     */
    private View codeView;
    private View loginView;
    private View registerView;
    private View retrieveView;
    protected T target;

    @UiThread
    public LoginAty_ViewBinding(final T target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the view is missing or of another type, naming the
        // field in the message.
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.et_LUserName, "field 'mUserName'", EditText.class);
        target.mPassWord = Utils.findRequiredViewAsType(source, R.id.et_LPassWord, "field 'mPassWord'", EditText.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.sw_pass, "field 'mSwitch'", SwitchButton.class);
        // iv_code is both a field and a click target, so it is looked up once and then cast
        // separately.
        View view = Utils.findRequiredView(source, R.id.iv_code, "field 'mCode' and method 'clickCode'");
        target.mCode = Utils.castView(view, R.id.iv_code, "field 'mCode'", ImageView.class);
        codeView = view;
        // Debouncing drops rapid repeat clicks, so a double tap calls clickCode once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCode();
            }
        });
        target.mVerification = Utils.findRequiredViewAsType(source, R.id.et_Verification, "field 'mVerification'", EditText.class);
        // The login button has no field; it only forwards clicks to clickLogin.
        view = Utils.findRequiredView(source, R.id.btn_Login, "method 'clickLogin'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Register, "method 'clickRegister'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRegister();
            }
        });
        view = Utils.findRequiredView(source, R.id.RetrievePassword, "method 'clickRetrieve'");
        retrieveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRetrieve();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a second call reaches this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mUserName = null;
        target.mPassWord = null;
        target.mSwitch = null;
        target.mCode = null;
        target.mVerification = null;
        // Listeners are removed before the references are dropped, so these views no longer call
        // into the target.
        codeView.setOnClickListener(null);
        codeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        retrieveView.setOnClickListener(null);
        retrieveView = null;

        this.target = null;
    }
}

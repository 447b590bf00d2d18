/*
 * Base for fragments. onCreateView delegates to the subclass's initView, and once the view exists
 * initData runs, then initPresenter, so both can rely on the views. The toolbar helpers find the
 * toolbar in a given root, set its title, and show left or right text buttons whose clicks go to
 * the overridable clickLeftBtn and clickRightBtn. Every forward method closes the keyboard, starts
 * the activity and then plays the forward transition.
 */
package com.elviren.stcproject.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.utils.KeyboardUtil;

/**
 * @ description :Fragment基类(子类自己绑定ButterKnife)
 */

public abstract class BaseFragment extends Fragment {
    /**
     * Set by initToolBarAsHome, and null before that or when the root has no R.id.toolbar.
     * showLeftBtn and showRightBtn read it, so they must come after initToolBarAsHome on a layout
     * that has one.
     */
    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData always runs before initPresenter.
        initData();
        initPresenter();
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Does nothing by default; subclasses that need a presenter override it.
     */
    protected void initPresenter() {

    }

    public BaseFragment initToolBarAsHome(String title, View root) {
        toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        if (null != toolbar) {
            ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(title);
        }
        // Returns this so calls can chain, as in initToolBarAsHome(title, root).showLeftBtn(icon,
        // text).
        return this;
    }

    //toolbar左键
    public BaseFragment showLeftBtn(@DrawableRes int icon, String text) {
        showBtn(R.id.tv_LeftBack, icon, text).setOnClickListener(v -> clickLeftBtn());
        return this;
    }

    //toolbar右键
    public BaseFragment showRightBtn(@DrawableRes int icon, String text) {
        showBtn(R.id.tv_RightText, icon, text).setOnClickListener(v -> clickRightBtn());
        return this;
    }

    private TextView showBtn(int id, int icon, String text) {
        TextView tv = (TextView) toolbar.findViewById(id);
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
        // The icon goes left of the text; passing 0 shows no icon.
        tv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        return tv;
    }

    public void clickLeftBtn() {

    }

    /**
     * Does nothing by default; the right button calls this on click.
     */
    public void clickRightBtn() {

    }

    public void forward(Class<?> cls) {
        forward(new Intent(getActivity(), cls));
    }

    public void forward(Intent intent) {
        // The keyboard is closed first so it does not stay open over the next screen.
        KeyboardUtil.closeKeyboard(getActivity());
        startActivity(intent);
        executeForwardAnim();
    }

    //结果返回本Fragment
    public void forward(Intent intent, int requestCode) {
        KeyboardUtil.closeKeyboard(getActivity());
        // A fragment that starts for a result gets the answer in its own onActivityResult.
        startActivityForResult(intent, requestCode);
        executeForwardAnim();
    }

    //结果返回Activity
    public void forwardForActivity(Intent intent, int requestCode) {
        KeyboardUtil.closeKeyboard(getActivity());
        getActivity().startActivityForResult(intent, requestCode);
        executeForwardAnim();
    }

    public void executeForwardAnim() {
        // overridePendingTransition has to follow the start call directly to apply to that
        // transition.
        getActivity().overridePendingTransition(R.anim.activity_forward_enter,
                R.anim.activity_forward_exit);
    }
}

/*
 * Base activity that registers each screen with AppManager on creation and removes it on
 * destruction. Subclasses supply a layout, views and a presenter through template methods that
 * onCreate calls in a fixed order. Every setContentView variant binds ButterKnife right after
 * inflation, so @BindView fields are filled before initView runs. The toolbar helpers return this
 * so calls can be chained. forward and backward handle all navigation: they close the keyboard and
 * then apply the enter or exit transition animations.
 */
package com.elviren.stcproject.ui.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elviren.stcproject.R;
import com.elviren.stcproject.utils.AppManager;
import com.elviren.stcproject.utils.KeyboardUtil;

/**
 * @ description :Activity基类
 */

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set by initToolBarAsHome and null until it is called, so the showLeftBack, showRightText and
     * showRightFilter helpers must be called after it.
     */
    public Toolbar toolbar;
    /**
     * When true, the system back key also runs backward(), which closes the keyboard and plays the
     * backward animation.
     */
    public boolean isBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //添加到活动管理器
        AppManager.getInstance().addActivity(this);
        // setLayout's id goes through the overridden setContentView below, so ButterKnife binding
        // happens before initView; swapping these steps would leave bound fields null inside
        // initView.
        setContentView(setLayout());

        //初始化视图(ButterKnife才其作用)
        initView();

        //初始化mvp
        initPresenter();
    }

    /**
     * 设置悬浮式Toolbar
     *
     * @param title     标题
     * @param hasShadow 是否需要设置阴影
     * @param isBack    是否处理返回事件
     * @return 当前Activity
     */
    public BaseActivity initToolBarAsHome(String title, boolean hasShadow, boolean isBack) {
        this.isBack = isBack;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The scan screen title gets a separate background color; title must be non-null because
        // equals is called on it.
        if (title.equals("二维码扫描")) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.actionbar_opacity));
        }
        if (null != toolbar) {
            // setElevation needs API 21 or later, so older devices get no shadow.
            if (Build.VERSION.SDK_INT >= 21 && hasShadow) {
                toolbar.setElevation(9);//设置阴影
            }
            setSupportActionBar(toolbar);
            TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            // The title is shown in the custom toolbar_title view, and the built-in title is
            // hidden below so it isn't drawn twice.
            toolbarTitle.setText(title);
        }
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(false);//设置默认的Home键不显示
            actionBar.setDisplayShowTitleEnabled(false);//设置默认的标题不显示
        }
        return this;
    }


    /**
     * 监听手机系统返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity; backward adds keyboard closing and
        // the backward transition on top.
        if (isBack) {
            backward();
        }
    }

    /**
     * 初始化视图(ButterKnife才其作用)
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after each setContentView overload means a subclass that passes a View instead
        // of a layout id still gets its fields injected.
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
    }

    /**
     * Layout resource id inflated in onCreate before initView.
     */
    public abstract int setLayout();

    public abstract void initView();

    /**
     * Optional hook, empty by default; it runs last in onCreate.
     */
    public void initPresenter() {

    }

    /**
     * 销毁Activity，从管理器中删除
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        AppManager.getInstance().killActivity(this);
    }

    //toolbar的文字键封装,返回
    public BaseActivity showLeftBack() {
        final TextView tv = (TextView) (toolbar.findViewById(R.id.tv_LeftBack));
        tv.setVisibility(View.VISIBLE);
        // Clicking the left text goes back through backward whatever isBack is set to.
        tv.setOnClickListener(v -> backward());
        return this;
    }

    //toolbar的文字键封装
    public BaseActivity showRightText(String text) {
        final TextView tv = (TextView) (toolbar.findViewById(R.id.tv_RightText));
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
        // Subclasses override clickRightText to react; the base version does nothing.
        tv.setOnClickListener(view -> clickRightText(tv));
        return this;
    }

    //toolbar的有颜色的文字键封装
    public BaseActivity showRightText(String text, int color) {
        final TextView tv = (TextView) (toolbar.findViewById(R.id.tv_RightText));
        tv.setVisibility(View.VISIBLE);
        // color is a color resource id resolved through getResources, not an ARGB value.
        tv.setTextColor(getResources().getColor(color));
        tv.setText(text);
        tv.setOnClickListener(view -> clickRightText(tv));
        return this;
    }

    //toolbar右键事件
    public void clickRightText(TextView tv) {

    }

    //显示toolbar右侧筛选键
    public TextView showRightFilter() {
        // Returns the view so the caller can attach its own click handling.
        final TextView tv = (TextView) (toolbar.findViewById(R.id.tv_Right_right_Img));
        tv.setVisibility(View.VISIBLE);
        return tv;
    }


    /********************************
     * Activity的开启与关闭统一管理*
     ********************************/
    //结束本页,开启下一页
    public void forwardAndFinish(Class<?> cls) {
        forward(cls);
        // finish comes after startActivity, so the next page is launched before this one is
        // removed.
        finish();
    }

    //开启下一页,不关闭本页面
    public void forward(Class<?> cls) {
        Intent intent = new Intent(this, cls);

        //关闭输入法
        KeyboardUtil.closeKeyboard(this);

        startActivity(intent);
        // overridePendingTransition is called right after startActivity so it applies to that
        // transition.
        executeForwardAnim();
    }

    public void forward(Intent intent) {
        KeyboardUtil.closeKeyboard(this);
        startActivity(intent);
        executeForwardAnim();
    }

    public void forward(Intent intent, int REQUEST_CODE) {

        KeyboardUtil.closeKeyboard(this);

        // The result comes back to this activity's onActivityResult with REQUEST_CODE.
        startActivityForResult(intent, REQUEST_CODE);
        executeForwardAnim();
    }

    //开启下一页动画
    public void executeForwardAnim() {
        overridePendingTransition(R.anim.activity_forward_enter,
                R.anim.activity_forward_exit);
    }

    //离开本页
    public void backward() {
        KeyboardUtil.closeKeyboard(this);
        finish();
        // Called right after finish so the backward animation replaces the default exit
        // transition.
        executeBackwardAnim();
    }

    //离开本页动画
    public void executeBackwardAnim() {
        overridePendingTransition(R.anim.activity_backward_enter,
                R.anim.activity_backward_exit);
    }

}

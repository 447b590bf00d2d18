/*
 * Shows the user's bonus-point history in a pull-to-refresh list, with total and usable points in
 * two text views. Cached totals are first read from the UserInfo shared preferences. On load and
 * on each refresh, IntegralDetailsPresenter fetches the detail list and repeats the login with the
 * cached phone and password. fetchedData refills the list and stops the spinner, and
 * fetchedLoginData writes the returned profile back into the preferences and redisplays both
 * totals from them.
 */
package com.elviren.stcproject.ui.center;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.IntegralAdapter;
import com.elviren.stcproject.contract.IntegralDetailsContract;
import com.elviren.stcproject.entities.IntegralDetailsEntities;
import com.elviren.stcproject.entities.LoginEntities;
import com.elviren.stcproject.presenter.IntegralDetailsPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;

public class IntegralDetails extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IntegralDetailsContract.IntegralDetailsView<IntegralDetailsEntities> {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_TotalBonus)
    TextView mTotalBonus;
    @BindView(R.id.tv_UsableBonus)
    TextView mUsableBonus;

    IntegralAdapter adapter;
    ArrayList<IntegralDetailsEntities.DataBean> data;
    IntegralDetailsPresenter<IntegralDetailsEntities> presenter;
    SharedPreferences sp;
    SharedPreferences.Editor edit;

    @Override
    public int setLayout() {
        return R.layout.aty_integral_details;
    }

    @Override
    public void initView() {
        // The preferences object is read later by initPresenter, onRefresh and fetchedLoginData,
        // so it is kept as a field.
        sp = getSharedPreferences(Constant.UserInfo, MODE_PRIVATE);
        initToolBarAsHome("我的积分", true, true).showLeftBack();
        // "0" is shown until a stored value exists, for example before the first login response
        // has been saved.
        mTotalBonus.setText(sp.getString(Constant.TotalBonus, "0"));
        mUsableBonus.setText(sp.getString(Constant.CustBonus, "0"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        adapter = new IntegralAdapter(this, R.layout.apt_integral_details, data);
        // Inflating with the RecyclerView's parent and attachToRoot set to false gives the header
        // that parent's layout params without adding it there. The adapter places the header above
        // the items.
        View headerViewLayout = getLayoutInflater().inflate(R.layout.head_integral_details, (ViewGroup) mRecyclerView.getParent(), false);
        adapter.addHeaderView(headerViewLayout);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new IntegralDetailsPresenter<>(this, this);
        presenter.getIntegralDetailsList(Constant.Url + "getintegraldetails/" + Constant.CustID);
        // The login reuses the cached phone and password, falling back to empty strings when none
        // are stored. Its only use here is to refresh the stored point totals.
        presenter.Login(Constant.Url + "userlogin", sp.getString(Constant.CustPhone, ""), sp.getString(Constant.CustPass, ""));
    }

    @Override
    public void onRefresh() {
        presenter.getIntegralDetailsList(Constant.Url + "getintegraldetails/" + Constant.CustID);
        presenter.Login(Constant.Url + "userlogin", sp.getString(Constant.CustPhone, ""), sp.getString(Constant.CustPass, ""));
    }

    @Override
    public void fetchedData(IntegralDetailsEntities result) {
        data.clear();
        data.addAll(result.getData());
        adapter.setNewData(data);
        // Only the list response stops the refresh spinner; the login response does not change it.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void fetchedLoginData(LoginEntities result) {
        // Every profile field from the login response is written back, not only the bonus values
        // shown on this screen.
        edit = sp.edit();
        edit.putString(Constant.CustName, result.getData().getCustName());
        edit.putString(Constant.CustPhone, result.getData().getCustPhone());
        edit.putString(Constant.CustPass, result.getData().getCustPsd());
        edit.putString(Constant.CustHeadImage, result.getData().getHeadImage());
        edit.putString(Constant.CustBonus, result.getData().getBonus());
        edit.putString(Constant.TotalBonus, result.getData().getTotalBonus());
        edit.putString(Constant.PeriodBonus, result.getData().getPeriodBonus());
        // commit writes synchronously before returning, so the reads just below return the values
        // from this response.
        edit.commit();

        mTotalBonus.setText(sp.getString(Constant.TotalBonus, "0"));
        mUsableBonus.setText(sp.getString(Constant.CustBonus, "0"));
    }
}

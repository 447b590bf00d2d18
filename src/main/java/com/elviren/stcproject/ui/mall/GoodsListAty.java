/*
 * Shows a two-column grid of goods for a category or a search text, with pull-to-refresh and
 * loading or empty placeholders. initView reads the category, an optional preloaded list and its
 * search text from the intent, then builds the adapter over the shared data list. initPresenter
 * creates the presenter and requests the category's goods. getData uses the adapter from initView,
 * so initView must have run first. Category and search requests both return through fetchedData,
 * which replaces the contents of data or shows the empty view.
 */
package com.elviren.stcproject.ui.mall;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.GoodsListAdapter;
import com.elviren.stcproject.contract.CateGoodsListContract;
import com.elviren.stcproject.entities.GoodsEntites;
import com.elviren.stcproject.presenter.CateGoodsListPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.matesofts.matecommon.utils.CheckForAllUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAty extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
    CateGoodsListContract.CateGoodsListView<GoodsEntites> {
  @BindView(R.id.rv)
  RecyclerView           mRecyclerView;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout     mSwipeRefreshLayout;
  @BindView(R.id.et_Search)
  EditText               mSearch;
  GoodsListAdapter       adapter;
  CateGoodsListPresenter<GoodsEntites> presenter;
  /**
   * cate selects the getallgoods request; text mirrors the search field and becomes the last path
   * segment of searchgoods requests.
   */
  String                 cate, text;
  /**
   * Non-null when the caller passed ready results; its items are copied into data rather than
   * shown as the list itself.
   */
  List<GoodsEntites.DataBean> TransmitData;
  ArrayList<GoodsEntites.DataBean> data;
  private View notDataView;
  int oldStart=0;

  @Override
  public int setLayout() {
    return R.layout.aty_goods_list;
  }

  @Override
  public void initView() {
    cate = getIntent().getStringExtra("cate");
    TransmitData = getIntent().getParcelableArrayListExtra("data");
    // Inflated against the list's parent for layout params but left unattached so the adapter can
    // show it as its empty view; tapping it retries getData.
    notDataView = getLayoutInflater().inflate(R.layout.empty_view,
        (ViewGroup) mRecyclerView.getParent(), false);
    notDataView.setOnClickListener(view -> getData());
    mSwipeRefreshLayout.setOnRefreshListener(this);
    mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
        DividerItemDecoration.HORIZONTAL));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
        DividerItemDecoration.VERTICAL));
    data = new ArrayList<>();
    if(TransmitData!=null){
      data.addAll(TransmitData);
      // The search text from the intent is only read when a preloaded list arrived with it.
      mSearch.setText(text = getIntent().getStringExtra("text"));
    }
    adapter = new GoodsListAdapter(this, R.layout.apt_goods_list, data);
    // A preloaded but empty list shows the empty view at once rather than a blank grid.
    if(TransmitData!=null&&data.size()==0){
      adapter.setEmptyView(notDataView);
    }
    mRecyclerView.setAdapter(adapter);
    mSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeping text updated on every edit lets onRefresh and onViewClicked build the URL
        // without reading the field again.
        text=s.toString();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  @Override
  public void initPresenter() {
    super.initPresenter();
    presenter = new CateGoodsListPresenter<>(this, this);
    getData();
  }

  private void getData() {
    // No request is made when the category check fails, so the grid keeps whatever initView placed
    // in it.
    if (CheckForAllUtils.isNotNull2(cate)) {
      // The loading layout occupies the empty-view slot while the request is in flight;
      // fetchedData later replaces it with rows or notDataView.
      adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
      presenter.getGoodsList(Constant.Url+"getallgoods", cate);
    }
  }

  @OnClick(R.id.et_Search)
  public void onViewClicked() {
    // Fires when the search field itself is tapped; for example, text "shoe" requests
    // searchgoods/shoe. An empty field keeps the list as it is, as onRefresh does.
    if (mSearch.getText().length() > 0) {
      presenter.getSearch(Constant.Url+"searchgoods/" + text);
    }
  }

  @OnClick(R.id.ib_back)
  public void clickBack(){
    backward();
  }
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    backward();
  }

  @Override
  public void onRefresh() {
    // Search text takes priority over the category. With neither, no request will call
    // fetchedData, so the spinner is stopped here.
    if (mSearch.getText().length() > 0) {
      presenter.getSearch(Constant.Url+"searchgoods/" + text);
    } else if (cate != null && !cate.equals("")) {
      getData();
    } else {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void fetchedData(GoodsEntites result) {
    mSwipeRefreshLayout.setRefreshing(false);
    // A non-empty result replaces the whole list; for example, 4 old items and 3 new ones leave
    // exactly the 3 new ones.
    if (result.getData().size() > 0) {
      data.clear();
      data.addAll(result.getData());
      adapter.setNewData(data);
    } else {
      data.clear();
      adapter.setEmptyView(notDataView);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // When the screen opened with request code 2 returns OK, this screen also finishes with OK,
    // which passes the success on to its own caller.
    if (resultCode==RESULT_OK&&requestCode==2){
      setResult(RESULT_OK);
      backward();
    }
  }
}

/*
 * Builds a screen with a rolling ad banner above a four-column grid of first-level categories,
 * plus a footer of four shortcut links. initPresenter asks the presenter for categories and ads,
 * and the results come back through fetchedData and fetchedAdv. Those callbacks refill the lists
 * that the adapter and the click handlers read, so fetchedData relies on mAdapter already being
 * created in initData. Category taps open TwoLevelAty, and banner and footer taps open WebAty.
 * When an OK result comes back, MineOrderAty opens with an "item" extra.
 */
package com.elviren.stcproject.ui.frag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.GarbageClassifyContract;
import com.elviren.stcproject.entities.AdvEntities;
import com.elviren.stcproject.entities.OneClassifyEntities;
import com.elviren.stcproject.presenter.GarbaeClassifyPresenter;
import com.elviren.stcproject.ui.TwoLevelAty;
import com.elviren.stcproject.ui.WebAty;
import com.elviren.stcproject.ui.base.BaseFragment;
import com.elviren.stcproject.ui.center.MineOrderAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.RollHeaderView;

import java.util.ArrayList;
import java.util.List;

/*
 *  垃圾分类
 */

public class GarbageClassifyFrag extends BaseFragment implements RollHeaderView.HeaderViewClickListener, GarbageClassifyContract.GarbageClassifyView<OneClassifyEntities> {

    @BindView(R.id.VP_Banner)
    RollHeaderView VP_Banner;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    BaseQuickAdapter<OneClassifyEntities.DataBean, BaseViewHolder> mAdapter;
    /**
     * Categories in reverse server order; the adapter displays this same list and the item click
     * handler indexes it.
     */
    List<OneClassifyEntities.DataBean> mData;
    /**
     * Ads in server order, so a banner position is also an index into this list.
     */
    List<AdvEntities.DataBean> data;
    GarbaeClassifyPresenter<OneClassifyEntities> presenter;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.frag_garbageclassify, null);
        initToolBarAsHome("易分宝", view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {

        VP_Banner.setOnHeaderViewClickListener(this);
        data = new ArrayList<>();
        mData = new ArrayList<>();
        // Four columns, with dividers added in both directions so cells are separated horizontally
        // and vertically.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<OneClassifyEntities.DataBean, BaseViewHolder>(R.layout.adapter_classify_frag, mData) {
            @Override
            protected void convert(BaseViewHolder holder, OneClassifyEntities.DataBean data) {

                Glide.with(mContext).load(Constant.imgUrl + data.getCateImage()).into((ImageView) holder.getView(R.id.apt_classify_img));
                holder.setText(R.id.apt_classify_text, data.getCateName());
                // Layout position is offset by one because of the header view
                holder.itemView.setOnClickListener(v -> forward(new Intent(getContext(), TwoLevelAty.class)
                        .putExtra("id", mData.get(holder.getLayoutPosition() -1).getCategoryId())
                        .putExtra("name", mData.get(holder.getLayoutPosition() -1).getCateName()), 1));
            }
        };
        View footerView = getFootView();
        // Inflating against the RecyclerView's parent with attachToRoot false gives the header
        // proper layout params without attaching it there.
        View headerView = getActivity().getLayoutInflater().inflate(R.layout.header_view, (ViewGroup) rv.getParent(), false);
        mAdapter.addHeaderView(headerView);
        mAdapter.addFooterView(footerView);
        rv.setAdapter(mAdapter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new GarbaeClassifyPresenter<>(getActivity(), this);
        presenter.getOneClassity(Constant.Url + "getclass1");
        presenter.getAdv(Constant.Url + "gethomepageadv");

    }

    @Override
    public void HeaderViewClick(int position) {
        // The banner position indexes data directly; for example, tapping the second image
        // (position 1) opens data.get(1).getAdvUrl().
        forward(new Intent(getActivity(), WebAty.class).putExtra("title", "易分宝").putExtra("name", data.get(position).getAdvName()).putExtra("url", data.get(position).getAdvUrl()));
    }

    @Override
    public void fetchedAdv(AdvEntities result) {
        // The ad list is cleared even when the response is empty.
        data.clear();
        data.addAll(result.getData());
        List<String> imgUrlList = new ArrayList<>();
        for (int i = 0; i < result.getData().size(); i++) {
            imgUrlList.add(Constant.imgUrl + result.getData().get(i).getAdvImg());
        }
        // An empty image list never reaches the banner, so setImgUrlData is only called with at
        // least one URL.
        if (imgUrlList.size() > 0) VP_Banner.setImgUrlData(imgUrlList);
    }

    @Override
    public void fetchedData(OneClassifyEntities result) {
        // Constant.oneClassifyName and Constant.oneClassifyObj are static lists shared outside
        // this fragment; both are cleared and refilled in server order.
        Constant.oneClassifyName.clear();
        for (OneClassifyEntities.DataBean dataBean : result.getData()) {
            Constant.oneClassifyName.add(dataBean.getCateName());
        }
        Constant.oneClassifyObj.clear();
        Constant.oneClassifyObj.addAll(result.getData());
        mData.clear();
        // The grid copy is built backwards, so server order A, B, C shows as C, B, A. The click
        // handler reads mData, so it gets the item that is actually displayed.
        for (int i = result.getData().size() - 1; i >= 0; i--) {
            mData.add(result.getData().get(i));
        }
        // setNewData receives the same list object the adapter was built with, after it has been
        // refilled.
        mAdapter.setNewData(mData);

    }

    public View getFootView() {
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.footer_view, (ViewGroup) rv.getParent(), false);
        LinearLayout ll1 = footerView.findViewById(R.id.ll_1);
        LinearLayout ll2 = footerView.findViewById(R.id.ll_2);
        LinearLayout ll3 = footerView.findViewById(R.id.ll_3);
        LinearLayout ll4 = footerView.findViewById(R.id.ll_4);

        // Each footer shortcut opens a page under Constant.imgUrl, passing the "title" and "url"
        // extras that WebAty reads, plus a "name" extra.
        ll1.setOnClickListener(v -> forward(new Intent(getActivity(), WebAty.class).putExtra("title", "易分宝-新手指南").putExtra("name", "新手指南").putExtra("url", Constant.imgUrl + "/webapp/index.html")));
        ll2.setOnClickListener(v -> forward(new Intent(getActivity(), WebAty.class).putExtra("title", "易分宝-垃圾分类").putExtra("name", "垃圾分类").putExtra("url", Constant.imgUrl + "/webapp/furniture.html")));
        ll3.setOnClickListener(v -> forward(new Intent(getActivity(), WebAty.class).putExtra("title", "易分宝-积分使用").putExtra("name", "积分使用").putExtra("url", Constant.imgUrl + "/webapp/garbage.html")));
        ll4.setOnClickListener(v -> forward(new Intent(getActivity(), WebAty.class).putExtra("title", "易分宝-公益活动").putExtra("name", "公益活动").putExtra("url", Constant.imgUrl + "/webapp/clothes.html")));

        return footerView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act. Request code 1 matches the code that a category tap passes to
        // forward. Code 1 opens MineOrderAty with item 2, and code 2 opens it with item 1.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                forward(new Intent(getContext(), MineOrderAty.class).putExtra("item", 2));
            }
            if (requestCode == 2) {
                forward(new Intent(getContext(), MineOrderAty.class).putExtra("item", 1));

            }
        }
    }
}

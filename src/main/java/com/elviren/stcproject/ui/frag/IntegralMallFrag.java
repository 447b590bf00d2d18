/*
 * Builds the points-mall home tab: an advert banner above a grid of shop categories, plus toolbar
 * buttons that open the category screen and the shopping cart. initData wires the banner and a
 * ten-span grid, and initPresenter asks the presenter for the category tree and the adverts. The
 * presenter answers through fetchedData, which flattens the tree into grid cells, and fetchedAdv,
 * which fills the banner. dataADV is shared state: fetchedAdv fills it in the same order as the
 * banner images, so HeaderViewClick can map a tapped banner index straight back to its advert.
 */
package com.elviren.stcproject.ui.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.MallAdapter;
import com.elviren.stcproject.contract.IntegralMallContract;
import com.elviren.stcproject.entities.AdvEntities;
import com.elviren.stcproject.entities.ClassifyEntities;
import com.elviren.stcproject.entities.MallEntities;
import com.elviren.stcproject.presenter.IntergralMallPresenter;
import com.elviren.stcproject.ui.WebAty;
import com.elviren.stcproject.ui.base.BaseFragment;
import com.elviren.stcproject.ui.mall.ClassifyAty;
import com.elviren.stcproject.ui.mall.ShoppingCartAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.KeyboardUtil;
import com.elviren.stcproject.widegt.CustomTextView;
import com.elviren.stcproject.widegt.RollHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IntegralMallFrag extends BaseFragment implements RollHeaderView.HeaderViewClickListener, IntegralMallContract.IntegralMallView<ClassifyEntities> {
    @BindView(R.id.VP_Banner)
    RollHeaderView VP_Banner;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Grid cells built by fetchedData; it is replaced with a new list on every category response.
     */
    ArrayList<MallEntities> data;
    MallAdapter adapter;
    IntergralMallPresenter<ClassifyEntities> presenter;
    /**
     * Adverts in banner order; index i matches the i-th image passed to the banner.
     */
    List<AdvEntities.DataBean> dataADV;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.frag_integramall, null);
        initToolBarAsHome("积分商场", view)
                .showLeftBtn(R.mipmap.ic_classify, "分类")
                .showRightBtn(R.mipmap.ic_shoppingcart, "购物车");
        // Binding must happen before initData, which reads the bound banner and RecyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        VP_Banner.setOnHeaderViewClickListener(this);
        dataADV = new ArrayList<>();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // A row holds 10 spans, so the cell span sizes below decide how many cells share a row.
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 10);
        adapter = new MallAdapter(getActivity(), data);
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            // Positions 0 and 4 take 4 spans, 1-3 and 5-7 take 2, and 8 onward take 5. So 4+2+2+2
            // = 10 fills one row with a title and three cells, and 5+5 puts two cells on a row.
            // These are the positions fetchedData uses for titles (0, 4, 8, 9) and picture cells
            // (1-3, 5-7).
            return (position == 0 || position == 4) ? 4 : (position < 8) ? 2 : 5;
        });
        View headerView = getHeaderView();
        adapter.addHeaderView(headerView);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();

        presenter = new IntergralMallPresenter<>(getActivity(), this);
        // Both requests run asynchronously and answer through fetchedData and fetchedAdv. Those
        // callbacks rely on initData having already created adapter and dataADV.
        presenter.getClassifyInfo(Constant.Url + "getcategoryforone");
        presenter.getAdv(Constant.Url + "getmallpageadv");
    }

    @Override
    public void clickLeftBtn() {
        super.clickLeftBtn();
        forward(ClassifyAty.class);
    }

    @Override
    public void clickRightBtn() {
        super.clickRightBtn();
        KeyboardUtil.closeKeyboard(getActivity());
        // The request is started on the host activity with request code 2, so its result goes to
        // the activity's onActivityResult rather than to this fragment.
        getActivity().startActivityForResult(new Intent(getActivity(), ShoppingCartAty.class), 2);
        executeForwardAnim();
    }

    @Override
    public void HeaderViewClick(int position) {
        // position indexes dataADV, which fetchedAdv fills in the same order as the banner images.
        forward(new Intent(getActivity(), WebAty.class).putExtra("title", "易分宝").putExtra("url", dataADV.get(position).getAdvUrl()));
    }

    public View getHeaderView() {
        // Passing the RecyclerView's parent only supplies layout params; attachToRoot is false, so
        // the adapter alone attaches the view as a header.
        View view = getActivity().getLayoutInflater().inflate(R.layout.intergalmall_headerview, (ViewGroup) mRecyclerView.getParent(), false);
        CustomTextView ctRecommend = (CustomTextView) view.findViewById(R.id.ct_recommend);
        ctRecommend.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                super.OnTextViewClick();
                Toast.makeText(getActivity(), "为您推荐", Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }

    @Override
    public void fetchedData(ClassifyEntities result) {
        data = new ArrayList<>();
        // Reverses the response's list in place, so the server's last top-level category becomes
        // grid title 0.
        Collections.reverse(result.getData());

        // Always produces 10 cells whatever the response size: title, 3 cells, title, 3 cells,
        // title, title. Missing data yields blank MallEntities, which keeps the span layout in
        // initData aligned.
        for (int i = 0; i < 4; i++)//4个一级标题
        {
            MallEntities bean = new MallEntities(1);
            //一级分类标题
            if (i <= result.getData().size() - 1) {
                bean.setCateName(result.getData().get(i).getCateName());
                bean.setCateImg(result.getData().get(i).getCateImg());
            }
            data.add(bean);


            if (i <= result.getData().size() - 1) {
                // Only the first two categories get picture cells. Each takes its cells from the
                // first child of its first sub-category (get(0)).
                if (i < 2) { //前两个

                    if (result.getData().get(i).getData().size() > 0) {
                        for (int n = 0; n < 3; n++) //图片
                        {
                            bean = new MallEntities(1);
                            // If that child has fewer than 3 entries, e.g. 2, the third cell stays
                            // blank but is still added.
                            if (n <= result.getData().get(i).getData().get(0).getData().size() - 1) //此处判断数据是否正确
                            {
                                bean.setCateName(result.getData().get(i).getData().get(0).getData().get(n).getCateName());
                                bean.setCateImg(result.getData().get(i).getData().get(0).getData().get(n).getCateImg());
                                // Each cell keeps the top-level category id plus the child's own
                                // ids, presumably for use when it is tapped.
                                bean.setFirstId(result.getData().get(i).getCategoryId());
                                bean.setCateID(result.getData().get(i).getData().get(0).getData().get(n).getCateId());
                                bean.setCateGoryId(result.getData().get(i).getData().get(0).getData().get(n).getCategoryId());
                            }
                            data.add(bean);
                        }
                    } else {
                        for (int n = 0; n < 3; n++) //图片
                        {
                            bean = new MallEntities(1);
                            data.add(bean);
                        }
                    }
                }
            } else {
                // Categories absent from the response still get 3 blank cells for the first two
                // titles, which keeps the count at 10.
                if (i < 2) {
                    for (int n = 0; n < 3; n++) //图片
                    {
                        bean = new MallEntities(1);
                        data.add(bean);
                    }
                }
            }

        }
        adapter.setNewData(data);
    }

    @Override
    public void fetchedAdv(AdvEntities result) {
        // Clearing first keeps dataADV in the same order and size as the banner images built
        // below.
        dataADV.clear();
        dataADV.addAll(result.getData());

        List<String> imgUrlList = new ArrayList<>();
        for (int i = 0; i < result.getData().size(); i++) {
            // The advert's image path is relative, so it is prefixed with Constant.imgUrl to form
            // the URL given to the banner.
            imgUrlList.add(Constant.imgUrl + result.getData().get(i).getAdvImg());
        }
        VP_Banner.setImgUrlData(imgUrlList);
    }
}

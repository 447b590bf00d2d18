/*
 * Shows one product passed in the "goods" extra and lets the user pick a color, a size and a
 * quantity, then add it to the cart or buy it at once. initView fills the banner, title and price,
 * splits the paired price and spec strings, and derives the distinct colors, the distinct sizes
 * and each color's sizes from the spec list. setTagClick wires the two tag groups so that choosing
 * one side disables the options on the other side that have no matching spec. The presenter loads
 * the cart on start and again after each successful add to keep the badge count current. A
 * successful order started from clickBuy ends this screen with RESULT_OK.
 */
package com.elviren.stcproject.ui.mall;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.CommodityTagAdapter;
import com.elviren.stcproject.contract.GoodsDetailsContract;
import com.elviren.stcproject.entities.GoodsEntites;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.presenter.GoodsDetailsPresenter;
import com.elviren.stcproject.ui.WebData;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.BadgeView;
import com.elviren.stcproject.widegt.RollHeaderView;
import com.elviren.stcproject.widegt.ShoppingView;
import com.elviren.stcproject.widegt.flowlayout.Attribute;
import com.elviren.stcproject.widegt.flowlayout.FlowLayout;
import com.elviren.stcproject.widegt.flowlayout.TagFlowLayout;
import com.matesofts.matecommon.utils.CheckForAllUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailsAty extends BaseActivity implements RollHeaderView.HeaderViewClickListener, GoodsDetailsContract.GoodsDetailsView<Result> {
    @BindView(R.id.banner_Commodity)
    RollHeaderView VP_Banner;
    @BindView(R.id.tf_color)
    TagFlowLayout mTfColor;
    @BindView(R.id.tf_size)
    TagFlowLayout mTfSize;
    @BindView(R.id.ll_size)
    LinearLayout mSize;
    @BindView(R.id.ll_color)
    LinearLayout mColor;
    @BindView(R.id.tv_Bonus)
    TextView mBonus;
    @BindView(R.id.tv_Cart)
    TextView mCart;
    @BindView(R.id.sv_Number)
    ShoppingView mNumber;
    @BindView(R.id.tv_BaseInfoTitle)
    TextView mTitle;
    @BindView(R.id.ll_WebLayout)
    LinearLayout mWeb;
    /**
     * Distinct spec values in first-seen order; tag positions in the color group index into it,
     * and into list and specList.
     */
    private List<String> mColorDate;
    /**
     * Distinct pattern values in first-seen order; tag positions in the size group index into it.
     */
    private List<String> mSizeDate;
    private Attribute ColorAtt = new Attribute();
    private Attribute SizeAtt = new Attribute();
    private CommodityTagAdapter mColorAdapter, mSizeAdapter;
    /**
     * Chosen color and size labels; an empty string means nothing is chosen, which blocks add and
     * buy when the goods have a spec list.
     */
    public String ColorStr = "";
    public String SizeStr = "";
    /**
     * Quantity from the ShoppingView, starting at 1; it multiplies the unit price in clickAddCart
     * and clickBuy.
     */
    public int Number = 1;
    GoodsDetailsPresenter<Result> presenter;
    GoodsEntites.DataBean data;
    ShoppingCartEntites.DataBean dataBean;
    List<ShoppingCartEntites.DataBean> dataList;
    private BadgeView cartPoint;
    /**
     * Tag positions of the current color and size choice, or -1 for none; TagAdapNotify receives
     * them so a group keeps its selection when it is repainted.
     */
    private int DefaultColor = -1;
    private int DefaultSize = -1;
    /**
     * Parallel arrays from splitting the bonus and spec strings: bouns[i] is the price for the
     * color named SpecName[i].
     */
    String[] bouns;
    String[] SpecName;
    /**
     * One map per color, at the same index as mColorDate, holding the color under "name" and its
     * sizes under "size"; the click handlers read the "size" lists.
     */
    ArrayList<HashMap<String,Object>> list;
    ArrayList<ArrayList<String>> specList;

    @Override
    public int setLayout() {
        return R.layout.aty_goods_details;
    }

    @Override
    public void initView() {
        initToolBarAsHome("商品详情", true, true).showLeftBack();
        cartPoint = new BadgeView(this);
        data = getIntent().getParcelableExtra("goods");
        VP_Banner.setOnHeaderViewClickListener(this);
        // Hiding the layout also hides its click target, so clickWeb cannot be reached when there
        // is no introduction to show.
        if (!CheckForAllUtils.isNotNull2(data.getIntroduction())||data.getIntroduction().equals("null")){
            mWeb.setVisibility(View.GONE);
        }
        // The widget starts at 1 to match Number, and both button callbacks copy the widget's new
        // count into Number.
        mNumber.setTextNum(1);
        mNumber.setOnShoppingClickListener(new ShoppingView.ShoppingClickListener() {
            @Override
            public void onAddClick(int num) {
                Number = num;
            }

            @Override
            public void onMinusClick(int num) {
                Number = num;
            }
        });
        mColorDate = new ArrayList<>();
        mSizeDate = new ArrayList<>();
        if (data != null) {
            // Only non-null, non-empty picture names become URLs, so the banner holds anywhere
            // from none to four images.
            List<String> imgUrlList = new ArrayList<>();
            if (data.getPic1() != null && !data.getPic1().equals(""))
                imgUrlList.add(Constant.imgUrl+data.getPic1());
            if (data.getPic2() != null && !data.getPic2().equals(""))
                imgUrlList.add(Constant.imgUrl+data.getPic2());
            if (data.getPic3() != null && !data.getPic3().equals(""))
                imgUrlList.add(Constant.imgUrl+data.getPic3());
            if (data.getPic4() != null && !data.getPic4().equals(""))
                imgUrlList.add(Constant.imgUrl+data.getPic4());
            VP_Banner.setImgUrlData(imgUrlList);
            mTitle.setText(data.getGoodsName());
            // Both strings use "abccba" as a separator: bonus "10abccba12" with spec
            // "RedabccbaBlue" gives bouns [10, 12] and SpecName [Red, Blue]. A string without the
            // separator gives one element.
            bouns = data.getBonus().split("abccba");
            SpecName = data.getSpec().split("abccba");
            // The first price replaces the combined string because clickAddCart and clickBuy parse
            // data.getBonus() as a single integer.
            data.setBonus(bouns[0]);
            mBonus.setText(bouns[0]);
            if (data.getGoodsSpecList() != null && data.getGoodsSpecList().size() > 0){
                // Example: specs (Red,S), (Red,M), (Blue,M) give colors [Red, Blue], sizes [S, M]
                // and specList [[S, M], [M]].
                for (int i = 0; i < data.getGoodsSpecList().size(); i++) {
                    if (!mColorDate.contains(data.getGoodsSpecList().get(i).getSpec())){
                        mColorDate.add(data.getGoodsSpecList().get(i).getSpec());
                    }
                    if (!mSizeDate.contains(data.getGoodsSpecList().get(i).getPatern())){
                        mSizeDate.add(data.getGoodsSpecList().get(i).getPatern());
                    }
                }
                specList = new ArrayList<>();
                for (int i = 0; i < mColorDate.size(); i++) {
                    ArrayList<String> list = new ArrayList<String>();
                    for (int n = 0; n < data.getGoodsSpecList().size(); n++) {
                        if (mColorDate.get(i).equals(data.getGoodsSpecList().get(n).getSpec())){
                            list.add(data.getGoodsSpecList().get(n).getPatern());
                        }
                    }
                    specList.add(list);
                }
            }else {
                // Without a spec list both groups are hidden and specList stays null; mColorDate
                // is then empty, so the loop below never reads specList.
                mSize.setVisibility(View.GONE);
                mColor.setVisibility(View.GONE);
            }
        }
        list = new ArrayList<>();
        for (int i = 0; i < mColorDate.size(); i++) {
            HashMap<String,Object> map = new HashMap<>();
            map.put("name",mColorDate.get(i));
            map.put("size",specList.get(i));
            list.add(map);
        }
        // The tag labels come from each Attribute's aliasName; labels later put in
        // FailureAliasName are treated as disabled by the click handlers.
        ColorAtt.aliasName.addAll(mColorDate);
        mColorAdapter = new CommodityTagAdapter(ColorAtt, this);
        mTfColor.setAdapter(mColorAdapter);
        SizeAtt.aliasName.addAll(mSizeDate);
        mSizeAdapter = new CommodityTagAdapter(SizeAtt, this);
        mTfSize.setAdapter(mSizeAdapter);
        setTagClick();
    }

    /**
     * Drops the prechecked state, reselects position selected unless it is -1, then redraws. Used
     * to repaint one group after its disabled set changes while keeping its selection.
     */
    public void TagAdapNotify(CommodityTagAdapter Adapter, int selected) {
        Adapter.getPreCheckedList().clear();
        if (selected != -1) {
            Adapter.setSelectedList(selected);
        }
        Adapter.notifyDataChanged();
    }

    /**
     * Color and size clicks mirror each other. A click on a tag listed in its own group's
     * FailureAliasName is ignored. Clicking the chosen tag again clears the choice and re-enables
     * every tag in the other group. Clicking a new tag stores it and disables each tag in the
     * other group that has no matching spec: with the example above, choosing Blue disables S, and
     * choosing S disables Blue. The other group is then repainted with its own current choice
     * kept.
     */
    private void setTagClick() {
        mTfColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // Field of the listener, reset at the start of each click.
            boolean disabled;
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                disabled = false;
                List<String> st = ColorAtt.getFailureAliasName();
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(mColorDate.get(position))) {
                        disabled = true;
                    }
                }
                if (!disabled) {
                    if (position == DefaultColor) {
                        DefaultColor = -1;
                        ColorStr = "";
                        SizeAtt.FailureAliasName.clear();
                        TagAdapNotify(mSizeAdapter, DefaultSize);
                    }else {
                        DefaultColor = position;
                        ColorStr = mColorDate.get(position);
                        // The price follows the chosen color by name, so choosing Blue in the
                        // earlier example shows 12; a color missing from SpecName leaves the
                        // previous price in place.
                        for (int i = 0; i < SpecName.length; i++) {
                            if (ColorStr.equals(SpecName[i])){
                                mBonus.setText(bouns[i]);
                                data.setBonus(bouns[i]);
                            }
                        }
                        SizeAtt.FailureAliasName.clear();
                        for (int i = 0; i < mSizeDate.size(); i++) {
                            // list.get(position) belongs to the clicked color because list shares
                            // mColorDate's order.
                            ArrayList<String> sizeItem = (ArrayList<String>) list.get(position).get("size");
                            if (!sizeItem.contains(mSizeDate.get(i))){
                                SizeAtt.FailureAliasName.add(mSizeDate.get(i));
                            }
                        }
                        TagAdapNotify(mSizeAdapter, DefaultSize);
                    }
                }
                return true;
            }
        });
        mTfSize.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            boolean disabled;
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                disabled = false;
                List<String> st = SizeAtt.getFailureAliasName();
                for (int i = 0; i < st.size(); i++) {
                    if (st.get(i).equals(mSizeDate.get(position))) {
                        disabled = true;
                    }
                }
                if (!disabled) {
                    if (position == DefaultSize) {
                        DefaultSize = -1;
                        SizeStr = "";
                        ColorAtt.FailureAliasName.clear();
                        TagAdapNotify(mColorAdapter, DefaultColor);
                    }else {
                        DefaultSize = position;
                        SizeStr = mSizeDate.get(position);
                        ColorAtt.FailureAliasName.clear();
                        for (int i = 0; i < mColorDate.size(); i++) {
                            // Each color i is checked against the chosen size through its own size
                            // list.
                            ArrayList<String> sizeItem = (ArrayList<String>) list.get(i).get("size");
                            if (!sizeItem.contains(mSizeDate.get(position))){
                                ColorAtt.FailureAliasName.add(mColorDate.get(i));
                            }
                        }
                        TagAdapNotify(mColorAdapter, DefaultColor);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new GoodsDetailsPresenter<Result>(this, this);
        // Loads the cart for Constant.CustID; fetchedShoppingCart turns its row count into the
        // badge.
        presenter.getGoods(Constant.Url + "getshoppingcart/" + Constant.CustID);
    }

    @OnClick(R.id.tv_AddShopping)
    public void clickAddCart() {
        // Goods with a spec list need both a color and a size; goods without one are added with
        // empty ColorStr and SizeStr.
        if (data.getGoodsSpecList() != null && data.getGoodsSpecList().size() > 0){
            if (SizeStr.equals("") || ColorStr.equals(""))
                Toast.makeText(this, "请选择规格", Toast.LENGTH_SHORT).show();
            else
                presenter.addCard(Constant.Url + "addshoppingcart", data.getGoodsCid(), data.getGoodsName(), Constant.CustID,
                        data.getBonus(), "" + Number, "" + (Integer.parseInt(data.getBonus()) * Number), ColorStr,
                        SizeStr);
        }else {
            // The total sent is the integer price times Number, so a price of 12 with Number 3
            // sends "36".
            presenter.addCard(Constant.Url + "addshoppingcart", data.getGoodsCid(), data.getGoodsName(), Constant.CustID,
                    data.getBonus(), "" + Number, "" + (Integer.parseInt(data.getBonus()) * Number), ColorStr,
                    SizeStr);
        }
    }

    @OnClick(R.id.tv_ToShopping)
    public void clickToCart() {
        forward(ShoppingCartAty.class);
    }

    @OnClick(R.id.ll_WebLayout)
    public void clickWeb() {
        forward(new Intent(this, WebData.class).putExtra("title", "图文详情")
                .putExtra("html",data.getIntroduction()));
    }

    @OnClick(R.id.tv_BayNOW)
    public void clickBuy() {
        // Builds a one-item order from the current choice without touching the cart and opens the
        // confirmation screen with request code 2, which onActivityResult checks.
        if (data.getGoodsSpecList() != null && data.getGoodsSpecList().size() > 0){
            if (SizeStr.equals("") || ColorStr.equals(""))
                Toast.makeText(this, "请选择规格", Toast.LENGTH_SHORT).show();
            else {
                dataList = new ArrayList<>();
                dataBean = new ShoppingCartEntites.DataBean();
                dataBean.setBonus(data.getBonus());
                dataBean.setObjNum(""+Number);
                dataBean.setSpec(ColorStr);
                dataBean.setPatterns(SizeStr);
                dataBean.setGoodsName(data.getGoodsName());
                dataBean.setGoodsCid(data.getGoodsCid());
                dataBean.setGoodsId(data.getGoodsId());
                dataBean.setTotalBonus("" + (Integer.parseInt(data.getBonus()) * Number));
                dataList.add(dataBean);
                forward(new Intent(this,OrderAffirmAty.class).putParcelableArrayListExtra("data",(ArrayList<? extends Parcelable>) dataList),2);
            }
        }else {
            dataList = new ArrayList<>();
            dataBean = new ShoppingCartEntites.DataBean();
            dataBean.setBonus(data.getBonus());
            dataBean.setObjNum(""+Number);
            dataBean.setSpec(ColorStr);
            dataBean.setPatterns(SizeStr);
            dataBean.setGoodsName(data.getGoodsName());
            dataBean.setGoodsCid(data.getGoodsCid());
            dataBean.setGoodsId(data.getGoodsId());
            dataBean.setTotalBonus("" + (Integer.parseInt(data.getBonus()) * Number));
            dataList.add(dataBean);
            forward(new Intent(this,OrderAffirmAty.class).putParcelableArrayListExtra("data",(ArrayList<? extends Parcelable>) dataList),2);
        }
    }

    @Override
    public void HeaderViewClick(int position) {

    }

    @Override
    public void fetchedData(Result result) {
        // A successful add reloads the cart so the badge shows the new row count.
        presenter.getGoods(Constant.Url + "getshoppingcart/" + Constant.CustID);
    }

    @Override
    public void fetchedShoppingCart(ShoppingCartEntites result) {
        // The badge shows the number of cart rows, not the sum of their quantities.
        cartPoint.setBadgeCount(result.getData().size());
        cartPoint.setBadgeMargin(0, 2, 12, 0);
        cartPoint.setTargetView(mCart);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the confirmation screen opened by clickBuy reports success, this screen passes
        // RESULT_OK to its own caller and calls backward().
        if (resultCode == RESULT_OK && requestCode == 2){
            setResult(RESULT_OK);
            backward();
        }
    }
}

/*
 * Shows a two-pane category browser with a search box. initPresenter requests the category tree,
 * and fetchedData reverses it, marks the first entry selected, and builds the left adapter over
 * the top-level entries and the right adapter over the selected entry's children. Left-row clicks,
 * and the optional "from" and "position" extras, move the selection flag from oldNumber to the new
 * row and refill the right pane through setHeader, which needs rightAdapter to exist already. A
 * search sends the typed text to the presenter, and fetchedSearch opens the goods list with the
 * results.
 */
package com.elviren.stcproject.ui.mall;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.ClassifyLeftAdapter;
import com.elviren.stcproject.adapter.ClassifyRightAdapter;
import com.elviren.stcproject.contract.ClassifyContract;
import com.elviren.stcproject.entities.ClassifyEntities;
import com.elviren.stcproject.entities.GoodsEntites;
import com.elviren.stcproject.presenter.ClassifyPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;

public class ClassifyAty extends BaseActivity implements ClassifyContract.ClassifyView<ClassifyEntities> {
    @BindView(R.id.lv_Left)
    ListView mLeft;
    @BindView(R.id.lv_Right)
    ListView mRight;
    @BindView(R.id.et_Search)
    EditText mSearch;

    /**
     * Index in leftList of the row whose select flag is set; 0 matches the entry that fetchedData
     * marks selected.
     */
    private int oldNumber = 0;

    ClassifyPresenter<ClassifyEntities> presenter;
    ArrayList<ClassifyEntities.DataBeanXX> leftList;
    ArrayList<ClassifyEntities.DataBeanXX.DataBeanX> RightList;
    ClassifyLeftAdapter adapter;
    ClassifyRightAdapter rightAdapter;
    String text;

    @Override
    public int setLayout() {
        return R.layout.aty_classify;
    }

    @Override
    public void initView() {
        leftList = new ArrayList<>();
        RightList = new ArrayList<>();

        // Clicking the row that is already selected does nothing; otherwise the old flag is
        // cleared before the new one is set, so the mark moves rather than multiplying.
        mLeft.setOnItemClickListener((parent, view, position, id) -> {
            if (oldNumber != position) {
                leftList.get(oldNumber).setSelect(false);
                leftList.get(position).setSelect(true);
                adapter.setNotify(leftList);
                setHeader(leftList.get(position));
            }
            oldNumber = position;
        });
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit resets the right side to the current category's children, once they
                // have arrived. The typed text is kept for the search request sent from
                // onViewClicked.
                if (rightAdapter != null) setHeader(leftList.get(oldNumber));
                text = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initPresenter() {
        presenter = new ClassifyPresenter<>(this, this);
        presenter.getClassify(Constant.Url + "getcategoryforone");
    }

    @OnClick(R.id.tv_Cancel)
    public void onViewClicked() {
        // Appends the raw typed text to the URL path; an empty field sends nothing.
        if (mSearch.getText().length() > 0) presenter.getSearch(Constant.Url + "searchgoods/" + text);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backward();
    }

    @Override
    public void fetchedData(ClassifyEntities result) {
        // A null or empty reply changes nothing, so adapter and rightAdapter stay null and the
        // text watcher skips setHeader.
        if (result.getData() != null && result.getData().size() > 0) {
            // Reversed in place, so leftList, the left adapter and index 0 all follow the reversed
            // order: a reply of [A, B, C] shows C first, selected.
            Collections.reverse(result.getData());
            leftList.clear();
            leftList.addAll(result.getData());

            RightList.clear();
            // A first category with no children shows the cleared RightList, as setHeader does.
            if (result.getData().get(0).getData() != null && result.getData().get(0).getData().size() > 0)
                RightList.add(result.getData().get(0).getData().get(0));
            result.getData().get(0).setSelect(true);

            adapter = new ClassifyLeftAdapter(this, result.getData(),
                    R.layout.adapter_classifyfrag_left);
            mLeft.setAdapter(adapter);

            // The right adapter gets the first entry's own children list when there is one,
            // otherwise RightList, together with the whole top-level list and the first entry's
            // category id.
            rightAdapter = new ClassifyRightAdapter(this, result.getData().get(0).getData() != null ? result.getData().get(0).getData() : RightList,
                    result.getData(), result.getData().get(0).getCategoryId());
            mRight.setAdapter(rightAdapter);
            // When the starter passes a "from" extra, the row at the "position" extra (default 0)
            // is selected with the same steps as a left-row click.
            if (getIntent().getStringExtra("from") != null){
                int position = getIntent().getIntExtra("position",0);
                if (oldNumber != position) {
                    leftList.get(oldNumber).setSelect(false);
                    leftList.get(position).setSelect(true);
                    adapter.setNotify(leftList);
                    setHeader(leftList.get(position));
                }
                oldNumber = position;
            }
        }
    }

    @Override
    public void fetchedSearch(GoodsEntites result) {
        // The results and the query text both go to the goods list screen.
        forward(new Intent(this, GoodsListAty.class).putParcelableArrayListExtra("data",
                (ArrayList<? extends Parcelable>) result.getData()).putExtra("text",text));
    }

    /**
     * Entries with children hand that list and their category id to the right adapter; entries
     * without children show the emptied RightList instead.
     */
    private void setHeader(ClassifyEntities.DataBeanXX oneClassBean) {
        if (oneClassBean.getData() != null) {
            rightAdapter.setNotify(oneClassBean.getData(), oneClassBean.getCategoryId());
        } else {
            RightList.clear();
            rightAdapter.setNotify(RightList);
        }
    }
    @OnClick(R.id.tv_CancelSearch)
    public void clickBack(){
        backward();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen started with request code 2 that reports success makes this screen report
        // success to its own caller and call backward(), so the result travels up the chain.
        if (resultCode == RESULT_OK && requestCode == 2){
            setResult(RESULT_OK);
            backward();
        }
    }
}

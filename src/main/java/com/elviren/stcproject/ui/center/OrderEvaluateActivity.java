/*
 * Shows and resubmits the ratings and complaint text of an order passed in through the intent.
 * initView fills the three rating bars and the text box from the first entry of the "data" list.
 * clickCommit sends those values through the presenter. When the presenter calls fetchedData back,
 * every entry in the list is overwritten with the on-screen values, and the list is returned to
 * the caller as the activity result.
 */
package com.elviren.stcproject.ui.center;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.EvaluateContract;
import com.elviren.stcproject.entities.OrderEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.presenter.EvaluatePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;

public class OrderEvaluateActivity extends BaseActivity implements EvaluateContract.EvaluateView<Result> {

    @BindView(R.id.rb_Punctuality)RatingBar mPunctuality;
    @BindView(R.id.rb_Operation)RatingBar mOperation;
    @BindView(R.id.rb_Service)RatingBar mService;
    @BindView(R.id.et_Complain)EditText mComplain;
    EvaluatePresenter<Result> presenter;
    /**
     * Parcelable order entries received under the "data" extra. initView and clickCommit read
     * index 0, so the list must hold at least one entry.
     */
    ArrayList<OrderEntities.DataBean> data;
    InputMethodManager imm;

    @Override
    public int setLayout() {
        return R.layout.aty_orderevaluate;
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Created here, so it must exist before clickCommit can send anything.
        presenter = new EvaluatePresenter<>(this,this);
    }

    @Override
    public void initView() {
        data = getIntent().getParcelableArrayListExtra("data");
        initToolBarAsHome("订单评价",true,true).showLeftBack();

        mPunctuality.setRating(data.get(0).getScore1());
        mOperation.setRating(data.get(0).getScore2());
        mService.setRating(data.get(0).getScore3());
        mComplain.setText(data.get(0).getContent());
    }

    @OnClick(R.id.ll_Complain)
    public void Complain(){
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard when the complaint row is tapped: it shows the keyboard if
        // hidden and hides it if shown.
        imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @OnClick(R.id.btn_commit)
    public void clickCommit(){

        // Ratings are floats turned into strings by concatenation, so 4 stars is sent as "4.0".
        // The literals "1" and "0" are passed as fixed arguments.
        presenter.comitEvaluate(Constant.Url+"addevaluate",data.get(0).getBillId(),"1",mPunctuality.getRating()+"",mOperation.getRating()+"",mService.getRating()+"","0",mComplain.getText().toString());
    }

    @Override
    public void fetchedData(Result result) {
        for (int i = 0; i < data.size(); i++) {
            // The cast truncates, so a half-star rating of 3.5 is stored locally as 3 while the
            // request carried "3.5".
            data.get(i).setScore1((int) mPunctuality.getRating());
            data.get(i).setScore2((int) mOperation.getRating());
            data.get(i).setScore3((int) mService.getRating());
            data.get(i).setContent(mComplain.getText().toString());
        }
        setResult(RESULT_OK,new Intent().putParcelableArrayListExtra("data",data));
        backward();
    }
}

/*
 * Scans a QR code with the camera and submits a recycling delivery for the goods passed in as the
 * "goods" extra. The camera starts in onResume and stops in onPause. Each decoded code is turned
 * by getDataList into one request map per item and posted to the "adddeliver" endpoint through the
 * presenter. On success a dialog lets the user return to the caller with or without RESULT_OK. On
 * failure the preview resumes after two seconds so the user can scan again.
 */
package com.elviren.stcproject.ui;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.AddDeliverContract;
import com.elviren.stcproject.db.DataBaseDao;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.presenter.AddDeliverPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.CustomViewFinderView;
import com.elviren.stcproject.widegt.ZXingScannerView;
import com.matesofts.matecommon.commondialog.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import me.dm7.barcodescanner.core.IViewFinder;

public class ScannerActivity extends BaseActivity implements ZXingScannerView.ResultHandler, AddDeliverContract.AddDeliverView<Result> {
    private ZXingScannerView mScannerView;
    @BindView(R.id.content_frame)
    ViewGroup contentFrame;
    ArrayList<TwoClassifyEntities.DataBean> list;
    DataBaseDao dao;
    ArrayList<HashMap<String, String>> dataList;
    AddDeliverPresenter<Result> presenter;
    /**
     * Set from the first card number that is not "-1". If all three are "-1", it keeps its
     * previous value, which is null on the first scan.
     */
    String CardNo;


    @Override
    public int setLayout() {
        return R.layout.aty_view;
    }

    @Override
    public void initView() {
        dao = new DataBaseDao(this);
        initToolBarAsHome("二维码扫描", false, false).showLeftBack();
        // An anonymous subclass swaps in CustomViewFinderView as the overlay drawn over the camera
        // preview.
        mScannerView = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new CustomViewFinderView(context);
            }
        };
        contentFrame.addView(mScannerView);
        // Items the user checked in TwoLevelAty or BasketAty.
        list = getIntent().getParcelableArrayListExtra("goods");


    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new AddDeliverPresenter<>(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set again on every resume, before the camera starts, so decoded results
        // reach handleResult.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(com.google.zxing.Result rawResult) {
        dataList = getDataList(rawResult.getText());
        // Sends one map per selected item in a single request. The reply arrives in fetchedData or
        // fetchedDataError.
        presenter.AddDeliver(Constant.Url + "adddeliver", dataList);
    }

    @Override
    public void fetchedData(Result result) {
        new AlertDialog(this).builder().setTitle("您的回收订单已经提交成功，请等待我们工作人员回收确认，点击确认查看订单，取消继续投递")
                .setPositiveButton("确认", v -> {
                    // "确认" returns RESULT_OK, which TwoLevelAty passes on to its own caller. "取消"
                    // returns without a result, so the caller's RESULT_OK branch is skipped.
                    setResult(RESULT_OK);
                    backward();
                })
                .setNegativeButton("取消", v -> backward())
                .show();

    }

    @Override
    public void fetchedDataError() {
        Handler handler = new Handler();
        // Restarts the preview with this activity as handler after 2000 ms, so a new code can be
        // scanned after a failed submit.
        handler.postDelayed(() -> mScannerView.resumeCameraPreview(ScannerActivity.this), 2000);
    }

    public ArrayList<HashMap<String, String>> getDataList(String QrCode) {
        // Cards are tried in the order 1, 2, 3.
        if (!Constant.CardNo1.equals("-1")) {
            CardNo = Constant.CardNo1;
        } else if (!Constant.CardNo2.equals("-1")) {
            CardNo = Constant.CardNo2;
        } else if (!Constant.CardNo3.equals("-1")) {
            CardNo = Constant.CardNo3;
        }
        dataList = new ArrayList<>();
        for (TwoClassifyEntities.DataBean dataBean : list) {
            HashMap<String, String> map = new HashMap<>();
            map.put("CRMID", Constant.CrmID);
            map.put("CardNo", CardNo);
            map.put("QrCode", QrCode);
            map.put("Class1", dataBean.getCateId());
            map.put("Class2", dataBean.getCategoryId());
            // Bonus is the unit bonus times the count, as a double string. For example, "0.5" and
            // "3" give "1.5", and "2" and "2" give "4.0". Non-numeric text makes parseDouble throw
            // NumberFormatException.
            map.put("Bonus", "" + Double.parseDouble(dataBean.getBonus()) * Double.parseDouble(dataBean.getNumber()));
            map.put("Number", dataBean.getNumber());
            // SupperName holds the first-level category name, set by TwoLevelAty or read back
            // from the basket.
            map.put("ObjName", dataBean.getSupperName() + "-" + dataBean.getCateName());
            dataList.add(map);
        }
        return dataList;
    }


}

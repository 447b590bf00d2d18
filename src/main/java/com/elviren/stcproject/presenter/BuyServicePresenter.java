/*
 * Posts a service purchase for the BuyServiceContract view through BaseNet and reports the result
 * with the server's own message. The body always holds CustId, DisPrice and DisName, and holds
 * DisId only when it is non-empty; on Code 0 the parsed Result also goes to the view.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.BuyServiceContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class BuyServicePresenter<T> extends NetBasePresenter<BuyServiceContract.BuyServiceView<T>> implements BuyServiceContract.BuyServicePresenter {
    BaseNet Net;
    Context context;

    public BuyServicePresenter(Context context, BuyServiceContract.BuyServiceView<T> mView) {
        this.Net = new BaseNet(context);
        this.mView = mView;
        this.context = context;
    }


    @Override
    public void BuyService(String url, String CustID, String DisPrice, String DisId, String DisName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CustId", CustID);
        map.put("DisPrice", DisPrice);
        // An empty DisId leaves the key out entirely, so DisId "" yields a body with only CustId,
        // DisPrice and DisName. DisId must not be null, because equals is called on it.
        if (!DisId.equals("")) {
            map.put("DisId", DisId);
        }
        map.put("DisName", DisName);
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                Result result = new Gson().fromJson(returnStr, Result.class);
                if (result.getCode() == 0) {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                    ((BuyServiceContract.BuyServiceView) mView).fetchedData(result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String returnStr) {

            }
        }, true, "请稍候...", false);
    }
}

/*
 * Submits a batch of delivery records for the AddDeliverContract view as one JSON POST through
 * BaseNet. The list is wrapped under the key "deliverL", so the body reads
 * {"deliverL":[{...},{...}]}. On Code 0 the view receives the parsed Result after a success toast.
 * Any other code or a network failure shows a failure toast, and only the network-failure path
 * calls fetchedDataError.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.AddDeliverContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.ArrayList;
import java.util.HashMap;

public class AddDeliverPresenter<T> extends NetBasePresenter<AddDeliverContract.AddDeliverView<T>> implements AddDeliverContract.AddDeliverPresenter {
    BaseNet Net;
    Context context;

    public AddDeliverPresenter(Context context, AddDeliverContract.AddDeliverView<T> mView) {
        this.Net = new BaseNet(context);
        this.mView = mView;
        this.context = context;
    }

    @Override
    public void AddDeliver(String url, ArrayList<HashMap<String, String>> data) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deliverL", data);
        String json = new Gson().toJson(map);
        // The full request body, and below it the raw reply, are logged under the tag "appDebug".
        Log.e("appDebug",json);
        Net.fetchNetDataPost(url, json, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                Log.e("appDebug",returnStr);
                Result result = new Gson().fromJson(returnStr, Result.class);
                if (result.getCode() == 0) {
                    Toast.makeText(context, "投递成功", Toast.LENGTH_SHORT).show();
                    ((AddDeliverContract.AddDeliverView) mView).fetchedData(result);
                } else {
                    Toast.makeText(context, "投递失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void Error(Throwable e, String returnStr) {
                // The cached reply that BaseNet passes on errors is ignored, so a failed
                // submission always ends in fetchedDataError.
                Toast.makeText(context, "投递失败", Toast.LENGTH_SHORT).show();
                mView.fetchedDataError();


            }
        }, true, "正在投递...", false);
    }
}

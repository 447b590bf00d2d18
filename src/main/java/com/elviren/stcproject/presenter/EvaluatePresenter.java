/*
 * Sends an order evaluation to the server as a JSON POST and reports the outcome to the view. The
 * constructor builds one BaseNet from the given Context and stores the view in the inherited
 * mView, so comitEvaluate can be called any time after construction. The reply is parsed into a
 * Result and its message is shown as a toast either way, but it is passed to the view only when
 * its code is 0.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.EvaluateContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class EvaluatePresenter<T> extends NetBasePresenter<EvaluateContract.EvaluateView<T>>implements EvaluateContract.EvaluatePresenter {
    BaseNet Net;
    Context context;
    public EvaluatePresenter(Context  context, EvaluateContract.EvaluateView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }
    @Override
    public void comitEvaluate(String url,String OrderId,String OrderType,String Score1,String Score2,String Score3,String Score4,String Content) {
        // All seven values are strings keyed by the server's field names. Gson writes a HashMap in
        // its own iteration order, and a null argument drops its key from the JSON because nulls
        // are not serialized by default.
        HashMap<String,String> map=new HashMap<>();
        map.put("OrderId",OrderId);
        map.put("OrderType",OrderType);
        map.put("Score1",Score1);
        map.put("Score2",Score2);
        map.put("Score3",Score3);
        map.put("Score4",Score4);
        map.put("Content",Content);
        String data=new Gson().toJson(map);
        Net.fetchNetDataPost(url, data, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                Result res=new Gson().fromJson(data,Result.class);
                if(res.getCode()==0){
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                    // Because of the unchecked cast, the view's T must be Result or a supertype,
                    // or the view fails when it uses the value.
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e,String message) {

            }
        },true,"请稍候...",false);

    }

}

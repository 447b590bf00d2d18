/*
 * Loads the category list and submits an appointment for the AddAppointContract view, using
 * BaseNet for both requests. getTwoClassity issues a GET, parses the reply into
 * TwoClassifyEntities and passes it to the view only when Code is 0; otherwise it shows the server
 * message as a toast, and on failure it falls back to any cached reply. addAppoint builds a flat
 * string map, sends it as a JSON POST and calls successAppoint on Code 0. Both requests show a
 * loading dialog and skip the cache-first path.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.AddAppointContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class AddAppointPresenter<T> extends NetBasePresenter<AddAppointContract.AddAppointView<T>> implements AddAppointContract.AddAppointPresenter {
    BaseNet Net;
    Context context;

    public AddAppointPresenter(Context context, AddAppointContract.AddAppointView<T> mView) {
        // Each presenter owns its own BaseNet, and with it its own DataBaseDao.
        this.Net = new BaseNet(context);
        this.mView = mView;
        this.context = context;
    }

    @Override
    public void getTwoClassity(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                TwoClassifyEntities result = new Gson().fromJson(returnStr, TwoClassifyEntities.class);
                // Code 0 means success. A reply that is not JSON arrives from BaseNet as the Code
                // -1 object and so ends in the toast.
                if (result.getCode() == 0) {
                    ((AddAppointContract.AddAppointView) mView).fetchedData(result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void Error(Throwable e, String returnStr) {
                // Error carries the cached reply for this url, or "" when there is none, so a
                // failed call can still fill the view from an earlier success; a cached reply
                // whose Code is not 0 is dropped without a toast.
                if (returnStr != null && !returnStr.equals("")) {
                    TwoClassifyEntities result = new Gson().fromJson(returnStr, TwoClassifyEntities.class);
                    if (result.getCode() == 0) {
                        ((AddAppointContract.AddAppointView) mView).fetchedData(result);
                    }
                }


            }
        }, true, "请稍候...", false);
    }

    @Override
    public void addAppoint(String url, String CustId, String CardNo, String ObjCate, String ObjNum, String Bonus, String ClassName, String CrmId, String NoteStr, String mDate, String TimeRange, String Longitude, String Latitude) {
        // The map keys are the field names the server receives, and some differ from the parameter
        // names: ObjCate goes out as "ClassId", ObjNum as "Num" and mDate as "UpTime".
        HashMap<String, String> map = new HashMap<>();
        map.put("CustId", CustId);
        map.put("CardNo", CardNo);
        map.put("ClassId", ObjCate);
        map.put("Num", ObjNum);
        map.put("Bonus", Bonus);
        map.put("ClassName", ClassName);
        map.put("CrmId", CrmId);
        map.put("NoteStr", NoteStr);
        map.put("UpTime", mDate);
        map.put("TimeRange", TimeRange);
        map.put("Longitude", Longitude);
        map.put("Latitude", Latitude);
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                Result result = new Gson().fromJson(returnStr, Result.class);
                if (result.getCode() == 0) {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                    mView.successAppoint();
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String returnStr) {
                // Every network failure shows the same fixed toast; the cached reply passed in is
                // ignored and successAppoint is not called.
                Toast.makeText(context, "投递失败", Toast.LENGTH_SHORT).show();
            }
        }, true, "正在预约...", false);

    }
}

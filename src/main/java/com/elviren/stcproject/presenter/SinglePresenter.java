/*
 * Gathers several requests that share one view: login, appointment and order lists, a second-level
 * classification, user-info edits, and address saving and listing. Every successful reply goes
 * through fetchedData with an unchecked cast to T. The view therefore receives several entity
 * types (LoginEntities, OrderEntities, TwoClassifyEntities, Result, AddressEntities) and has to
 * tell them apart itself. POST bodies are string maps serialized with Gson, and several fields are
 * put only when their value is non-null. The two order-list methods also take an adapter and
 * views, so their error callbacks can change the adapter's empty view.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.adapter.MO_AppointmentOrderAdapter;
import com.elviren.stcproject.adapter.MO_OrderAdapter;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.AddressEntities;
import com.elviren.stcproject.entities.LoginEntities;
import com.elviren.stcproject.entities.OrderEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class SinglePresenter<T> extends NetBasePresenter<SingleContract.SingleView<T>> implements SingleContract.SinglePresenter {

    BaseNet Net;
    Context context;

    public SinglePresenter(Context context, SingleContract.SingleView<T> iView) {
        Net = new BaseNet(context);
        mView=iView;
        this.context=context;
    }

    @Override
    public void Login(String url,String name,String passwd,String token) {
        //调用接口
        HashMap<String,String> map=new HashMap<>();
        map.put("UserName",name);
        map.put("UserPass",passwd);
        map.put("PushToken",token);
        // LoginType is a fixed string "2" added to every login body beside the name, password and
        // push token.
        map.put("LoginType","2");
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json,new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                LoginEntities login = new Gson().fromJson(t, LoginEntities.class);
                // Both branches show the server message; only code 0 passes the LoginEntities on
                // to the view.
                if (login.getCode()==0){
                    Toast.makeText(context,login.getMsg(),Toast.LENGTH_SHORT).show();
                    mView.fetchedData((T) login);
                }else {
                    Toast.makeText(context,login.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {
                // A network failure shows a fixed login-failure Toast, and the view gets no
                // callback.
                Toast.makeText(context,"登录失败",Toast.LENGTH_SHORT).show();
            }
        },true,"正在登录...",false);
    }

    @Override
    public void getAppointOrder(String url, String CustId, String Type, String StartTime, String EndTime, MO_AppointmentOrderAdapter adapter,
                                View notDataView, View errorView, String page) {
        // 调用接口
        HashMap<String, String> map = new HashMap<String, String>();
        // CustId, Type and Page are always put. StartTime and EndTime are added only when
        // non-null, so a call with both null sends neither key.
        map.put("CustId", CustId);
        map.put("Type", Type);
        map.put("Page", page);
        if (StartTime!=null){
            map.put("StartTime", StartTime);
        }
        if (EndTime!=null){
            map.put("EndTime", EndTime);
        }
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json,new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                OrderEntities result = new Gson().fromJson(t, OrderEntities.class);
                if (result.getCode()==0){
                    mView.fetchedData((T) result);
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {
                // On the error path, a non-empty string is parsed and delivered on code 0,
                // whatever the list size. A null or empty string makes errorView the adapter's
                // empty view.
                if (s != null && !s.equals("")) {
                    OrderEntities result = new Gson().fromJson(s, OrderEntities.class);
                    if (result.getCode() == 0) {
                        mView.fetchedData((T) result);
                    }
                }else {
                    adapter.setEmptyView(errorView);
                }
            }
        },false,"",false);
    }

    @Override
    public void getOrder(String url, String CustId, String Type, String StartTime, String EndTime,MO_OrderAdapter adapter,
                         View notDataView, View errorView,String page) {
        // 调用接口
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CustId", CustId);
        // Unlike getAppointOrder, Type is optional here and is left out of the body when null.
        if (Type!=null){
            map.put("Type", Type);
        }
        map.put("Page", page);
        if (StartTime!=null){
            map.put("StartTime", StartTime);
        }
        if (EndTime!=null){
            map.put("EndTime", EndTime);
        }
        String json = new Gson().toJson(map);
        // The request body and each completed reply are written to the error log under the tag
        // beyond.
        Log.e("beyond", json);
        Net.fetchNetDataPost(url, json, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                Log.e("beyond", t);
                OrderEntities result = new Gson().fromJson(t, OrderEntities.class);
                if (result.getCode() == 0) {
                    mView.fetchedData((T) result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String s) {
                // The error callback has three outcomes. A non-empty string with code 0 and at
                // least one data entry goes to the view, and the same with an empty list shows
                // notDataView. A null or empty string shows errorView. For example, a string with
                // code 0 and zero entries ends at notDataView, while a non-zero code changes
                // nothing.
                if (s != null && !s.equals("")) {
                    OrderEntities result = new Gson().fromJson(s, OrderEntities.class);
                    if (result.getCode() == 0) {
                        if (result.getData().size()>0){
                            mView.fetchedData((T) result);
                        }else {
                            adapter.setEmptyView(notDataView);
                        }
                    }
                }else {
                    adapter.setEmptyView(errorView);
                }
            }
        }, false, "", false);

    }

    @Override
    public void getTwoClassify(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                TwoClassifyEntities result = new Gson().fromJson(t, TwoClassifyEntities.class);
                if (result.getCode() == 0) {
                    mView.fetchedData((T) result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String s) {
                // A non-empty error string is parsed as TwoClassifyEntities and delivered on code
                // 0; otherwise the view gets nothing.
                if (s != null && !s.equals("")) {
                    TwoClassifyEntities result = new Gson().fromJson(s, TwoClassifyEntities.class);
                    if (result.getCode() == 0) {
                        mView.fetchedData((T) result);
                    }
                }
            }
        }, false, "", false);
    }

    @Override
    public void modificationUserInfo( String url, String CustId,String Modifytype, String ColumnName,String ColumnValue, String ColumnName2,String ColumnValue2) {
        // 调用接口
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CustId", CustId);
        // The parameter Modifytype is sent under the key ModifyType.
        map.put("ModifyType", Modifytype);
        // ColumnName and ColumnName2 become JSON keys themselves, so the caller picks which fields
        // go out. Each pair is added only when its value is non-null. For example, ColumnName
        // "Phone" with value "123" adds Phone:"123" beside CustId and ModifyType. If both names
        // are equal, the second value replaces the first in the map.
        if (ColumnValue!=null){
            map.put(ColumnName, ColumnValue);
        }
      if (ColumnValue2!=null){
          map.put(ColumnName2, ColumnValue2);
        }
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                Result result = new Gson().fromJson(t, Result.class);
                if (result.getCode() == 0) {
                    // Success shows the server message first and then hands the Result to the
                    // view, so T must accept Result here.
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                    mView.fetchedData((T) result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String s) {

            }
        }, true, "请稍候...", false);
    }

    @Override
    public void newAddress( String url, String AddrId,String CustId, String RecieverName,String Address,String Area,String Phone) {
        // 调用接口
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("CustId", CustId);
        // The body carries AddrId only when one is given, while the parameter RecieverName always
        // goes out under the key ReceiverName.
        if (AddrId!=null){
            map.put("AddrId", AddrId);
        }
        map.put("ReceiverName", RecieverName);
        map.put("Address", Address);
        map.put("Area", Area);
        map.put("Phone", Phone);
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                Result result = new Gson().fromJson(t, Result.class);
                // Code 0 both shows the message and passes the Result to the view; other codes
                // only show the message.
                if (result.getCode() == 0) {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                    mView.fetchedData((T) result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String s) {

            }
        }, true, "请稍候...", false);
    }

    @Override
    public void getAddress(String url) {
        // Unlike the other GET calls in this file, this one passes true and a message text to
        // BaseNet, the same arguments the POST methods here use.
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                AddressEntities result = new Gson().fromJson(t, AddressEntities.class);
                if (result.getCode() == 0) {
                    mView.fetchedData((T) result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {
                // As in the list methods, a non-empty error string is parsed as AddressEntities
                // and delivered when its code is 0.
                if (s != null && !s.equals("")) {
                    AddressEntities result = new Gson().fromJson(s, AddressEntities.class);
                    if (result.getCode() == 0) {
                        mView.fetchedData((T) result);
                    }
                }
            }
        }, true, "请稍候...", false);
    }
}

/*
 * Fetches goods for the CateGoodsListContract view, either by category as a POST with body
 * {"Cate": value} or from a search url as a GET. Both replies are parsed into GoodsEntites and
 * reach the view through the same fetchedData call when Code is 0, so the view cannot tell which
 * request produced a list. Other codes show the server message. Failures are ignored, and neither
 * request uses the cache-first path.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.CateGoodsListContract;
import com.elviren.stcproject.entities.GoodsEntites;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class CateGoodsListPresenter<T> extends NetBasePresenter<CateGoodsListContract.CateGoodsListView<T>> implements CateGoodsListContract.CateGoodsListPresenter {
    BaseNet Net;
    Context context;

    public CateGoodsListPresenter(Context context, CateGoodsListContract.CateGoodsListView<T> mView) {
        this.Net = new BaseNet(context);
        this.mView = mView;
        this.context = context;
    }

    @Override
    public void getGoodsList(String url, String data) {
        HashMap<String, String> map = new HashMap<>();
        // The category goes under "Cate", so BaseNet's cache key is the url followed by this JSON,
        // giving one entry per category.
        map.put("Cate", data);
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                GoodsEntites result = new Gson().fromJson(returnStr, GoodsEntites.class);
                if (result.getCode() == 0) {
                    ((CateGoodsListContract.CateGoodsListView) mView).fetchedData(result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String returnStr) {

            }
        }, true, "请稍候...", false);
    }

    @Override
    public void getSearch(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                GoodsEntites result = new Gson().fromJson(returnStr, GoodsEntites.class);
                if (result.getCode() == 0) {
                    ((CateGoodsListContract.CateGoodsListView) mView).fetchedData(result);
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

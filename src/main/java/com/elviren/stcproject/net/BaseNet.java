/*
 * Performs GET and POST requests through OkGo and keeps a copy of each JSON reply in a local
 * key-value store. The key is the url for GET and the url with the JSON body appended for POST.
 * When caching is requested, a stored object goes to the listener at once and the loading dialog
 * is suppressed, but the network call still follows, so the listener can get onComplete twice. On
 * success, replies that look like JSON are saved and any other reply becomes a fixed error object
 * with Code -1; on failure, the stored copy for the key goes to Error together with the exception.
 */
package com.elviren.stcproject.net;

import android.content.Context;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.elviren.stcproject.listeners.DataListener;
import com.matesofts.matecommon.commondb.DataBaseDao;

public class BaseNet extends HttpUtils {
    private Context context;
    /**
     * Each BaseNet builds its own DataBaseDao from the given context.
     */
    private DataBaseDao dao;

    public BaseNet(Context context) {
        this.context = context;
        dao = new DataBaseDao(context);
    }

    /**
     * One key, url + json, is used to read, add and update, so two POSTs to one url with different
     * bodies keep separate cache entries. isShowLoading is a parameter, so clearing it below
     * affects only this call.
     */
    public void fetchNetDataPost(final String url, final String json, final DataListener<String> dataListener, boolean isShowLoading, String loadingMsg, boolean isTryCache) {
        String resultJson = "";
        if (isTryCache) {
            if (dao.selectData(url + json).equals("") || dao.selectData(url + json) == null) {

            } else {
                resultJson = dao.selectData(url + json);

            }
            // Any non-empty cached value suppresses the dialog, even one that does not begin with
            // "{". Only an object such as "{\"Code\":0}" is delivered here; a cached "[...]" only
            // hides the dialog.
            if (dataListener != null && !resultJson.equals("")) {
                isShowLoading = false;
                if (!resultJson.equals("") && resultJson.substring(0, 1).equals("{")) {
                    dataListener.onComplete(resultJson);
                }
            }
        }
        if (isShowLoading) {
            showLoading(context, loadingMsg);
        }
        // Runs whether or not the cache answered, so it refreshes the stored copy; the callbacks
        // below run later.
        OkGo.<String>post(url)//
                .upJson(json)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String returnStr = response.body();
                        // Bodies starting with "{" or "[" are treated as JSON and cached. Any
                        // other body, such as an HTML error page, reaches the listener as the
                        // fixed Code -1 object instead, and the presenters parse that like a
                        // normal reply.
                        if (returnStr.startsWith("{") || returnStr.startsWith("[")) {
                            if (dao.selectData(url + json).equals("") || dao.selectData(url + json) == null) {
                                dao.addData(url + json, returnStr);
                            } else {
                                // An existing entry is replaced only by an object reply, so a
                                // reply starting with "[" is stored when the key is new but never
                                // overwrites an earlier entry.
                                if (!returnStr.equals("") && returnStr.substring(0, 1).equals("{")) {
                                    dao.upData(url + json, returnStr);
                                }
                            }
                        } else {
                            returnStr = "{\"Code\":-1,\"Msg\":\"数据错误\"}";
                        }
                        // Ordered before the listener callback, so the view reacts after
                        // dismissLoading has run.
                        dismissLoading();
                        if (dataListener != null) {
                            dataListener.onComplete(returnStr);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        String resultJson = "";
                        // The fallback passed to Error is the stored copy for the same key, or ""
                        // when there is none; presenters check for "" before they parse it.
                        if (dao.selectData(url + json).equals("") || dao.selectData(url + json) == null) {

                        } else {
                            resultJson = dao.selectData(url + json);

                        }
                        dismissLoading();
                        if (dataListener != null) {
                            dataListener.Error(response.getException(), resultJson);
                        }
                        // String.valueOf turns a null message into the text "null", so Log.e is
                        // never given null.
                        Log.e("mateNet", String.valueOf(response.getException().getMessage()));

                    }
                });
    }
    /**
     * Forwards to the inherited unSubscribe under a capitalized name.
     */
    public void UnSubscribe() {
        unSubscribe();
    }
    /**
     * Same flow as fetchNetDataPost, with the url alone as the cache key, so urls that differ only
     * in query parameters get separate entries.
     */
    public void fetchNetDataGet(final String url, final DataListener<String> dataListener, boolean isShowLoading, String loadingMsg, boolean isTryCache) {
        String resultJson = "";
        if (isTryCache) {
            if (dao.selectData(url).equals("") || dao.selectData(url) == null) {

            } else {
                resultJson = dao.selectData(url);

            }
            if (dataListener != null && !resultJson.equals("")) {
                isShowLoading = false;
                if (!resultJson.equals("") && resultJson.substring(0, 1).equals("{")) {
                    dataListener.onComplete(resultJson);
                }
            }
        }
        if (isShowLoading) {
            showLoading(context, loadingMsg);

        }
        // A final copy is needed because the anonymous callback cannot capture isShowLoading once
        // it may be reassigned. It also restricts dismissLoading to calls that showed the dialog.
        final boolean finalShow = isShowLoading;
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String returnStr = response.body();
                if (returnStr.startsWith("{") || returnStr.startsWith("[")) {
                    if (dao.selectData(url).equals("") || dao.selectData(url) == null) {
                        dao.addData(url, returnStr);
                    } else {
                        if (!returnStr.equals("") && returnStr.substring(0, 1).equals("{")) {
                            dao.upData(url, returnStr);
                        }
                    }
                } else {
                    returnStr = "{\"Code\":-1,\"Msg\":\"数据错误\"}";
                }
                if (finalShow) {
                    dismissLoading();

                }
                if (dataListener != null) {
                    dataListener.onComplete(returnStr);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String resultJson = "";
                // Same cache fallback as the POST path, keyed by the url only.
                if (dao.selectData(url).equals("") || dao.selectData(url) == null) {

                } else {
                    resultJson = dao.selectData(url);

                }
                if (finalShow) {
                    dismissLoading();
                }
                if (dataListener != null) {
                    dataListener.Error(response.getException(), resultJson);
                }
                Log.e("mateNet", String.valueOf(response.getException().getMessage()));

            }
        });
    }
}

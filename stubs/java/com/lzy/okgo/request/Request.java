// Replacement for OkGo's request, written from the app's calls: runs one OkHttp call and
// delivers its outcome to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public abstract class Request<T> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;

    Request(String url) {
        this.url = url;
    }

    protected abstract okhttp3.Request build();

    public void execute(final Callback<T> callback) {
        CLIENT.newCall(build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    // In this stub, convert runs on the OkHttp worker thread, and anything it
                    // throws never reaches onError, whereas OkGo catches conversion errors and
                    // reports them through onError.
                    deliver(callback, new Response<T>(callback.convert(body), null));
                } else {
                    deliver(callback, new Response<T>(null, new IOException("HTTP " + response.code() + " " + url)));
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}

// Replacement for OkGo's callback, written from the app's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class Callback<T> {
    public abstract T convert(String body);

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}

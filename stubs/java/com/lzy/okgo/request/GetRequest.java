// Replacement for OkGo's GET request, written from the app's calls.
package com.lzy.okgo.request;

public class GetRequest<T> extends Request<T> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).get().build();
    }
}

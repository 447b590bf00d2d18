// Replacement for OkGo's text callback, written from the app's calls.
package com.lzy.okgo.callback;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String convert(String body) {
        return body;
    }
}

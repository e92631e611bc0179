package com.lzy.okgo.callback;

/**
 * Stand-in for OkGo 3.x's StringCallback: the reply body as a String.
 */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body().string();
    }
}

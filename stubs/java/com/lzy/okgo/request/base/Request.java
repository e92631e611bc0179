package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

/**
 * Stand-in for OkGo 3.x's request base (com.lzy.okgo.request.base.Request): url, headers, params
 * and tag, sent asynchronously; the callback runs on the main thread, onStart, then onSuccess or
 * onError, then onFinish. HTTP 404 and 5xx replies go to onError, every other reply is converted
 * and goes to onSuccess.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    /** Adds a param, replacing an earlier one of that key unless isReplace is false; null values are left out. */
    public R params(String key, String value, boolean... isReplace) {
        if (value != null) {
            List<String> values = params.get(key);
            if (values == null || isReplace.length == 0 || isReplace[0]) {
                params.put(key, values = new ArrayList<>());
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** The OkHttp request builder with the method, url and body set. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(Callback<T> callback) {
        MAIN.post(() -> callback.onStart(this));
        okhttp3.Request request = generateRequest().headers(headers.build()).tag(tag).build();
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, Response.error(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                if (raw.code() == 404 || raw.code() >= 500) {
                    raw.close();
                    response = Response.error(raw, new IOException("HTTP " + raw.code()));
                } else {
                    try {
                        response = Response.success(raw, callback.convertResponse(raw));
                    } catch (Throwable t) {
                        response = Response.error(raw, t);
                    } finally {
                        raw.close();
                    }
                }
                finish(callback, response);
            }
        });
    }

    private void finish(Callback<T> callback, Response<T> response) {
        MAIN.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}

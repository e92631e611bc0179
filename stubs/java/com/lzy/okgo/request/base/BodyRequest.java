package com.lzy.okgo.request.base;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo 3.x's BodyRequest: a request with a body, the upJson text as
 * application/json, or else the params as a form.
 */
@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    private RequestBody body;

    protected BodyRequest(String url) {
        super(url);
    }

    public R upJson(String json) {
        body = RequestBody.create(JSON, json);
        return (R) this;
    }

    protected RequestBody body() {
        if (body != null) {
            return body;
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, List<String>> param : params.entrySet()) {
            for (String value : param.getValue()) {
                form.add(param.getKey(), value);
            }
        }
        return form.build();
    }
}

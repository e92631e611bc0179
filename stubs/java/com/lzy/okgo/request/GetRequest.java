package com.lzy.okgo.request;

import com.lzy.okgo.request.base.NoBodyRequest;

/**
 * Stand-in for OkGo 3.x's GetRequest: an HTTP GET with the params in the query string.
 */
public class GetRequest<T> extends NoBodyRequest<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        return new okhttp3.Request.Builder().url(urlWithParams()).get();
    }
}

package com.bralevel.driver.stub;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * Part of the stand-in backend (see {@link StubServer}): one area of it. An area keeps its state in
 * memory, puts it back to the start in {@link #reset()}, and registers its handlers in
 * {@link #register()} with {@link #on} (token needed) or {@link #open}; handlers reply with the
 * JeecgBoot envelope {success, code, message, result, timestamp} through ok, fail and page.
 * Another area is reached through server.area(X.class).
 */
public abstract class Area {
    protected StubServer server;

    protected abstract void register();

    protected void reset() {
    }

    protected void on(String route, StubServer.Handler handler) {
        server.on(route, false, handler);
    }

    protected void open(String route, StubServer.Handler handler) {
        server.on(route, true, handler);
    }

    public static Map<String, Object> envelope(int code, String message, Object result) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", code == 200);
        body.put("code", code);
        body.put("message", message);
        body.put("result", result);
        body.put("timestamp", System.currentTimeMillis());
        return body;
    }

    public static MockResponse json(Object body) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(new Gson().toJson(body));
    }

    public static MockResponse ok(Object result) {
        return ok(result, "操作成功！");
    }

    public static MockResponse ok(Object result, String message) {
        return json(envelope(200, message, result));
    }

    /** A refusal: HTTP 200 carrying that code and message. */
    public static MockResponse fail(int code, String message) {
        return json(envelope(code, message, null));
    }

    /** One page of the list, as pageNo and pageSize of the call ask (1 and 10 when absent). */
    public static MockResponse page(List<?> list, Call call) {
        return page(list, call, 10);
    }

    /** One page of the list, as pageNo and pageSize of the call ask (1 and defaultSize when absent). */
    public static MockResponse page(List<?> list, Call call, int defaultSize) {
        int pageNo = call.param("pageNo") == null ? 1 : Integer.parseInt(call.param("pageNo"));
        int pageSize = call.param("pageSize") == null ? defaultSize : Integer.parseInt(call.param("pageSize"));
        int from = Math.min(list.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", list.subList(from, Math.min(list.size(), from + pageSize)));
        page.put("total", list.size());
        page.put("size", pageSize);
        page.put("current", pageNo);
        page.put("pages", (list.size() + pageSize - 1) / pageSize);
        return ok(page);
    }
}

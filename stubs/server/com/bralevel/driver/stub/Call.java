/*
 * Wraps one request recorded by MockWebServer. The constructor reads the whole body once and
 * strips the leading "jeecg-boot/" from the path. param looks in the query first, then the form,
 * then the JSON body, and writes a whole-number JSON value such as 3.0 as "3". Multipart parts are
 * split on the boundary the first time they are needed and then cached.
 */
package com.bralevel.driver.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Part of the stand-in backend (see {@link StubServer}): one request as handlers and tests see it.
 * path is relative to /jeecg-boot/ (decoded, e.g. "sys/moblieLogin"), or starts with
 * "/" outside it.
 */
public final class Call {
    public final String method;
    public final String path;
    private final StubServer server;
    private final HttpUrl url;
    private final RecordedRequest request;
    private final byte[] body;
    private List<Part> parts;

    Call(StubServer server, RecordedRequest request) {
        this.server = server;
        this.request = request;
        this.url = request.getRequestUrl();
        this.method = request.getMethod();
        this.body = request.getBody().readByteArray();
        List<String> segments = new ArrayList<>();
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        String joined = String.join("/", segments);
        path = joined.startsWith("jeecg-boot/") ? joined.substring("jeecg-boot/".length()) : "/" + joined;
    }

    public String query(String name) {
        return url.queryParameter(name);
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body as a Map (numbers as Double), empty when the body is not a JSON object. */
    public Map<String, Object> json() {
        String text = text().trim();
        if (!text.startsWith("{")) {
            return new LinkedHashMap<>();
        }
        return new Gson().fromJson(text, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
    }

    /** A field of a url-encoded form body or a text part of a multipart body. */
    public String form(String name) {
        if (multipart()) {
            Part part = part(name);
            return part == null ? null : new String(part.bytes, StandardCharsets.UTF_8);
        }
        HttpUrl form = HttpUrl.parse("http://form/?" + text());
        return form == null ? null : form.queryParameter(name);
    }

    /** A value sent under that name in the query, the form or the JSON body (as text), or null. */
    public String param(String name) {
        String value = query(name);
        if (value == null) {
            value = form(name);
        }
        if (value == null) {
            Object v = json().get(name);
            value = v == null ? null : v instanceof Double && (Double) v == Math.rint((Double) v)
                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        }
        return value;
    }

    /** The bytes of the first multipart part carrying a file, or null. */
    public byte[] file() {
        Part part = filePart();
        return part == null ? null : part.bytes;
    }

    public String fileName() {
        Part part = filePart();
        return part == null ? null : part.fileName;
    }

    public String token() {
        return header("X-Access-Token");
    }

    /** The record of the driver logged in with this call's token, or null. */
    public Map<String, Object> driver() {
        String token = token();
        return token == null ? null : server.area(AccountApi.class).driverOfToken(token);
    }

    private boolean multipart() {
        String type = header("Content-Type");
        return type != null && type.startsWith("multipart/");
    }

    private Part filePart() {
        for (Part part : parts()) {
            if (part.fileName != null) {
                return part;
            }
        }
        return null;
    }

    private Part part(String name) {
        for (Part part : parts()) {
            if (name.equals(part.name)) {
                return part;
            }
        }
        return null;
    }

    private List<Part> parts() {
        if (parts != null) {
            return parts;
        }
        parts = new ArrayList<>();
        String type = header("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        ByteString all = ByteString.of(body);
        ByteString delimiter = ByteString.encodeUtf8("--" + boundary);
        int start = all.indexOf(delimiter);
        while (start >= 0) {
            int from = start + delimiter.size() + 2;
            int next = all.indexOf(delimiter, from);
            if (next < 0) {
                break;
            }
            ByteString section = all.substring(from, next - 2);
            int split = section.indexOf(ByteString.encodeUtf8("\r\n\r\n"));
            String headers = section.substring(0, split).utf8();
            parts.add(new Part(attribute(headers, "name"), attribute(headers, "filename"),
                    section.substring(split + 4).toByteArray()));
            start = next;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        return at < 0 ? null : headers.substring(at + marker.length(), headers.indexOf('"', at + marker.length()));
    }

    private static final class Part {
        final String name;
        final String fileName;
        final byte[] bytes;

        Part(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }
}

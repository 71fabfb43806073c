/*
 * Stand-in for the app's backend server (test class path only): one parsed request. Reads the
 * query string and the body the app sends: form-urlencoded (PHP-style `x[]` arrays as repeated
 * fields), multipart/form-data (fields and files) and JSON objects (addGroup/editGroup).
 */
package com.android.box.stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Request {

    /** An uploaded file part. */
    static final class Upload {
        final String contentType;
        final byte[] bytes;

        Upload(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Lower-case path without leading or trailing slashes, e.g. "index/baseset/commenset". */
    final String route;
    /** The path as sent, without the leading slash (keeps the case, for file keys). */
    final String rawPath;
    private final Map<String, List<String>> params = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();

    private Request(String rawPath) {
        String p = rawPath;
        while (p.startsWith("/")) p = p.substring(1);
        this.rawPath = p;
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        this.route = p.toLowerCase(Locale.ROOT);
    }

    static Request read(HttpExchange exchange) throws IOException {
        java.net.URI uri = exchange.getRequestURI();
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        // a request line such as "POST //index/..." parses as an authority: take it back into the path
        if (uri.getScheme() == null && uri.getRawAuthority() != null) path = "/" + uri.getRawAuthority() + path;
        Request request = new Request(URLDecoder.decode(path, StandardCharsets.UTF_8));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) request.parseUrlEncoded(query);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length > 0) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("multipart/")) {
                request.parseMultipart(body, boundaryOf(type));
            } else if (lower.contains("json")) {
                request.parseJson(new String(body, StandardCharsets.UTF_8));
            } else {
                request.parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            }
        }
        return request;
    }

    /** The first value of a field, or null when it was not sent. */
    String get(String name) {
        List<String> values = params.get(name);
        // Only the first of several values sent under one name is read here, whereas PHP's request
        // arrays keep the last value of a repeated field sent without brackets.
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /** The first value, or "" when absent. */
    String str(String name) {
        String value = get(name);
        return value == null ? "" : value.trim();
    }

    boolean has(String name) {
        return params.containsKey(name);
    }

    /** An integer field; absent or malformed values give {@code fallback}. */
    int integer(String name, int fallback) {
        String value = get(name);
        if (value == null) return fallback;
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A PHP-style array field ({@code name[]}), empty when not sent. */
    List<String> array(String name) {
        List<String> values = params.get(name + "[]");
        // Falls back to the plain name, so a single field sent without brackets still reads as a
        // one-item array; PHP would give a plain string for it rather than an array.
        if (values == null) values = params.get(name);
        if (values == null) return Collections.emptyList();
        List<String> result = new ArrayList<>();
        for (String v : values) {
            // Null and empty items are dropped, so `x[]=` yields an empty list; PHP keeps an empty
            // string as an element of such an array.
            if (v != null && !v.isEmpty()) result.add(v);
        }
        return result;
    }

    Upload upload(String name) {
        return uploads.get(name);
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseUrlEncoded(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void parseJson(String text) {
        Object parsed = Json.parse(text);
        if (!(parsed instanceof Map)) return;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
            Object value = e.getValue();
            if (value == null) continue;
            if (value instanceof List) {
                for (Object item : (List<?>) value) add(e.getKey() + "[]", Json.text(item));
            } else {
                add(String.valueOf(e.getKey()), Json.text(value));
            }
        }
    }

    private static String boundaryOf(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        throw new IllegalArgumentException("multipart body without boundary");
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLineBreak(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            // the CRLF before the next delimiter belongs to the delimiter
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            readPart(body, start, end);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(body, headerEnd, start);
        if (split < 0 || split > end) return;
        String headers = new String(body, start, split - start, StandardCharsets.UTF_8);
        int dataStart = split + headerEnd.length;
        String name = null;
        String filename = null;
        String contentType = "application/octet-stream";
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                filename = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring("content-type:".length()).trim();
            }
        }
        if (name == null) return;
        byte[] data = new byte[Math.max(0, end - dataStart)];
        System.arraycopy(body, dataStart, data, 0, data.length);
        if (filename != null) {
            uploads.put(name, new Upload(contentType, data));
        } else {
            add(name, new String(data, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String header, String key) {
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int skipLineBreak(byte[] body, int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}

/*
 * Stand-in for the app's backend server (test class path only): uploads and the storage service.
 * index/upload/getToken issues upload tokens; POST /qiniu/upload (multipart token, key, file)
 * keeps a file under its key when the token was issued here (else 401); GET /files/<key> serves
 * kept files; index/upload/imgUpload and videoUpload keep the multipart "file" and return its URL.
 */
package com.android.box.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

final class StorageApi extends Api {

    /** A reply sent as it is, outside the envelope (the storage service's own format). */
    static final class Raw extends Reply {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            super(null, null);
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Raw json(int status, Map<String, Object> body) {
            return new Raw(status, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    StorageApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("index/upload/gettoken", this::getToken);
        routes.put("qiniu/upload", this::storageUpload);
        routes.put("files/", this::download);
        routes.put("index/upload/imgupload", r -> upload(r, "image"));
        routes.put("index/upload/videoupload", r -> upload(r, "video"));
    }

    private Reply getToken(Request r) {
        String token = "upload-" + store.randomHex(12);
        store.uploadTokens.add(token);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("domain", "{host}files");
        return ok(data);
    }

    private Reply storageUpload(Request r) {
        // A token passes only if getToken on this server issued it and put it in the store's set.
        // The real storage service checks a signed upload policy instead of a list of issued
        // tokens.
        if (!store.uploadTokens.contains(r.str("token"))) {
            return Raw.json(401, failure("bad token"));
        }
        Request.Upload file = r.upload("file");
        if (file == null) return Raw.json(400, failure("file is missing"));
        // The hash sent back is the plain lower-case hex SHA-1 of the bytes, not the storage
        // service's own hash encoding.
        String hash = sha1(file.bytes);
        String key = r.str("key").isEmpty() ? hash : r.str("key");
        store.files.put(key, new Store.StoredFile(concreteType(file.contentType, key), file.bytes));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("key", key);
        body.put("hash", hash);
        return Raw.json(200, body);
    }

    private Reply download(Request r) {
        String key = r.rawPath.substring("files/".length());
        Store.StoredFile file = store.files.get(key);
        if (file == null) return Raw.json(404, failure("no such file: " + key));
        return new Raw(200, file.contentType, file.bytes);
    }

    private Reply upload(Request r, String kind) {
        Request.Upload file = r.upload("file");
        if (file == null || file.bytes.length == 0) throw Api.error("请选择要上传的文件");
        String key = "upload/" + kind + "/" + store.randomHex(8);
        store.files.put(key, new Store.StoredFile(concreteType(file.contentType, key), file.bytes));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", "{host}files/" + key);
        return ok(data, "上传成功");
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", message);
        return body;
    }

    private static String concreteType(String contentType, String key) {
        return contentType == null || contentType.contains("*") ? Store.contentTypeOf(key) : contentType;
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

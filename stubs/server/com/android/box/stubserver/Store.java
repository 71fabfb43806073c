/*
 * Stand-in for the app's backend server (test class path only): the in-memory store. It is seeded
 * from data.json (shipped beside this class) and holds accounts, tokens, verify codes, every list
 * the app reads, the per-user marks (likes, reminders, ratings, read marks) and the stored files.
 * The public methods are the test API; the server itself reaches the rest under the store's lock.
 */
package com.android.box.stubserver;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public final class Store {

    /** A file kept by the storage stand-in or the upload paths. */
    public static final class StoredFile {
        public final String contentType;
        public final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final SecureRandom random = new SecureRandom();
    private Map<String, Object> data;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> verifyCodes = new HashMap<>();
    final Set<String> uploadTokens = new HashSet<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Per-user marks: "kind:itemId" -> user ids (likes, reminders, ratings, read marks). */
    final Map<String, Set<Integer>> marks = new HashMap<>();
    /** Temporary rooms each user has told the server it joined (roomList type 1 "rooms"). */
    final Map<Integer, Integer> temporaryRooms = new HashMap<>();
    /** Gift code handed to each user. */
    final Map<Integer, String> giftCodes = new HashMap<>();
    private String lastVerifyCode;
    private int failNextStatus;

    Store() {
        reset();
    }

    /** Drops every change and seeds the store again from data.json. */
    public synchronized void reset() {
        try (InputStream in = Store.class.getResourceAsStream("data.json")) {
            if (in == null) throw new IllegalStateException("data.json is not on the class path");
            @SuppressWarnings("unchecked")
            Map<String, Object> seed = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            data = seed;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tokens.clear();
        verifyCodes.clear();
        // upload tokens outlive a reseed, as storage tokens outlive the app server's data (the app
        // caches one for 10 minutes)
        files.clear();
        marks.clear();
        temporaryRooms.clear();
        giftCodes.clear();
        lastVerifyCode = null;
        failNextStatus = 0;
        for (Map<String, Object> user : table("users")) {
            user.put("pass", hash(String.valueOf(user.remove("password"))));
        }
        for (Map<String, Object> m : table("marks")) {
            mark(String.valueOf(m.get("kind")), num(m.get("item")), num(m.get("user")), true);
        }
        Map<String, Object> seedFiles = map("files");
        for (Map.Entry<String, Object> e : seedFiles.entrySet()) {
            files.put(e.getKey(), seedFile(e.getKey(), String.valueOf(e.getValue())));
        }
        CirclesApi.seedChat(this);
    }

    // ------------------------------------------------------------------ test API

    /** The last verify code get_code handed out (it is logged instead of sent). */
    public synchronized String lastVerifyCode() {
        return lastVerifyCode;
    }

    /** The verify code pending for a phone number or email, whatever the scene. */
    public synchronized String verifyCode(String address) {
        for (Map.Entry<String, String> e : verifyCodes.entrySet()) {
            if (e.getKey().endsWith(":" + address)) return e.getValue();
        }
        return null;
    }

    /** The app version updateApp offers: a version code (digits) and whether it is forced. */
    public synchronized void setOfferedVersion(String versionCode, boolean force) {
        Map<String, Object> version = map("appVersion");
        version.put("version_andrios", versionCode);
        version.put("force_upgrade", force ? 1L : 0L);
    }

    /** Logs the account in on the server side and returns a fresh token (as index/Login/login would). */
    public synchronized String issueToken(String mobile) {
        Map<String, Object> user = findBy("users", "mobile", mobile);
        if (user == null) throw new IllegalArgumentException("no account " + mobile);
        return newToken(num(user.get("id")));
    }

    /** The next API request is answered with this HTTP status (and an envelope naming it). */
    public synchronized void failNextRequest(int httpStatus) {
        failNextStatus = httpStatus;
    }

    /** A file kept by the storage stand-in, by its key; null when there is none. */
    public synchronized StoredFile file(String key) {
        return files.get(key);
    }

    /** Read access to a seeded or grown table (users, feedback, reports, guildRooms, ...). */
    public synchronized List<Map<String, Object>> rows(String table) {
        return new ArrayList<>(table(table));
    }

    /** How many temporary rooms the account has told the server it is in (joinRooms). */
    public synchronized int joinedTemporaryRooms(String mobile) {
        Map<String, Object> user = findBy("users", "mobile", mobile);
        return user == null ? 0 : temporaryRooms.getOrDefault(num(user.get("id")), 0);
    }

    // ------------------------------------------------------------------ server side

    synchronized int takeFailNextStatus() {
        int status = failNextStatus;
        failNextStatus = 0;
        return status;
    }

    void rememberVerifyCode(String key, String code) {
        verifyCodes.put(key, code);
        lastVerifyCode = code;
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> table(String name) {
        Object value = data.get(name);
        if (value == null) {
            value = new ArrayList<Map<String, Object>>();
            data.put(name, value);
        }
        return (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String name) {
        Object value = data.get(name);
        if (value == null) {
            value = new LinkedHashMap<String, Object>();
            data.put(name, value);
        }
        return (Map<String, Object>) value;
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String name) {
        Object value = data.get(name);
        return value == null ? new ArrayList<>() : (List<Object>) value;
    }

    int setting(String name, int fallback) {
        Object value = data.get(name);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    Map<String, Object> find(String table, int id) {
        for (Map<String, Object> row : table(table)) {
            if (num(row.get("id")) == id) return row;
        }
        return null;
    }

    Map<String, Object> findBy(String table, String field, String value) {
        if (value == null) return null;
        for (Map<String, Object> row : table(table)) {
            if (value.equals(String.valueOf(row.get(field)))) return row;
        }
        return null;
    }

    int nextId(String table) {
        int max = 0;
        for (Map<String, Object> row : table(table)) max = Math.max(max, num(row.get("id")));
        return max + 1;
    }

    String newToken(int userId) {
        String token = randomHex(16);
        tokens.put(token, userId);
        return token;
    }

    /** Sets or clears a user's mark on an item; true when the mark changed. */
    boolean mark(String kind, int item, int user, boolean on) {
        Set<Integer> users = marks.computeIfAbsent(kind + ":" + item, k -> new HashSet<>());
        return on ? users.add(user) : users.remove(user);
    }

    boolean marked(String kind, int item, Integer user) {
        if (user == null) return false;
        Set<Integer> users = marks.get(kind + ":" + item);
        return users != null && users.contains(user);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static int num(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value == null) return 0;
        try {
            return (int) Double.parseDouble(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : digest) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A seeded file: "#RRGGBB" makes a solid PNG of that colour, "text:..." a file of that text. */
    private static StoredFile seedFile(String key, String spec) {
        if (spec.startsWith("#")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(Color.decode(spec));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return new StoredFile("image/png", out.toByteArray());
        }
        String text = spec.startsWith("text:") ? spec.substring(5) : spec;
        return new StoredFile(contentTypeOf(key), text.getBytes(StandardCharsets.UTF_8));
    }

    static String contentTypeOf(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (k.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}

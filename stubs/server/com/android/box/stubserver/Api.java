/*
 * Stand-in for the app's backend server (test class path only): what every group of API paths
 * shares. A handler returns the envelope's data (and may set its msg); an ApiError becomes an
 * envelope with that code. Code 1 is success, -100 a missing or unknown token where the call needs
 * a login, 0 any other refusal.
 */
package com.android.box.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class Api {

    static final int CODE_SUCCESS = 1;
    static final int CODE_ERROR = 0;
    static final int CODE_TOKEN_INVALID = -100;

    /** A refusal: the envelope carries this code and message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The outcome of one call: envelope data plus its message. */
    static class Reply {
        final Object data;
        final String msg;

        Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    interface Handler {
        Reply handle(Request request);
    }

    final Store store;

    Api(Store store) {
        this.store = store;
    }

    /** Adds this group's paths (lower case, no leading slash) to the routing table. */
    abstract void register(Map<String, Handler> routes);

    static Reply ok(Object data) {
        return new Reply(data, "请求成功");
    }

    static Reply ok(Object data, String msg) {
        return new Reply(data, msg);
    }

    static ApiError error(String msg) {
        return new ApiError(CODE_ERROR, msg);
    }

    /** The logged-in user, or null when no token was sent; an unknown token is refused with -100. */
    Integer optionalUser(Request r) {
        String token = r.str("token");
        if (token.isEmpty()) return null;
        Integer user = store.tokens.get(token);
        if (user == null || store.find("users", user) == null) {
            throw new ApiError(CODE_TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The logged-in user; a missing or unknown token is refused with -100. */
    int requireUser(Request r) {
        Integer user = optionalUser(r);
        if (user == null) throw new ApiError(CODE_TOKEN_INVALID, "请先登录");
        return user;
    }

    static String require(Request r, String field, String message) {
        String value = r.str(field);
        if (value.isEmpty()) throw error(message);
        return value;
    }

    Map<String, Object> row(String table, Request r, String idField) {
        Map<String, Object> row = store.find(table, r.integer(idField, 0));
        if (row == null) throw error("内容不存在");
        return row;
    }

    /** Page {@code page} (1-based) of {@code items}: {allPage, page, list}. */
    Map<String, Object> page(List<?> items, Request r) {
        int size = Math.max(1, store.setting("pageSize", 10));
        int page = Math.max(1, r.integer("page", 1));
        int allPage = (items.size() + size - 1) / size;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("allPage", allPage);
        result.put("page", page);
        int from = Math.min(items.size(), (page - 1) * size);
        result.put("list", new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        return result;
    }

    /** A copy of the named fields of a row (missing ones are left out, so the app's defaults apply). */
    static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (String f : fields) {
            if (row.containsKey(f)) result.put(f, row.get(f));
        }
        return result;
    }

    static List<Map<String, Object>> first(List<Map<String, Object>> rows, int count) {
        return new ArrayList<>(rows.subList(0, Math.min(count, rows.size())));
    }

    static List<String> fields(String... names) {
        return Arrays.asList(names);
    }

    /** A rating average with one decimal, as the app shows it. */
    static String average(List<?> scores) {
        if (scores.isEmpty()) return "0";
        double sum = 0;
        for (Object s : scores) sum += Double.parseDouble(String.valueOf(s));
        return String.format(java.util.Locale.ROOT, "%.1f", sum / scores.size());
    }

    // ------------------------------------------------------------------ shapes the app parses

    /** GameVersionBean. */
    Map<String, Object> gameVersion(Map<String, Object> v) {
        Map<String, Object> result = pick(v, "id", "title", "summary", "logo", "publish_device_type", "img", "image",
                "video", "video_image");
        result.put("pingfen", average(ratings(v)));
        result.putAll(pick(v, "play_num", "allpinglun", "download_android"));
        return result;
    }

    /** GameInfoBean (a game open for appointment); yuyue tells whether this user set a reminder. */
    Map<String, Object> gameInfo(Map<String, Object> g, Integer user) {
        Map<String, Object> result = pick(g, "id", "logo", "title", "publish_device_type", "kc_time", "kq_time", "summary");
        int id = Store.num(g.get("id"));
        Set<Integer> appointed = appointedUsers("clothes", id);
        result.put("yuyue", user != null && appointed.contains(user) ? 1 : 0);
        result.put("pingfen", average(ratings(g)));
        result.put("yuyue_num", String.valueOf(Store.num(g.get("yuyue_base")) + appointed.size()));
        result.putAll(pick(g, "allpinglun", "img", "download_android"));
        return result;
    }

    /** PlayerRankBean. */
    static Map<String, Object> playerRank(Map<String, Object> p) {
        return pick(p, "id", "img", "title", "area", "logo", "role_name", "gzh_url");
    }

    /** NewZoneBean: a new zone joined with its game version. */
    Map<String, Object> newZone(Map<String, Object> z) {
        Map<String, Object> version = store.find("versions", Store.num(z.get("version_id")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", z.get("id"));
        result.put("version_id", z.get("version_id"));
        if (version != null) {
            result.putAll(pick(version, "logo", "title", "summary", "publish_device_type", "video", "video_image", "image"));
        }
        result.putAll(pick(z, "open_time", "zone_status"));
        if (version != null) {
            result.put("pingfen", average(ratings(version)));
            result.putAll(pick(version, "play_num", "allpinglun", "download_android"));
        }
        return result;
    }

    /** HotVideoBean; is_zan tells whether this user likes it, jump is the linked game or null. */
    Map<String, Object> hotVideo(Map<String, Object> v, Integer user) {
        Map<String, Object> result = pick(v, "id", "title", "img", "time", "video", "plurl");
        result.put("is_zan", store.marked("video_like", Store.num(v.get("id")), user) ? 1 : 0);
        result.putAll(pick(v, "dianzan", "comment", "share"));
        Map<String, Object> game = store.find("versions", Store.num(v.get("jump")));
        result.put("jump", game == null ? null : gameVersion(game));
        return result;
    }

    /** The ratings given so far (seeded ones and those posted through comment). */
    @SuppressWarnings("unchecked")
    static List<Object> ratings(Map<String, Object> row) {
        Object value = row.get("ratings");
        if (!(value instanceof List)) {
            value = new ArrayList<>();
            row.put("ratings", value);
        }
        return (List<Object>) value;
    }

    /** Users with a reminder on any zone or battle of a game ("clothes" appointments or "version" games). */
    Set<Integer> appointedUsers(String owner, int game) {
        Set<Integer> users = new HashSet<>();
        for (Map<String, Object> zone : store.table("zones")) {
            if (owner.equals(zone.get("owner")) && Store.num(zone.get("gid")) == game) {
                Set<Integer> marked = store.marks.get("remind:" + Store.num(zone.get("id")));
                if (marked != null) users.addAll(marked);
            }
        }
        return users;
    }
}

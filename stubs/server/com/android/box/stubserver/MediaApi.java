/*
 * Stand-in for the app's backend server (test class path only): the LiveService paths (live
 * categories, lives by category, view counts) and the NewsService article list (its like and
 * comment paths are in GameApi).
 */
package com.android.box.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MediaApi extends Api {

    private static final String[] LIVE_FIELDS = {"id", "type", "title", "zhubo", "img", "url", "weixin", "qq", "download"};

    MediaApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("index/live/index", this::liveFrom);
        routes.put("api/live/index", this::livesByType);
        routes.put("api/live/view", this::liveView);
        routes.put("index/article/index", this::articles);
    }

    /** The sources and categories; with a type (the older call) the lives of that category by level. */
    private Reply liveFrom(Request r) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (r.has("type")) {
            String category = r.str("type");
            List<Map<String, Object>> official = new ArrayList<>();
            List<Map<String, Object>> senior = new ArrayList<>();
            List<Map<String, Object>> junior = new ArrayList<>();
            for (Map<String, Object> live : store.table("lives")) {
                if (!category.equals(live.get("category"))) continue;
                Map<String, Object> item = pick(live, LIVE_FIELDS);
                if (Boolean.TRUE.equals(live.get("official"))) official.add(item);
                else if (Store.num(live.get("level")) <= 1) senior.add(item);
                else junior.add(item);
            }
            data.put("list_gf", official);
            data.put("list", senior);
            data.put("list_sx", junior);
            return ok(data);
        }
        data.put("block", store.list("liveBlocks"));
        data.put("live_category", store.list("liveCategories"));
        return ok(data);
    }

    /** The official lives and the other lives of one category. */
    private Reply livesByType(Request r) {
        String category = r.str("type");
        List<Map<String, Object>> official = new ArrayList<>();
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> live : store.table("lives")) {
            if (!category.equals(live.get("category"))) continue;
            (Boolean.TRUE.equals(live.get("official")) ? official : others).add(pick(live, LIVE_FIELDS));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("live_guanfang", official);
        data.put("live_list", others);
        return ok(data);
    }

    private Reply liveView(Request r) {
        optionalUser(r);
        Map<String, Object> live = row("lives", r, "live_id");
        live.put("views", (long) Store.num(live.get("views")) + 1);
        return ok(null);
    }

    /** type 1 hot news, 2 Tencent news, 3 fraud prevention; counts are strings in this list. */
    private Reply articles(Request r) {
        int type = r.integer("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : store.table("articles")) {
            if (Store.num(a.get("type")) != type) continue;
            Map<String, Object> item = pick(a, "id", "title", "img", "addtime");
            item.put("zan", String.valueOf(Store.num(a.get("zan"))));
            item.put("comment", String.valueOf(Store.num(a.get("comment"))));
            item.put("gzh_url", a.getOrDefault("gzh_url", ""));
            list.add(item);
        }
        return ok(page(list, r));
    }
}

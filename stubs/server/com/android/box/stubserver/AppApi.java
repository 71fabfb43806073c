/*
 * Stand-in for the app's backend server (test class path only): the AppService paths. App
 * version offer, configs, gift codes, the home page's top and module data, customer service
 * (settings and FAQ, feedback and its records).
 */
package com.android.box.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps eight AppService paths to handlers that read and change the shared Store and return
 * envelope data; BackendServer.serve runs each of them while holding the Store lock. grantCode
 * picks the first pool code that no user holds yet, in pool order, and records it in
 * store.giftCodes. feedback appends a row whose id comes from store.nextId. The home page caps
 * each section: the four versions with the highest hot value, and the first three appointments,
 * player ranks and new zones, four articles (three covers) and four videos.
 */
final class AppApi extends Api {

    AppApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("index/baseset/updateapp", r -> ok(new LinkedHashMap<>(store.map("appVersion"))));
        routes.put("index/baseset/commenset", r -> ok(new LinkedHashMap<>(store.map("config"))));
        routes.put("index/baseset/grantcode", this::grantCode);
        routes.put("index/index/indexup", this::indexUp);
        routes.put("index/index/indexdown", this::indexDown);
        routes.put("index/service/outcome", this::feedbackRecords);
        routes.put("index/service/complain", this::feedback);
        routes.put("index/service/index", this::service);
    }

    /** Each user gets one code from the pool; asking again gives the same code. */
    private Reply grantCode(Request r) {
        int user = requireUser(r);
        String code = store.giftCodes.get(user);
        if (code == null) {
            List<Object> pool = store.list("giftCodes");
            for (Object candidate : pool) {
                if (!store.giftCodes.containsValue(String.valueOf(candidate))) {
                    code = String.valueOf(candidate);
                    break;
                }
            }
            if (code == null) throw error("礼包已领完");
            store.giftCodes.put(user, code);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", code);
        return ok(data, "领取成功");
    }

    private Reply indexUp(Request r) {
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Map<String, Object> b : store.table("banners")) {
            Map<String, Object> banner = pick(b, "img");
            Map<String, Object> game = store.find("versions", Store.num(b.get("version_id")));
            banner.put("detail", game == null ? null : gameVersion(game));
            banners.add(banner);
        }
        List<Map<String, Object>> notices = new ArrayList<>();
        for (Map<String, Object> n : store.table("notices")) notices.add(pick(n, "id", "title", "content", "addtime"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("banner_list", banners);
        data.put("notice", notices);
        return ok(data);
    }

    private Reply indexDown(Request r) {
        Integer user = optionalUser(r);
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> popular = new ArrayList<>(store.table("versions"));
        popular.sort(Comparator.comparingInt((Map<String, Object> v) -> Store.num(v.get("hot"))).reversed());
        List<Map<String, Object>> renqi = new ArrayList<>();
        for (Map<String, Object> v : first(popular, 4)) renqi.add(gameVersion(v));
        data.put("renqi", renqi);
        List<Map<String, Object>> xfyy = new ArrayList<>();
        for (Map<String, Object> g : first(store.table("appointments"), 3)) xfyy.add(gameInfo(g, user));
        data.put("xfyy", xfyy);
        List<Map<String, Object>> mrt = new ArrayList<>();
        for (Map<String, Object> p : first(store.table("playerRanks"), 3)) mrt.add(playerRank(p));
        data.put("mrt", mrt);
        List<Map<String, Object>> today = new ArrayList<>();
        for (Map<String, Object> z : first(store.table("newZones"), 3)) today.add(newZone(z));
        data.put("today_area", today);
        List<Map<String, Object>> covers = new ArrayList<>();
        List<Map<String, Object>> articles = new ArrayList<>();
        for (Map<String, Object> a : first(store.table("articles"), 4)) {
            if (covers.size() < 3) covers.add(pick(a, "img"));
            articles.add(pick(a, "id", "type", "img", "title", "author", "gzh_url", "views"));
        }
        data.put("lztt_img", covers);
        data.put("lztt_article", articles);
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> v : first(store.table("hotVideos"), 4)) videos.add(hotVideo(v, user));
        data.put("jcsp", videos);
        return ok(data);
    }

    /** The user's own feedback, newest first. */
    private Reply feedbackRecords(Request r) {
        int user = requireUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> f : store.table("feedback")) {
            if (Store.num(f.get("user")) == user) {
                list.add(0, pick(f, "id", "type", "status", "content", "reason", "addtime", "sh_time", "images", "video"));
            }
        }
        return ok(list);
    }

    private Reply feedback(Request r) {
        int user = requireUser(r);
        int type = r.integer("type", 0);
        if (type < 1) throw error("请选择反馈类型");
        String content = require(r, "content", "投诉反馈内容不能为空");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", (long) store.nextId("feedback"));
        row.put("user", (long) user);
        row.put("type", (long) type);
        row.put("status", 0L);
        row.put("content", content);
        row.put("reason", "");
        row.put("addtime", Store.now());
        row.put("sh_time", "");
        row.put("images", new ArrayList<Object>(r.array("images")));
        row.put("video", new ArrayList<Object>(r.array("video")));
        store.table("feedback").add(row);
        return ok(null, "提交成功，我们会尽快处理");
    }

    /** Customer service settings with the FAQ of one type (1 common, 2 game, 3 trading, 4 other). */
    private Reply service(Request r) {
        optionalUser(r);
        int type = r.integer("type", 0);
        Map<String, Object> service = store.map("service");
        Map<String, Object> data = pick(service, "gzh", "kefu");
        List<Map<String, Object>> problems = new ArrayList<>();
        for (Map<String, Object> f : store.table("faqs")) {
            if (type == 0 || Store.num(f.get("type")) == type) problems.add(pick(f, "id", "title", "content"));
        }
        data.put("problem", problems);
        data.put("qqweixin", service.get("qqweixin"));
        return ok(data);
    }
}

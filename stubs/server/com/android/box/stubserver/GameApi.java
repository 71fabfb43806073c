/*
 * Stand-in for the app's backend server (test class path only): the GameService paths, plus the
 * like and comment paths of articles (same rules as championships). Games open for appointment
 * ("clothes") and game versions with their zones and battles, reminders, ratings (is_pinfen, then
 * a comment carrying the score), change-zone lists with read marks, championships, player ranks,
 * and break rules (blocked users, reports and their records, inquiry).
 */
package com.android.box.stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GameApi extends Api {

    GameApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("index/clothes/index", this::appointments);
        routes.put("index/clothes/region", r -> regions(r, "clothes"));
        routes.put("index/version/region", r -> regions(r, "version"));
        routes.put("index/clothes/remind", this::remind);
        routes.put("index/clothes/is_pinfen", r -> scoreEnable(r, "appointments"));
        routes.put("index/version/is_pinfen", r -> scoreEnable(r, "versions"));
        routes.put("index/clothes/comment", r -> rateAndComment(r, "appointments"));
        routes.put("index/version/comment", r -> rateAndComment(r, "versions"));
        routes.put("index/violation/report", this::report);
        routes.put("index/violation/index", this::blockFaq);
        routes.put("index/violation/prison", this::blockedUsers);
        routes.put("index/violation/version", this::editions);
        routes.put("index/violation/record", this::reportRecords);
        routes.put("index/violation/inquiry", this::inquiry);
        routes.put("index/contest/index", this::championships);
        routes.put("index/contest/dianzan", r -> favour(r, "championships"));
        routes.put("index/contest/comment", r -> comment(r, "championships"));
        routes.put("index/article/dianzan", r -> favour(r, "articles"));
        routes.put("index/article/comment", r -> comment(r, "articles"));
        routes.put("index/merger/index", this::changeZones);
        routes.put("index/merger/allread", this::allRead);
        routes.put("index/version/index", this::versions);
        routes.put("index/celebrity/index", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : store.table("playerRanks")) list.add(playerRank(p));
            return ok(page(list, r));
        });
    }

    /** type "0" all games, "1" (the default) the games this user set a reminder for. */
    private Reply appointments(Request r) {
        // the equipment recycle list (GamePlayerService) posts token and page without a type: image_url, title, time rows
        if (!r.has("type") && r.has("page")) return ok(page(store.table("recycles"), r));
        boolean mine = !"0".equals(r.str("type"));
        Integer user = mine ? Integer.valueOf(requireUser(r)) : optionalUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> g : store.table("appointments")) {
            Map<String, Object> info = gameInfo(g, user);
            if (!mine || Store.num(info.get("yuyue")) == 1) list.add(info);
        }
        return ok(page(list, r));
    }

    /** type "1": new zones (NewZoneBriefBean), "2": battles (BattleRewardBean) of game id. */
    private Reply regions(Request r, String owner) {
        Integer user = optionalUser(r);
        int game = r.integer("id", 0);
        int kind = r.integer("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> zone : store.table("zones")) {
            if (!owner.equals(zone.get("owner")) || Store.num(zone.get("gid")) != game || Store.num(zone.get("kind")) != kind) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", zone.get("gid"));
            item.put("cid", zone.get("id"));
            item.put("region", zone.get("region"));
            if (kind == 1) {
                item.put("start_time", zone.get("start_time"));
            } else {
                item.putAll(pick(zone, "attackime", "bonus"));
            }
            item.put("status", zoneStatus(zone, user));
            list.add(item);
        }
        return ok(list);
    }

    /** Toggles the user's reminder on zone/battle cid of game id; opened ones take none. */
    private Reply remind(Request r) {
        int user = requireUser(r);
        Map<String, Object> zone = store.find("zones", r.integer("cid", 0));
        if (zone == null || Store.num(zone.get("gid")) != r.integer("id", 0)
                || Store.num(zone.get("kind")) != r.integer("type", 0)) {
            throw error("区服不存在");
        }
        if (Boolean.TRUE.equals(zone.get("opened"))) throw error("已开服，无需预约");
        int cid = Store.num(zone.get("id"));
        boolean on = !store.marked("remind", cid, user);
        store.mark("remind", cid, user, on);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("yuyue", appointedUsers(String.valueOf(zone.get("owner")), Store.num(zone.get("gid"))).contains(user) ? 1 : 0);
        data.put("status", zoneStatus(zone, user));
        return ok(data, on ? "预约成功，开服时将提醒您" : "已取消预约");
    }

    private int zoneStatus(Map<String, Object> zone, Integer user) {
        if (Boolean.TRUE.equals(zone.get("opened"))) return 2;
        return store.marked("remind", Store.num(zone.get("id")), user) ? 1 : 0;
    }

    /** is_pf 0: this user has not rated the game yet and may. */
    private Reply scoreEnable(Request r, String table) {
        int user = requireUser(r);
        Map<String, Object> game = row(table, r, "id");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_pf", store.marked("rated_" + table, Store.num(game.get("id")), user) ? 1 : 0);
        return ok(data);
    }

    /** A comment with an optional score ("" = none, else 0-5); a game takes one score per user. */
    private Reply rateAndComment(Request r, String table) {
        int user = requireUser(r);
        Map<String, Object> game = row(table, r, "id");
        String content = require(r, "content", "请输入评论内容");
        String score = r.str("score");
        int id = Store.num(game.get("id"));
        if (!score.isEmpty()) {
            double value;
            try {
                value = Double.parseDouble(score);
            } catch (NumberFormatException e) {
                throw error("评分错误");
            }
            if (value <= 0 || value > 5) throw error("评分错误");
            if (store.marked("rated_" + table, id, user)) throw error("您已经评过分了");
            store.mark("rated_" + table, id, user, true);
            ratings(game).add(value);
        }
        addComment(store, table, game, user, content);
        game.put("allpinglun", (long) Store.num(game.get("allpinglun")) + 1);
        return ok(null, "评论成功");
    }

    /** Without zan: the user's like state; with zan (1 like, 0 take back): changes it and the count. */
    private Reply favour(Request r, String table) {
        Map<String, Object> item = row(table, r, "id");
        int id = Store.num(item.get("id"));
        int zan;
        String msg = "请求成功";
        if (r.has("zan")) {
            int user = requireUser(r);
            zan = r.integer("zan", 0) == 1 ? 1 : 0;
            if (store.mark("like_" + table, id, user, zan == 1)) {
                item.put("zan", (long) Math.max(0, Store.num(item.get("zan")) + (zan == 1 ? 1 : -1)));
            }
            msg = zan == 1 ? "点赞成功" : "已取消点赞";
        } else {
            zan = store.marked("like_" + table, id, optionalUser(r)) ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("zan", zan);
        data.put("download_android", item.getOrDefault("download_android", ""));
        return ok(data, msg);
    }

    private Reply comment(Request r, String table) {
        int user = requireUser(r);
        Map<String, Object> item = row(table, r, "id");
        addComment(store, table, item, user, require(r, "content", "请输入评论内容"));
        item.put("comment", (long) Store.num(item.get("comment")) + 1);
        return ok(null, "评论成功");
    }

    static void addComment(Store store, String table, Map<String, Object> item, int user, String content) {
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", (long) store.nextId("comments"));
        comment.put("target", table + ":" + item.get("id"));
        comment.put("user", (long) user);
        comment.put("content", content);
        comment.put("addtime", Store.now());
        store.table("comments").add(comment);
    }

    private Reply report(Request r) {
        int user = requireUser(r);
        String edition = require(r, "edition", "请选择游戏版本");
        String zone = require(r, "zone", "请输入游戏区服");
        String role = require(r, "role", "请输入角色名");
        String type = require(r, "type", "请选择违规类型");
        String content = require(r, "content", "请输入举报内容");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("id", (long) store.nextId("reports"));
        report.put("user", (long) user);
        report.put("record", edition + " " + zone + " " + role + "：" + content);
        report.put("addtime", Store.now());
        report.put("status", 0L);
        report.put("type", type);
        report.put("images", new ArrayList<Object>(r.array("images")));
        report.put("video", new ArrayList<Object>(r.array("video")));
        store.table("reports").add(report);
        return ok(null, "举报已提交，我们会尽快处理");
    }

    private Reply blockFaq(Request r) {
        optionalUser(r);
        return ok(pick(store.map("violation"), "careful", "kefu"));
    }

    private Reply blockedUsers(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : store.table("blockedUsers")) {
            list.add(pick(b, "id", "logo", "edition", "zone", "role", "duration", "type", "seal_time"));
        }
        Map<String, Object> data = pick(store.map("violation"), "jsjytitle");
        data.putAll(page(list, r));
        return ok(data);
    }

    private Reply editions(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object title : store.list("editions")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("title", title);
            list.add(item);
        }
        return ok(list);
    }

    /** The user's reports, newest first. */
    private Reply reportRecords(Request r) {
        int user = requireUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> report : store.table("reports")) {
            if (Store.num(report.get("user")) == user) list.add(0, pick(report, "record", "addtime", "status"));
        }
        return ok(page(list, r));
    }

    /** Blocked accounts of an edition ("全部": any) whose account or role name is the one asked for. */
    private Reply inquiry(Request r) {
        String edition = require(r, "edition", "请选择游戏版本");
        String account = require(r, "account", "请输入游戏账号");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> b : store.table("blockedUsers")) {
            boolean inEdition = "全部".equals(edition) || edition.equals(b.get("edition"));
            if (inEdition && (account.equals(b.get("account")) || account.equals(b.get("role")))) {
                found.add(pick(b, "edition", "role", "duration", "type", "seal_time"));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("data", found);
        return ok(data, found.isEmpty() ? "该账号没有封禁记录" : "查询成功");
    }

    /** type 1 teams, 2 persons. */
    private Reply championships(Request r) {
        int type = r.integer("type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : store.table("championships")) {
            if (Store.num(c.get("type")) == type) list.add(pick(c, "id", "img", "title", "team", "logo", "images", "gzh_url"));
        }
        return ok(page(list, r));
    }

    /** type 1: new zones (NewZoneBean), type 2: zone merges (CombineZoneBean) with this user's read marks. */
    private Reply changeZones(Request r) {
        Integer user = optionalUser(r);
        List<Map<String, Object>> list = new ArrayList<>();
        if (r.integer("type", 1) == 1) {
            for (Map<String, Object> z : store.table("newZones")) list.add(newZone(z));
        } else {
            for (Map<String, Object> c : store.table("combineZones")) {
                Map<String, Object> item = pick(c, "id", "title", "addtime", "detail_url");
                item.put("read", store.marked("read", Store.num(c.get("id")), user) ? 1 : 0);
                list.add(item);
            }
        }
        return ok(page(list, r));
    }

    private Reply allRead(Request r) {
        int user = requireUser(r);
        for (Map<String, Object> c : store.table("combineZones")) store.mark("read", Store.num(c.get("id")), user, true);
        return ok(null, "已全部标为已读");
    }

    /** type 1 newest, 2 hot, 3 nostalgic. */
    private Reply versions(Request r) {
        optionalUser(r);
        int type = r.integer("type", 1);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : store.table("versions")) {
            if (type != 3 || Boolean.TRUE.equals(v.get("nostalgic"))) rows.add(v);
        }
        String order = type == 2 ? "hot" : "id";
        rows.sort(Comparator.comparingInt((Map<String, Object> v) -> Store.num(v.get(order))).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : rows) list.add(gameVersion(v));
        return ok(page(list, r));
    }
}

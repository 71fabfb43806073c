/*
 * Stand-in for the app's backend server (test class path only): the CirclesService paths. Hot
 * videos (pages, likes, shares, views, comments), temporary game rooms with the per-user joined
 * tally, guild rooms (list, rank, search, create, edit, dissolve) and the may-join check. Every room
 * is a group of the chat service (ChatCloud, the chat stand-in, in this process): a temporary room's
 * `rid` and a guild's `gid` are its group id, who is in a room is who is in that group (member counts
 * included), and a guild's name is its group's name.
 */
package com.android.box.stubserver;

import com.hyphenate.chat.ChatCloud;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CirclesApi extends Api {

    /** The chat account that owns the temporary rooms' groups. */
    static final String ROOM_ADMIN = "admin";

    CirclesApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("index/community/index", this::hotVideos);
        routes.put("index/community/share", this::share);
        routes.put("index/community/dianzan", this::favour);
        routes.put("api/community.video/view", this::view);
        routes.put("index/community/comment", this::comment);
        routes.put("index/community/is_set", this::canJoin);
        routes.put("index/community/roomlist", this::roomList);
        routes.put("index/community/joinrooms", this::joinRooms);
        routes.put("index/community/addgroup", this::addGroup);
        routes.put("index/community/editgroup", this::editGroup);
        routes.put("index/community/delgroup", this::dissolve);
    }

    /**
     * Gives the seeded accounts their chat accounts and the seeded rooms their chat groups (after the chat
     * service forgot the old ones): temporary rooms open groups of the admin, guilds groups of their owner
     * with the seeded members, members-only unless seeded with "members_only": false.
     */
    static void seedChat(Store store) {
        ChatCloud.reset();
        for (Map<String, Object> user : store.table("users")) UserApi.registerChatAccount(user);
        for (Map<String, Object> room : store.table("tempRooms")) {
            room.put("rid", ChatCloud.createGroup(ROOM_ADMIN, String.valueOf(room.get("name")), false));
        }
        for (Map<String, Object> room : store.table("guildRooms")) {
            boolean membersOnly = !Boolean.FALSE.equals(room.get("members_only"));
            String gid = ChatCloud.createGroup(chatId(store, room.get("owner")), String.valueOf(room.get("groupname")), membersOnly);
            room.put("gid", gid);
            for (Object member : members(room)) ChatCloud.addMember(gid, chatId(store, member));
        }
    }

    /** type 0 = all, else the videos of that type (1 battle reports, 2 championships). */
    private Reply hotVideos(Request r) {
        Integer user = optionalUser(r);
        int type = r.integer("type", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : store.table("hotVideos")) {
            if (type == 0 || Store.num(v.get("type")) == type) list.add(hotVideo(v, user));
        }
        return ok(page(list, r));
    }

    private Reply share(Request r) {
        optionalUser(r);
        Map<String, Object> video = row("hotVideos", r, "id");
        video.put("share", (long) Store.num(video.get("share")) + 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("share", video.get("share"));
        return ok(data, "分享成功");
    }

    /** zan 1 likes, 0 takes the like back; the count moves only when the user's like changes. */
    private Reply favour(Request r) {
        int user = requireUser(r);
        Map<String, Object> video = row("hotVideos", r, "id");
        int zan = r.integer("zan", 0) == 1 ? 1 : 0;
        if (store.mark("video_like", Store.num(video.get("id")), user, zan == 1)) {
            video.put("dianzan", (long) Math.max(0, Store.num(video.get("dianzan")) + (zan == 1 ? 1 : -1)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("zan", zan);
        return ok(data, zan == 1 ? "点赞成功" : "已取消点赞");
    }

    private Reply view(Request r) {
        optionalUser(r);
        Map<String, Object> video = row("hotVideos", r, "community_video_id");
        video.put("views", (long) Store.num(video.get("views")) + 1);
        return ok(null);
    }

    private Reply comment(Request r) {
        int user = requireUser(r);
        Map<String, Object> video = row("hotVideos", r, "id");
        GameApi.addComment(store, "video", video, user, require(r, "content", "请输入评论内容"));
        video.put("comment", (long) Store.num(video.get("comment")) + 1);
        return ok(null, "评论成功");
    }

    /** is_set 0: the chat user is in no guild yet and may join one. */
    private Reply canJoin(Request r) {
        requireUser(r);
        Map<String, Object> applicant = store.findBy("users", "chat_id", r.str("chat_id"));
        if (applicant == null) throw error("用户不存在");
        String chatId = r.str("chat_id");
        int inGuild = 0;
        for (Map<String, Object> room : store.table("guildRooms")) {
            if (ChatCloud.members(String.valueOf(room.get("gid"))).contains(chatId)) inGuild = 1;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_set", inGuild);
        return ok(data);
    }

    /** type 1: temporary rooms and the user's joined tally; type 2: guild rooms (status 1 = rank, keyword = search). */
    private Reply roomList(Request r) {
        Integer user = optionalUser(r);
        if (r.integer("type", 1) == 1) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> room : store.table("tempRooms")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", String.valueOf(room.get("id")));
                item.putAll(pick(room, "rid", "name", "logo"));
                List<String> members = ChatCloud.members(String.valueOf(room.get("rid")));
                item.put("is_set", user != null && members.contains(chatId(store, user)) ? 1 : 0);
                item.put("affiliations_count", String.valueOf(members.size()));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("rooms", user == null ? 0 : store.temporaryRooms.getOrDefault(user, 0));
            return ok(data);
        }
        List<Map<String, Object>> rooms = new ArrayList<>(store.table("guildRooms"));
        if (r.integer("status", 0) == 1) {
            rooms.sort(Comparator.comparingInt((Map<String, Object> g) -> Store.num(g.get("power"))).reversed());
        } else {
            rooms.sort(Comparator.comparingInt((Map<String, Object> g) -> Store.num(g.get("id"))).reversed());
        }
        String keyword = r.str("keyword").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> room : rooms) {
            String name = String.valueOf(room.get("groupname")).toLowerCase(Locale.ROOT);
            if (keyword.isEmpty() || name.contains(keyword) || keyword.equals(String.valueOf(room.get("gid")))) {
                list.add(roomData(room, user));
            }
        }
        Map<String, Object> data = pick(store.map("guild"), "title", "month_bonus", "year_bonus");
        data.putAll(page(list, r));
        return ok(data);
    }

    /** type 1: the user joined one more temporary room, 2: left one. */
    private Reply joinRooms(Request r) {
        int user = requireUser(r);
        int type = r.integer("type", 0);
        if (type != 1 && type != 2) throw error("操作类型错误");
        int count = store.temporaryRooms.getOrDefault(user, 0) + (type == 1 ? 1 : -1);
        count = Math.max(0, Math.min(store.table("tempRooms").size(), count));
        store.temporaryRooms.put(user, count);
        return ok(null, type == 1 ? "加入成功" : "已退出");
    }

    private Reply addGroup(Request r) {
        int user = requireUser(r);
        for (Map<String, Object> room : store.table("guildRooms")) {
            if (Store.num(room.get("owner")) == user) throw error("每个用户只能创建一个公会");
        }
        Map<String, Object> room = new LinkedHashMap<>();
        int id = store.nextId("guildRooms");
        room.put("id", (long) id);
        String name = require(r, "groupname", "请输入公会名称");
        room.put("owner", (long) user);
        room.put("groupname", name);
        room.put("logo", require(r, "logo", "请上传公会图标"));
        room.put("img", require(r, "img", "请上传公会封面"));
        room.put("aim", r.str("aim"));
        room.put("yy", r.str("yy"));
        room.put("gid", ChatCloud.createGroup(chatId(store, user), name, true));
        room.put("maxusers", "200");
        room.put("power", 0L);
        store.table("guildRooms").add(room);
        return ok(null, "公会创建成功");
    }

    private Reply editGroup(Request r) {
        Map<String, Object> room = ownRoom(r);
        if (r.has("groupname")) {
            room.put("groupname", require(r, "groupname", "请输入公会名称"));
            ChatCloud.renameGroup(String.valueOf(room.get("gid")), r.str("groupname"));
        }
        for (String field : fields("aim", "logo", "img", "yy")) {
            if (r.has(field)) room.put(field, r.str(field));
        }
        return ok(null, "公会信息已修改");
    }

    private Reply dissolve(Request r) {
        Map<String, Object> room = ownRoom(r);
        store.table("guildRooms").remove(room);
        ChatCloud.destroyGroup(String.valueOf(room.get("gid")));
        return ok(null, "公会已解散");
    }

    private Map<String, Object> ownRoom(Request r) {
        int user = requireUser(r);
        Map<String, Object> room = store.findBy("guildRooms", "gid", require(r, "gid", "公会不存在"));
        if (room == null) throw error("公会不存在");
        if (Store.num(room.get("owner")) != user) throw error("只有会长可以操作");
        return room;
    }

    /** RoomData; is_set 0 not joined, 1 member, 3 president. */
    private Map<String, Object> roomData(Map<String, Object> room, Integer user) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", String.valueOf(room.get("id")));
        item.put("is_set", user == null ? 0 : membership(room, user));
        Map<String, Object> owner = store.find("users", Store.num(room.get("owner")));
        item.put("nice_name", owner == null ? "" : owner.get("nice_name"));
        item.putAll(pick(room, "gid", "groupname", "logo", "img", "aim", "yy"));
        item.put("affiliations_count", String.valueOf(ChatCloud.members(String.valueOf(room.get("gid"))).size()));
        item.put("maxusers", String.valueOf(room.get("maxusers")));
        return item;
    }

    private int membership(Map<String, Object> room, int user) {
        if (Store.num(room.get("owner")) == user) return 3;
        return ChatCloud.members(String.valueOf(room.get("gid"))).contains(chatId(store, user)) ? 1 : 0;
    }

    /** A user's chat account. */
    private static String chatId(Store store, Object user) {
        Map<String, Object> row = store.find("users", Store.num(user));
        return row == null ? "" : String.valueOf(row.get("chat_id"));
    }

    /** The seeded members (user ids) of a guild. */
    @SuppressWarnings("unchecked")
    private static List<Object> members(Map<String, Object> room) {
        Object value = room.get("members");
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }
}

/*
 * Stand-in for the app's own backend: the home screen (tags, room lists, banners, headlines, sign-in,
 * search, favourite rooms) and rooms (open, get, enter, leave, close, update, password, admins,
 * blacklist, mute, kick, settings) as HomeModel, RoomBaseModel, RoomSettingModel and LiveApi call them; the
 * activity and report pages that the app's web view opens.
 */
package com.dratavan.stub.backend;

import com.dratavan.stub.backend.BackendServer.Fail;
import com.dratavan.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.stub.ImServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dratavan.stub.backend.BackendServer.arr;
import static com.dratavan.stub.backend.BackendServer.obj;
import static com.dratavan.stub.backend.BackendServer.on;
import static com.dratavan.stub.backend.BackendServer.page;
import static com.dratavan.stub.backend.BackendServer.store;

final class HomeRoomApi {

    /** A member's roles in a room are bits of one number, so a muted manager stays a manager. */
    static final int ROLE_ADMIN = 1;
    static final int ROLE_BLACK = 4;
    static final int ROLE_MUTE = 2;

    /** room/update fields stored as given. */
    private static final String[] ROOM_FIELDS = {"title", "roomDesc", "introduction", "roomPwd", "roomTag", "avatar",
            "backPic", "richGroup", "welcomeContent"};
    private static final String[] ROOM_INTS = {"tagId", "audioQuality", "hasWelcomeRobot"};
    private static final String[] ROOM_FLAGS = {"hasAnimationEffect", "boxMsgClose", "closeQuicklyReply",
            "giftRecordSwitch", "roomRedPacketClose"};

    private static final List<JsonObject> feedback = new ArrayList<>();
    /** room uid -> visitor uid -> time of the last entry, in entry order */
    private static final Map<Long, Map<Long, Long>> visitors = new HashMap<>();

    private HomeRoomApi() {
    }

    static void register() {
        feedback.clear();
        visitors.clear();
        // ---- start: configuration and version (InitialModel, VersionModel, VersionChecker) ----
        on("GET", r -> {
            JsonObject seed = store().seed;
            JsonObject hall = store().rooms.get(seed.get("publicChatRoomUid").getAsLong());
            return obj("exchangeGoldRate", seed.get("exchangeRate"), "exchangeRate", seed.get("exchangeRate"),
                    "openBoxSwitch", true, "openBoxSwitchLevelNo", 0, "turnTableSwitch", true, "showMoment", true,
                    "wxZfSwitch", false, "aliZfSwitch", false, "fastZfSwitch", false, "miniAppZfSwitch", false,
                    "webHostName", BackendServer.url(), "publicChatRoomUid", seed.get("publicChatRoomUid").getAsString(),
                    "publicChatRoomId", hall == null ? 0 : hall.get("roomId").getAsLong(), "publicChatRoomLevelNo", 0,
                    "verifyPhoneBind", false, "momentsCertificationSwitch", false, "roomRandomRange", "1,100",
                    "faceJson", obj("faces", faces()), "rights", new JsonArray());
        }, "client/init", "client/configure");
        on("GET", r -> {
            String latest = store().seed.get("latestVersion").getAsString();
            boolean old = compareVersions(r.str("version", "currentVersion", "appVersion"), latest) < 0;
            return obj("status", old ? 4 : 1, "updateVersion", latest, "updateVersionDesc", old ? Store.str(store().seed, "latestNotes") : "",
                    "updateDownloadLink", old ? BackendServer.url() + "download/cutesound-" + latest + ".apk" : "");
        }, "version/get", "appversion/get");
        on("GET", "download/{file}", r -> { // the package of the latest version (a stand-in's package: its name and version)
            String latest = store().seed.get("latestVersion").getAsString();
            if (!r.var(0).equals("cutesound-" + latest + ".apk")) {
                throw new Fail(404, "文件不存在");
            }
            return new BackendServer.Bytes(("cutesound " + latest).getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    "application/vnd.android.package-archive");
        });
        on("GET", "activity/page/{id}", r -> { // an activity's page (a row of the activity centre): its name and text
            for (JsonElement e : store().seedList("banners")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("bannerId").getAsString().equals(r.var(0))) {
                    return BackendServer.Bytes.page(Store.str(b, "bannerName"), Store.str(b, "content"));
                }
            }
            throw new Fail(404, "活动不存在");
        });
        // the report page (举报 of a user, a chat or a moment): a form on the user, its ticket from the app's bridge
        // (androidJsObj.getTicket); sent, it files the report as user/report does and answers how it went
        on("GET", "wanpi/app/reportCenter", r -> {
            JsonObject target = r.user("reportUid");
            StringBuilder form = new StringBuilder("<form method=\"post\" action=\"/wanpi/app/reportCenter/\">"
                    + "<input type=\"hidden\" name=\"reportUid\" value=\"" + target.get("uid").getAsString() + "\">"
                    + "<input type=\"hidden\" name=\"reportType\" value=\"" + r.integer(0, "reportType") + "\">"
                    + "<input type=\"hidden\" name=\"ticket\" id=\"ticket\">");
            for (String reason : new String[]{"色情低俗", "广告骚扰", "人身攻击", "诈骗", "其他"}) {
                form.append("<p><label><input type=\"radio\" name=\"reason\" value=\"").append(reason)
                        .append("\" required> ").append(reason).append("</label></p>");
            }
            form.append("<button type=\"submit\">提交</button></form><script>document.getElementById('ticket').value"
                    + " = window.androidJsObj ? androidJsObj.getTicket() : '';</script>");
            return BackendServer.Bytes.page("举报", "举报 " + Store.str(target, "nick") + " 的原因：" + form);
        });
        on("POST", "wanpi/app/reportCenter", r -> {
            try {
                UserApi.report(r);
                return BackendServer.Bytes.page("举报成功", "已收到你对 " + Store.str(r.user("reportUid"), "nick") + " 的举报，我们会尽快处理。");
            } catch (Fail f) {
                return BackendServer.Bytes.page("举报失败", f.getMessage());
            }
        });
        on("GET", "domain", r -> obj("domain", BackendServer.url()));
        // ---- home ----
        BackendServer.Handler tags = r -> store().seedList("tags");
        on("*", tags, "room/tag/v2/top", "room/tag/all");
        // the home "更多" page: one section per tag with the open rooms of that tag (HomeMoreList)
        on("GET", "more", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> rooms = store().openRooms(UserApi.viewer(r));
            for (JsonElement t : store().seedList("tags")) {
                JsonObject tag = t.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject room : rooms) {
                    if (room.get("tagId").getAsString().equals(tag.get("id").getAsString())) {
                        list.add(room);
                    }
                }
                if (list.size() > 0) {
                    out.add(obj("tagId", tag.get("id"), "tagName", tag.get("name"), "list", list));
                }
            }
            return out;
        });
        on("*", r -> page(byTag(r), r), "home/v2/tagindex", "home/fun/tag/list");
        on("GET", r -> page(store().openRooms(UserApi.viewer(r)), r), "home/fun/tag/hot", "home/fun/recommend",
                "home/v2/list");
        on("GET", "home/v2/hotindex", r -> {
            List<JsonObject> rooms = store().openRooms(UserApi.viewer(r));
            JsonArray p = page(rooms, r);
            return obj("listRoom", p, "rooms", p, "hotRooms", p, "banners", banners(),
                    "tags", store().seedList("tags"));
        });
        on("GET", "home/fun/rooms", r -> {
            List<JsonObject> rooms = store().openRooms(UserApi.viewer(r));
            return obj("tops", arr(rooms.subList(0, Math.min(3, rooms.size()))),
                    "heatRooms", arr(rooms.subList(Math.min(3, rooms.size()), rooms.size())));
        });
        on("GET", "home/fun/view", r -> obj("banners", banners(), "tags", store().seedList("tags"),
                "rooms", arr(store().openRooms(UserApi.viewer(r)))));
        on("GET", "banner/list", r -> banners());
        on("GET", "banner/{bannerType}", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : banners()) {
                if (b.getAsJsonObject().get("bannerType").getAsString().equals(r.var(0))) {
                    out.add(b);
                }
            }
            return out;
        });
        on("GET", "home/personal/view", r -> obj("banner", banners()));
        on("GET", "activity/query", r -> new JsonArray());
        on("POST", "feedback", r -> {
            if (r.str("feedbackDesc") == null) {
                throw new Fail(400, "请填写反馈内容");
            }
            feedback.add(obj("uid", r.me(), "feedbackDesc", r.str("feedbackDesc"), "contact", r.str("contact")));
            return "ok";
        });
        // the home fun records (FunHeadlinesInfo): 6 headlines = gifts sent in rooms, 5 = red packets
        // sent in rooms, 4 = PK records (this stand-in keeps none)
        on("GET", "headlines/list", r -> {
            int type = r.integer(6, "type");
            List<JsonObject> from = new ArrayList<>();
            if (type == 6) {
                from.addAll(store().giftRecords);
            } else if (type == 5) {
                List<JsonObject> packets = new ArrayList<>(store().redPackets.values());
                java.util.Collections.reverse(packets);
                from.addAll(packets);
            }
            JsonArray out = new JsonArray();
            for (JsonObject g : from) {
                if (out.size() < 20 && g.has("roomUid") && !g.get("roomUid").isJsonNull()
                        && g.get("roomUid").getAsLong() > 0) {
                    JsonObject rec = BackendServer.copy(g);
                    rec.addProperty("type", type);
                    out.add(rec);
                }
            }
            return out;
        });
        on("POST", "checkIn/list", r -> {
            JsonObject u = store().user(r.me());
            return obj("receivedDay", u.has("checkInDays") ? u.get("checkInDays").getAsInt() : 0,
                    "checkIn", today().equals(Store.str(u, "checkInDate")), "checkInConfigs", store().seedList("checkInAwards"));
        });
        on("POST", "checkIn/receiveAward", r -> {
            long uid = r.me();
            JsonObject u = store().user(uid);
            if (today().equals(Store.str(u, "checkInDate"))) {
                throw new Fail(1420, "今天已签到");
            }
            int days = (u.has("checkInDays") ? u.get("checkInDays").getAsInt() : 0) % 7 + 1;
            u.addProperty("checkInDays", days);
            u.addProperty("checkInDate", today());
            JsonObject award = store().seed.getAsJsonArray("checkInAwards").get(days - 1).getAsJsonObject();
            double redDiamond = award.get("redDiamond").getAsDouble();
            store().pay(uid, "redDiamond", redDiamond);
            store().bill(uid, GiftPayApi.BILL_AWARD, "redDiamond", redDiamond, "签到奖励", 0);
            return obj("checkInConfig", award, "loginDay", days);
        });
        BackendServer.Handler searchRooms = r -> {
            String key = r.need("key");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject room : store().openRooms(UserApi.viewer(r))) {
                if (Store.str(room, "title").contains(key) || Store.str(room, "erbanNo").equals(key)) {
                    // the names SearchRoomInfo reads
                    room.addProperty("roomTitle", Store.str(room, "title"));
                    room.addProperty("roomAvatar", Store.str(room, "avatar"));
                    room.addProperty("olineNum", room.get("onlineNum").getAsInt());
                    out.add(room);
                }
            }
            return page(out, r);
        };
        on("GET", searchRooms, "search/v2/room", "search/room");
        on("GET", "user/favorite/room/list", r -> {
            long me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (long room : store().favorites.getOrDefault(me, Set.of())) {
                JsonObject v = store().roomView(room, me);
                if (permit(v) != (r.integer(0, "isPermitRoom") == 2 ? 2 : 1)) { // the kind asked: 2 common rooms, else licence ones
                    continue;
                }
                v.addProperty("heat", String.valueOf(v.get("giftCount").getAsLong()));
                out.add(0, v);
            }
            return page(out, r);
        });
        on("POST", "user/favorite/room/add", r -> {
            long room = store().room(r.lng(0, "roomUid")).get("uid").getAsLong();
            store().favorites.computeIfAbsent(r.me(), k -> new LinkedHashSet<>()).add(room);
            return "ok";
        });
        on("POST", "user/favorite/room/remove", r -> {
            if (!store().favorites.getOrDefault(r.me(), new LinkedHashSet<>()).remove(r.lng(0, "roomUid"))) {
                throw new Fail(404, "未收藏该房间");
            }
            return "ok";
        });

        // ---- rooms ----
        on("POST", "room/open", r -> {
            long uid = r.me();
            if (store().rooms.containsKey(uid) && store().rooms.get(uid).get("valid").getAsBoolean()) {
                throw new Fail(1500, "房间已开启，请先退出"); // the client closes it (room/close) and opens again
            }
            JsonObject f = new JsonObject();
            copyFields(r, f);
            if (r.str("type") != null) {
                f.addProperty("type", r.integer(3, "type"));
            }
            store().openRoom(uid, f);
            return store().roomView(uid, uid);
        });
        // a user who never opened a room has none: success without data (the client then opens one)
        on("GET", "room/get", r -> store().rooms.containsKey(r.lng(0, "roomUid", "uid"))
                ? syncChatRoom(r.lng(0, "roomUid", "uid"), UserApi.viewer(r)) : null);
        on("GET", "userroom/get", r -> {
            Long room = store().userInRoom.get(r.lng(0, "uid"));
            return room == null ? null : store().roomView(room, UserApi.viewer(r));
        });
        on("POST", "userroom/in", r -> {
            long me = r.me();
            long roomUid = enter(me, r.lng(0, "roomUid"));
            JsonObject v = store().roomView(roomUid, me);
            JsonObject top = GiftPayApi.topSender(roomUid);
            return obj("uid", roomUid, "roomId", v.get("roomId"), "title", v.get("title"), "gender", v.get("gender"),
                    "isFavor", v.get("isFavorite"), "isPermitRoom", permit(v), "kryptonRankVo", top,
                    "miniRank", new JsonArray(), "miniWealthRank", new JsonArray(), "redPacketList", SocialApi.roomPackets(roomUid, me));
        });
        // the visitors of a room (RoomVisitorListActivity): who entered it, the latest first
        on("GET", "room/visitor/list", r -> {
            long me = 0; // RoomVisitorViewModel asks with the room only (no ticket): no viewer's relations
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Long, Long> e : visitors.getOrDefault(r.lng(0, "roomUid"), Map.of()).entrySet()) {
                JsonObject v = store().userView(e.getKey(), me);
                v.addProperty("visitedTime", e.getValue());
                list.add(0, v);
            }
            return page(list, r);
        });
        on("POST", "userroom/inV2", r -> {
            long me = r.me();
            return store().roomView(enter(me, r.lng(0, "roomUid")), me);
        });
        on("POST", r -> {
            store().leaveRoom(r.me());
            return "ok";
        }, "userroom/out", "userroom/outV2");
        on("POST", "room/close", r -> {
            long me = r.me();
            JsonObject room = store().room(me);
            room.addProperty("valid", false);
            for (long u : new ArrayList<>(store().roomOnline.getOrDefault(me, Set.of()))) {
                store().leaveRoom(u);
            }
            return "ok";
        });
        on("POST", "room/update", r -> update(r, r.lng(r.me(), "roomUid"), true));
        on("POST", "room/updateByAdmin", r -> update(r, r.lng(0, "roomUid"), false));
        on("POST", "room/passwd/check", r -> {
            JsonObject room = store().room(r.lng(0, "roomUid"));
            String pwd = Store.str(room, "roomPwd");
            if (!pwd.isEmpty() && !Store.plain(pwd).equals(Store.plain(r.str("roomPwd")))) {
                throw new Fail(1501, "房间密码错误");
            }
            return "ok";
        });
        on("POST", "room/cleanScreen", r -> {
            JsonObject room = byRoomId(r.lng(0, "roomId"));
            manager(r.me(), room.get("uid").getAsLong());
            room.addProperty("cleanScreenTime", store().now());
            return store().roomView(room.get("uid").getAsLong(), r.me());
        });
        on("POST", "room/setCloseScreen", r -> {
            JsonObject room = byRoomId(r.lng(0, "roomId"));
            manager(r.me(), room.get("uid").getAsLong());
            room.addProperty("isCloseScreen", r.bool("isCloseScreen"));
            return store().roomView(room.get("uid").getAsLong(), r.me());
        });
        on("POST", "room/isClose/redPacketNotice", r -> {
            JsonObject room = store().room(r.lng(0, "roomUid"));
            manager(r.me(), room.get("uid").getAsLong());
            room.addProperty("isCloseServerRedPacketNotice", r.bool("flag"));
            return "ok";
        });
        on("POST", r -> flag(r, "leaveMode", true), "room/leave/mode/open");
        on("POST", r -> flag(r, "leaveMode", false), "room/leave/mode/close");
        on("POST", "room/dating/enable", r -> {
            JsonObject room = store().room(r.lng(0, "roomUid"));
            manager(r.me(), room.get("uid").getAsLong());
            room.addProperty("enableDating", r.integer(0, "flag"));
            return "ok";
        });
        on("POST", "room/dating/signup", r -> {
            JsonObject room = store().room(r.lng(0, "roomUid"));
            room.addProperty("signupCount", (room.has("signupCount") ? room.get("signupCount").getAsInt() : 0) + 1);
            return "ok";
        });
        on("GET", "room/dating/isVip", r -> obj("isVip", store().user(r.me()).has("nobleUsers")));
        on("GET", "room/queryMembersByRole", r -> {
            long roomUid = r.lng(0, "roomUid");
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : roles(roomUid).entrySet()) {
                int role = (e.getValue() & ROLE_ADMIN) != 0 && r.bool("manager") ? ROLE_ADMIN
                        : (e.getValue() & ROLE_BLACK) != 0 && r.bool("blacklist") ? ROLE_BLACK
                        : (e.getValue() & ROLE_MUTE) != 0 && r.bool("mute") ? ROLE_MUTE : 0;
                if (role != 0) {
                    JsonObject c = store().card(e.getKey());
                    c.addProperty("account", String.valueOf(e.getKey()));
                    c.addProperty("accid", String.valueOf(e.getKey())); // NimMembersInfo's name
                    c.addProperty("role", role);
                    c.add("avator", c.get("avatar")); // NimMembersInfo's names, its type the chat room's role
                    c.addProperty("type", role == ROLE_ADMIN ? "MANAGER" : role == ROLE_MUTE ? "LIMITED" : "BLACK");
                    out.add(c);
                }
            }
            if (r.bool("creator")) {
                JsonObject c = store().card(roomUid);
                c.addProperty("accid", String.valueOf(roomUid));
                c.addProperty("type", "CREATOR");
                out.add(0, c);
            }
            return arr(out);
        });
        on("GET", "room/admin", r -> {
            List<JsonObject> out = new ArrayList<>();
            roles(r.lng(0, "roomUid")).forEach((u, role) -> {
                if ((role & ROLE_ADMIN) != 0) {
                    JsonObject card = store().card(u);
                    card.addProperty("role", 2);
                    out.add(card);
                }
            });
            return page(out, r);
        });
        on("POST", "room/admin/set", r -> role(r, ROLE_ADMIN, true));
        on("POST", "room/admin/release", r -> role(r, ROLE_ADMIN, false));
        on("POST", "room/admin/setMute", r -> role(r, ROLE_MUTE, r.bool("mute")));
        on("POST", "room/admin/setBlacklist", r -> role(r, ROLE_BLACK, r.bool("blacklist")));
        ImServer.get().onMuted(m -> { // a mute made on the chat room itself (禁言名单's 解除禁言): the role bits follow it
            synchronized (store()) {
                for (JsonObject room : store().rooms.values()) {
                    if (room.get("roomId").getAsString().equals(m.getRoomId())) {
                        Map<Long, Integer> roles = roles(room.get("uid").getAsLong());
                        long uid = Long.parseLong(m.getAccount());
                        int now = roles.getOrDefault(uid, 0) & ~ROLE_MUTE | (m.isMuted() ? ROLE_MUTE : 0);
                        if (now != 0) {
                            roles.put(uid, now);
                        } else {
                            roles.remove(uid);
                        }
                    }
                }
            }
        });
        on("POST", "userroom/kick", r -> {
            long roomUid = r.lng(0, "roomUid");
            manager(r.me(), roomUid);
            if (!roomUid_has(roomUid, r.lng(0, "micUid"))) {
                throw new Fail(404, "用户不在房间内");
            }
            store().leaveRoom(r.lng(0, "micUid"));
            return "ok";
        });
        on("POST", r -> countdown(r, true), "room/mic/countdown/start");
        on("POST", r -> countdown(r, false), "room/mic/countdown/stop");
        on("*", "room/noticeAfterOperation", r -> {
            long roomUid = r.lng(0, "roomUid");
            manager(r.me(), roomUid);
            return obj("roomUid", roomUid, "targetUid", r.lng(0, "targetUid"), "type", r.integer(0, "type"),
                    "duration", r.integer(0, "duration"), "targetNick", Store.str(store().card(r.lng(0, "targetUid")), "nick"));
        });
        on("POST", "basicusers/record", r -> {
            long me = r.me();
            long roomUid = r.lng(0, "roomUid");
            if (roomUid != 0 && store().rooms.containsKey(roomUid)) {
                JsonObject room = store().room(roomUid);
                room.addProperty("visitCount", (room.has("visitCount") ? room.get("visitCount").getAsLong() : 0) + 1);
                return store().roomView(roomUid, me);
            }
            return "ok";
        });
        on("POST", "room/personal/push", r -> {
            JsonObject room = store().room(r.lng(0, "roomUid"));
            room.addProperty("pushText", r.str("text"));
            return "ok";
        });
        on("GET", "room/calculateHotValue", r -> String.valueOf(r.lng(0, "value") * 10));
        on("GET", "room/mic/list", r -> store().seedList("micNames"));
    }

    /** The seed's banners; one without a picture shows a placeholder picture of this server. */
    static JsonArray banners() {
        JsonArray banners = store().seedList("banners");
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            if (Store.str(b, "bannerPic").isEmpty()) {
                b.addProperty("bannerPic", placeholder("banner" + b.get("bannerId").getAsString()));
            }
        }
        return banners;
    }

    /** The seed's faces of the room's face panel; each frame a plain picture served here (face<id>_<frame>.png). */
    static JsonArray faces() {
        JsonArray faces = store().seedList("faces");
        for (JsonElement e : faces) {
            e.getAsJsonObject().addProperty("facePathPrefix", placeholder("face" + e.getAsJsonObject().get("id").getAsString()));
        }
        return faces;
    }

    /** The room's kind: 1 a licence room, 2 a common one (a room the seed doesn't mark). */
    static int permit(JsonObject room) {
        return room.has("isPermitRoom") ? room.get("isPermitRoom").getAsInt() : 2;
    }

    /** A plain picture of one colour served here (UserApi's avatar/{id}). */
    static String placeholder(String name) {
        return BackendServer.url() + "avatar/" + name;
    }

    /** Compares dotted version names by their numbers ("1.0.9" < "1.0.10"); a missing one is oldest. */
    static int compareVersions(String a, String b) {
        if (a == null) {
            return -1;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Store.parseLong(x[i].replaceAll("\\D", ""), 0) : 0;
            long q = i < y.length ? Store.parseLong(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    static String today() {
        return java.time.LocalDate.now().toString();
    }

    private static List<JsonObject> byTag(Req r) {
        long tag = r.lng(0, "tagId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : store().openRooms(UserApi.viewer(r))) {
            if (tag == 0 || room.get("tagId").getAsLong() == tag) {
                out.add(room);
            }
        }
        return out;
    }

    private static void copyFields(Req r, JsonObject f) {
        for (String k : ROOM_FIELDS) {
            if (r.params.containsKey(k)) {
                f.addProperty(k, r.str(k) == null ? "" : r.str(k));
            }
        }
        for (String k : ROOM_INTS) {
            if (r.str(k) != null) {
                f.addProperty(k, r.integer(0, k));
            }
        }
        for (String k : ROOM_FLAGS) {
            if (r.str(k) != null) {
                f.addProperty(k, r.bool(k));
            }
        }
    }

    private static Object update(Req r, long roomUid, boolean owner) {
        long me = r.me();
        JsonObject room = store().room(roomUid);
        if (owner ? roomUid != me : !isManager(me, roomUid)) {
            throw new Fail(403, "没有权限");
        }
        copyFields(r, room);
        JsonObject view = syncChatRoom(roomUid, me);
        ImServer.get().notifyChatRoomInfoUpdated(room.get("roomId").getAsString(), String.valueOf(me),
                roomInfoNotice(1, "roomInfo", store().roomView(roomUid, 0).toString()));
        return view;
    }

    /**
     * The room's IM chat room (opened with the owner as creator) carries what the client reads on
     * entering: "roomInfo" (the room as room/get gives it) and "micQueue" (seat -1 of the owner,
     * seats 0-7 and the VIP seat 8, each a RoomMicInfo with its lock and mute state).
     */
    static JsonObject syncChatRoom(long roomUid, long viewer) {
        JsonObject room = store().room(roomUid);
        String roomId = room.get("roomId").getAsString();
        JsonObject queue = new JsonObject();
        for (int p = -1; p <= 8; p++) {
            queue.addProperty(String.valueOf(p), micInfo(room, p).toString());
        }
        Map<String, Object> ext = new HashMap<>();
        ext.put("roomInfo", store().roomView(roomUid, 0).toString());
        ext.put("micQueue", queue.toString());
        ImServer.get().putChatRoom(roomId, Store.str(room, "title"), String.valueOf(roomUid));
        ImServer.get().setChatRoomExtension(roomId, ext);
        return store().roomView(roomUid, viewer);
    }

    static JsonObject micInfo(JsonObject room, int position) {
        String key = String.valueOf(position);
        boolean lock = room.has("micLocks") && room.getAsJsonObject("micLocks").has(key)
                && room.getAsJsonObject("micLocks").get(key).getAsInt() == 1;
        boolean mute = room.has("micMutes") && room.getAsJsonObject("micMutes").has(key)
                && room.getAsJsonObject("micMutes").get(key).getAsInt() == 1;
        return obj("position", position, "micLock", lock, "micMute", mute, "vip", position == 8);
    }

    /** The extension of a chat-room info notice: type 1 room info, 2 one seat ("micInfo"). */
    static Map<String, Object> roomInfoNotice(int type, String key, String json) {
        Map<String, Object> ext = new HashMap<>();
        ext.put("type", type);
        ext.put(key, json);
        return ext;
    }

    private static long enter(long me, long roomUid) {
        JsonObject room = store().room(roomUid);
        if (!room.get("valid").getAsBoolean()) {
            throw new Fail(1503, "房间已关闭");
        }
        if ((roles(roomUid).getOrDefault(me, 0) & ROLE_BLACK) != 0) {
            throw new Fail(1502, "你已被拉黑，不能进入该房间");
        }
        store().leaveRoom(me);
        Map<Long, Long> seen = visitors.computeIfAbsent(roomUid, k -> new LinkedHashMap<>());
        seen.remove(me);
        seen.put(me, store().now());
        store().userInRoom.put(me, roomUid);
        store().roomOnline.computeIfAbsent(roomUid, k -> new LinkedHashSet<>()).add(me);
        return roomUid;
    }

    private static boolean roomUid_has(long roomUid, long uid) {
        return store().roomOnline.getOrDefault(roomUid, Set.of()).contains(uid);
    }

    private static JsonObject byRoomId(long roomId) {
        for (JsonObject room : store().rooms.values()) {
            if (room.get("roomId").getAsLong() == roomId) {
                return room;
            }
        }
        throw new Fail(1404, "房间不存在");
    }

    static Map<Long, Integer> roles(long roomUid) {
        return store().roomRoles.computeIfAbsent(roomUid, k -> new HashMap<>());
    }

    static boolean isManager(long uid, long roomUid) {
        return uid == roomUid || (roles(roomUid).getOrDefault(uid, 0) & ROLE_ADMIN) != 0;
    }

    static void manager(long uid, long roomUid) {
        store().room(roomUid);
        if (!isManager(uid, roomUid)) {
            throw new Fail(403, "没有权限");
        }
    }

    private static Object role(Req r, int role, boolean set) {
        long roomUid = r.lng(0, "roomUid");
        long me = r.me();
        if (role == ROLE_ADMIN ? me != roomUid : !isManager(me, roomUid)) {
            throw new Fail(403, "没有权限");
        }
        long target = r.user("targetUid").get("uid").getAsLong();
        if (target == roomUid) {
            throw new Fail(403, "不能操作房主");
        }
        int had = roles(roomUid).getOrDefault(target, 0);
        if (set) {
            roles(roomUid).put(target, had | role);
            if (role == ROLE_BLACK && roomUid_has(roomUid, target)) {
                store().leaveRoom(target);
            }
        } else if ((had & ~role) != 0) {
            roles(roomUid).put(target, had & ~role);
        } else {
            roles(roomUid).remove(target);
        }
        if (role == ROLE_BLACK) { // the server puts the member on the chat room's blacklist too (kicked out, seat freed)
            ImServer.get().markBlackListAs(String.valueOf(me), set, store().room(roomUid).get("roomId").getAsString(), String.valueOf(target));
        } else if (role == ROLE_MUTE) { // and mutes (or unmutes) the chat room's member: his room texts are refused
            ImServer.get().markMutedAs(String.valueOf(me), set, store().room(roomUid).get("roomId").getAsString(), String.valueOf(target));
        } else if (role == ROLE_ADMIN) { // and makes (or unmakes) the chat room's member a manager: the room is told
            ImServer.get().markManagerAs(String.valueOf(me), set, store().room(roomUid).get("roomId").getAsString(), String.valueOf(target));
        }
        return "ok";
    }

    private static Object flag(Req r, String field, boolean value) {
        long roomUid = r.lng(0, "roomUid");
        manager(r.me(), roomUid);
        store().room(roomUid).addProperty(field, value);
        return "ok";
    }

    private static Object countdown(Req r, boolean start) {
        long roomUid = r.lng(0, "roomUid");
        manager(r.me(), roomUid);
        JsonObject room = store().room(roomUid);
        JsonObject c = room.has("micCountdown") ? room.getAsJsonObject("micCountdown") : new JsonObject();
        String pos = String.valueOf(r.integer(0, "position"));
        if (start) {
            c.add(pos, obj("targetUid", r.lng(0, "targetUid"), "seconds", r.integer(0, "seconds"),
                    "startTime", store().now()));
        } else {
            c.remove(pos);
        }
        room.add("micCountdown", c);
        return "ok";
    }
}

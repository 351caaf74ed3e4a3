/*
 * Stand-in for the app's own backend: users (UserModel.Api, the user parts of LiveApi and of the
 * view models): user info read and changed, photos, labels, follows and fans, visitors, remarks,
 * payment and teenager passwords, search and recommendations.
 */
package com.dratavan.stub.backend;

import com.dratavan.stub.backend.BackendServer.Fail;
import com.dratavan.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

/**
 * Binds request handlers by method and path through on() in register(); each handler reads the
 * request through Req, reads or changes the shared in-memory Store from store(), and returns JSON,
 * a string or bytes, or throws Fail with a code and a message. Follows are kept as a set of
 * followed uids per user, and friends, the focusStatus values and recommendations are worked out
 * from those sets when asked. Visits are kept per visited user as an ordered map from visitor to
 * time. Uploads live in the static files map, which file/{id} serves back and which register()
 * clears first.
 */
final class UserApi {

    /** Form fields of user/v2/update that are stored as given (name in the form = name in UserInfo). */
    private static final String[] EDITABLE = {"birth", "nick", "avatar", "signture", "userVoice", "voiceDura",
            "region", "userDesc", "emotion"};

    private UserApi() {
    }

    /** The uid of the ticket's owner, or 0 (for answers that depend on who looks). */
    static long viewer(Req r) {
        Long v = store().ticketOwner(r.str("ticket", "pub_ticket"));
        return v == null ? 0 : v;
    }

    static void register() {
        files.clear();
        on("GET", "user/get", r -> store().userView(r.user("uid", "queryUid").get("uid").getAsLong(), viewer(r)));
        on("GET", "room/user/get", r -> {
            long target = r.user("targetUid").get("uid").getAsLong();
            long roomUid = r.lng(0, "roomUid");
            JsonObject v = store().userView(target, r.me());
            // the user's role in the room, as the card reads it: 3 owner, 2 manager, 0 anyone else
            v.addProperty("role", target == roomUid ? 3 : HomeRoomApi.isManager(target, roomUid) ? 2 : 0);
            return v;
        });
        on("GET", "search/user", r -> {
            List<JsonObject> found = search(r.need("key"));
            if (found.isEmpty()) {
                throw new Fail(404, "用户不存在");
            }
            return found.get(0);
        });
        on("GET", r -> page(search(r.need("key")), r), "search/v2/user");
        on("GET", "user/list", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.need("uids").split(",")) {
                JsonObject u = store().user(Store.parseLong(id, 0));
                if (u != null) {
                    out.add(store().userView(u.get("uid").getAsLong(), 0));
                }
            }
            return out;
        });
        on("POST", "user/v2/update", r -> {
            long uid = r.me();
            JsonObject u = store().user(uid);
            for (String k : EDITABLE) {
                if (r.str(k) != null) {
                    u.addProperty(k, r.str(k));
                }
            }
            if (r.str("gender") != null) {
                if (u.get("gender").getAsInt() != 0 && u.get("gender").getAsInt() != r.integer(0, "gender")) {
                    throw new Fail(1410, "性别不能修改");
                }
                u.addProperty("gender", r.integer(0, "gender"));
            }
            if (r.str("birth") != null) {
                u.addProperty("birthStr", r.str("birth"));
                u.addProperty("birth", java.time.LocalDate.parse(r.str("birth").trim()).atStartOfDay(java.time.ZoneId.systemDefault())
                        .toInstant().toEpochMilli()); // the app reads birth as milliseconds, sends it as a date
            }
            if (u.get("newUser").getAsBoolean()) { // the profile's completion: the inviter is the user of the share code given
                for (JsonObject x : store().users.values()) {
                    String code = Long.toString(x.get("uid").getAsLong() * 7 + 13, 36).toUpperCase(); // as user/shareCode
                    if (code.equals(r.str("shareCode")) || code.equals(r.str("channelInviteCode"))) {
                        u.addProperty("inviteUid", x.get("uid").getAsLong());
                    }
                }
            }
            if (!Store.str(u, "nick").isEmpty()) {
                u.addProperty("newUser", false);
            }
            com.netease.nimlib.stub.ImServer.get().putUser(String.valueOf(uid), Store.str(u, "nick"), Store.str(u, "avatar")); // the IM profile follows
            return store().userView(uid, uid);
        });
        on("POST", "user/v2/uploadVoice", r -> {
            JsonObject u = store().user(r.me());
            u.addProperty("userVoice", r.str("userVoice"));
            u.addProperty("voiceDura", r.integer(0, "voiceDura"));
            return "ok";
        });
        on("POST", "photo/v2/upload", r -> {
            long uid = r.me();
            for (String url : r.need("photoStr").split(",")) {
                addPhoto(uid, url, 0, 0);
            }
            return "ok";
        });
        on("POST", "user/v2/pending/content", r -> {
            long uid = r.me();
            int type = r.integer(0, "contentType");
            if (type == 0 || r.str("content") == null) {
                throw new Fail(400, "内容为空");
            }
            // 3 avatar, 4 nick, 5 intro: the review passes at once here; 1 photo, 2 video: into the album
            String[] field = {null, null, null, "avatar", "nick", "userDesc"};
            if (type >= 3 && type <= 5) {
                store().user(uid).addProperty(field[type], r.str("content"));
                return "ok";
            }
            List<JsonObject> list = store().photos.computeIfAbsent(uid, k -> new ArrayList<>());
            int seq = r.integer(-1, "seq");
            list.removeIf(p -> p.get("seqNo").getAsInt() == seq);
            JsonObject p = addPhoto(uid, r.str("content"), type, seq < 0 ? list.size() : seq);
            if (r.str("videoCover") != null) {
                p.addProperty("videoCover", r.str("videoCover"));
            }
            return "ok";
        });
        on("POST", "photo/delPhoto", r -> {
            long pid = r.lng(0, "pid");
            if (!store().photos.getOrDefault(r.me(), new ArrayList<>()).removeIf(p -> p.get("pid").getAsLong() == pid)) {
                throw new Fail(404, "照片不存在");
            }
            return "ok";
        });
        on("GET", r -> arr(store().photos.getOrDefault(r.user("uid").get("uid").getAsLong(), List.of())),
                "user/v2/editedPhotoAndVideo", "user/v2/passedPhotoAndVideo");
        on("GET", "user/privateChat", r -> {
            String me = String.valueOf(r.me());
            String t = r.user("targetUid").get("uid").getAsString();
            if (com.netease.nimlib.stub.ImServer.get().isInBlackList(me, t)) {
                throw new Fail(130002, "你已拉黑对方");
            }
            if (com.netease.nimlib.stub.ImServer.get().isInBlackList(t, me)) {
                throw new Fail(130003, "对方已将你拉黑");
            }
            return "ok";
        });
        on("GET", r -> {
            List<JsonObject> list = new ArrayList<>();
            Store s = store();
            for (JsonObject u : s.users.values()) {
                list.add(0, s.userView(u.get("uid").getAsLong(), viewer(r)));
            }
            list.removeIf(u -> r.str("gender") != null && r.integer(0, "gender") != 0
                    && u.get("gender").getAsInt() != r.integer(0, "gender"));
            return page(list, r);
        }, "user/list/new");
        on("GET", "user/recommend/room", r -> {
            List<JsonObject> open = store().openRooms(r.me());
            if (open.isEmpty()) {
                throw new Fail(404, "没有开放的房间");
            }
            return open.get(0);
        });
        on("GET", "room/getRegisterAccessRoomUid", r -> {
            List<JsonObject> open = store().openRooms(r.me());
            return open.isEmpty() ? "0" : open.get(0).get("uid").getAsString();
        });
        // payment password (sent encoded, kept plain: Store.plain)
        on("POST", "purse/payment/passwd/reset", r -> {
            long uid = r.me();
            store().accountsByUid.get(uid).addProperty("payPwd", Store.plain(r.need("newPasswd")));
            store().user(uid).addProperty("isBindPaymentPwd", true);
            return "ok";
        });
        on("POST", "purse/payment/passwd/modify", r -> {
            long uid = r.me();
            checkPayPwd(uid, r.str("oldPasswd"));
            store().accountsByUid.get(uid).addProperty("payPwd", Store.plain(r.need("newPasswd")));
            return "ok";
        });
        on("POST", "purse/payment/passwd/check", r -> {
            checkPayPwd(r.me(), r.str("passwd"));
            return "ok";
        });
        on("POST", "user/shareCode", r -> Long.toString(r.me() * 7 + 13, 36).toUpperCase());
        // gender changes once in 30 days, as the edit screen tells; the app reads the code: only a success offers the choice
        on("POST", "user/v2/canSetGender", r -> {
            genderChangeAllowed(store().user(r.me()));
            return "true";
        });
        on("POST", "user/v2/setGender", r -> {
            JsonObject u = store().user(r.me());
            genderChangeAllowed(u);
            u.addProperty("gender", r.integer(0, "gender"));
            u.addProperty("genderSetAt", store().now());
            return "ok";
        });
        on("POST", "certification/get", r -> obj("uid", r.me(), "status", 0,
                "isCertified", store().user(r.me()).has("isCertified") && store().user(r.me()).get("isCertified").getAsBoolean()));
        // a verification token for the name and id card, given the code sent to the phone; the verification itself is
        // the real-name SDK's (its stand-in answers not verified), so nothing is notified
        on("POST", "certification/token", r -> {
            if (!store().takeCode(r.need("phone"), r.str("code"))) {
                throw new Fail(1402, "验证码错误");
            }
            r.need("username");
            r.need("identityNumber");
            return obj("token", java.util.UUID.randomUUID().toString());
        });
        on("POST", r -> {
            throw new Fail(1408, "实名认证服务不可用");
        }, "certification/notify");
        // teenager mode
        on("POST", "user/security/reset", r -> {
            long uid = r.me();
            store().accountsByUid.get(uid).addProperty("securityPwd", Store.plain(r.need("securityPwd")));
            store().user(uid).addProperty("isBindSecurityPwd", true);
            return "ok";
        });
        on("POST", "user/adolescent/open", r -> teenager(r, 1));
        on("POST", "user/adolescent/close", r -> teenager(r, 0));
        // visitors
        on("POST", "visit/user/doVisit", r -> {
            long me = r.me();
            long target = r.user("targetUid").get("uid").getAsLong();
            if (me != target) {
                store().visits.computeIfAbsent(target, k -> new LinkedHashMap<>()).remove(me);
                store().visits.get(target).put(me, store().now());
            }
            return "ok";
        });
        // type 2: who visited me; type 1: whom I visited
        on("GET", "visit/user/list", r -> {
            long me = r.me();
            List<long[]> seen = new ArrayList<>();
            if (r.integer(2, "type") == 1) {
                store().visits.forEach((target, byVisitor) -> {
                    if (byVisitor.containsKey(me)) {
                        seen.add(new long[]{target, byVisitor.get(me)});
                    }
                });
                seen.sort((x, y) -> Long.compare(x[1], y[1]));
            } else {
                store().visits.getOrDefault(me, Map.of()).forEach((visitor, time) -> seen.add(new long[]{visitor, time}));
            }
            List<JsonObject> list = new ArrayList<>();
            for (long[] e : seen) {
                JsonObject v = store().userView(e[0], me);
                v.addProperty("visitedTime", e[1]);
                v.addProperty("focusStatus", state(me, e[0])); // as the visitor rows read it
                list.add(0, v);
            }
            return page(list, r);
        });
        on("POST", r -> {
            if (r.integer(2, "type") == 1) {
                store().visits.values().forEach(byVisitor -> byVisitor.remove(r.me()));
            } else {
                store().visits.remove(r.me());
            }
            return "ok";
        }, "visit/clean");
        on("GET", "user/detail", r -> {
            long me = r.me();
            long target = r.user("targetUid").get("uid").getAsLong();
            JsonObject d = store().userView(target, me);
            d.addProperty("friendNum", friends(target).size());
            d.addProperty("favoriteRoomNum", store().favorites.getOrDefault(target, Set.of()).size());
            d.add("giftWallVo", GiftPayApi.giftWall(target));
            if (d.has("channelUser") && d.get("channelUser").getAsBoolean()) { // a channel user's invite page carries the share code
                d.addProperty("channelUrl", BackendServer.url() + "wanpi/modules/invite/index.html?uid=" + target
                        + "&code=" + Long.toString(target * 7 + 13, 36).toUpperCase());
            }
            return d;
        });
        on("GET", "user/mine", r -> {
            long me = r.me();
            JsonObject u = store().userView(me, me);
            long moments = store().moments.values().stream().filter(m -> m.get("uid").getAsLong() == me).count();
            return obj("uid", me, "erbanNo", u.get("erbanNo"), "userDesc", u.get("userDesc"), "gender", u.get("gender"),
                    "avatar", u.get("avatar"), "nick", u.get("nick"), "followNum", u.get("followNum"),
                    "fansNum", u.get("fansNum"), "momentCount", moments, "userPurse", store().wallet(me),
                    "banners", store().seedList("banners"), "totalVisitCount", store().visits.getOrDefault(me, Map.of()).size(),
                    "isFollowInRoom", u.has("isFollowInRoom") ? u.get("isFollowInRoom") : null, "status", 0);
        });
        on("GET", "user/get/random/nick", r -> {
            JsonArray nicks = store().seed.getAsJsonArray("nicks");
            return obj("randomNick", nicks.get(store().random.nextInt(nicks.size())).getAsString()
                    + (100 + store().random.nextInt(900)));
        });
        on("POST", "user/v2/switchOrderGrabStatus", r -> {
            JsonObject u = store().user(r.me());
            u.addProperty("orderGrabStatus", r.integer(0, "status"));
            if (r.str("quicklyReplyWords") != null) {
                u.addProperty("quicklyReplyWords", r.str("quicklyReplyWords"));
            }
            return "ok";
        });
        on("POST", "user/isFollowInRoom", r -> {
            store().user(r.me()).addProperty("isFollowInRoom", r.integer(0, "isFollow"));
            return "ok";
        });
        // the first-charge offer's three pack images (FirstChargeInfoBean); the offer shows to users whose hasValuePack is 1
        on("GET", "user/chargeValuePackImg", r -> obj("package_one", HomeRoomApi.placeholder("pack1"),
                "package_two", HomeRoomApi.placeholder("pack2"), "package_three", HomeRoomApi.placeholder("pack3")));
        // labels: groups of a type (1 hobby, 2 person, 3 likes), each with its child labels; the user's picks are child ids
        BackendServer.Handler labels = r -> {
            long uid = r.me();
            String mine = "," + store().userLabels.getOrDefault(uid, "") + ",";
            JsonArray ofType = new JsonArray();
            StringBuilder ids = new StringBuilder();
            for (JsonElement l : store().seedList("labels")) {
                JsonObject group = l.getAsJsonObject();
                if (r.str("labelType") == null || group.get("labelType").getAsString().equals(r.str("labelType"))) {
                    ofType.add(group);
                    for (JsonElement c : group.getAsJsonArray("chlidUserLabelVo")) {
                        String id = c.getAsJsonObject().get("id").getAsString();
                        if (mine.contains("," + id + ",")) {
                            ids.append(ids.length() == 0 ? "" : ",").append(id);
                        }
                    }
                }
            }
            return obj("uid", uid, "hobbyLabelIds", ids.toString(), "personLabelIds", ids.toString(),
                    "likesLabelIds", ids.toString(), "userLabels", ofType);
        };
        on("*", labels, "user/label/list");
        on("POST", "user/label/save", r -> {
            long uid = r.me();
            // the labels of the other types stay; those of this type are replaced
            StringBuilder ids = new StringBuilder(r.str("labelIds") == null ? "" : r.str("labelIds"));
            String old = "," + store().userLabels.getOrDefault(uid, "") + ",";
            for (JsonElement l : store().seedList("labels")) {
                JsonObject group = l.getAsJsonObject();
                for (JsonElement c : group.getAsJsonArray("chlidUserLabelVo")) {
                    String id = c.getAsJsonObject().get("id").getAsString();
                    if (old.contains("," + id + ",") && r.str("labelType") != null
                            && !group.get("labelType").getAsString().equals(r.str("labelType"))) {
                        ids.append(ids.length() == 0 ? "" : ",").append(id);
                    }
                }
            }
            store().userLabels.put(uid, ids.toString());
            store().user(uid).addProperty("personLabelIds", store().userLabels.get(uid));
            return "ok";
        });
        // follows
        on("POST", "user/focus/add", r -> follow(r.me(), r.user("likedUid", "targetUid").get("uid").getAsLong(), true));
        on("POST", "fans/like", r -> follow(r.me(), r.user("likedUid", "targetUid").get("uid").getAsLong(),
                r.integer(1, "type") == 1));
        // reports of a user (type 1) or room (type 2): counted on the reported user
        on("POST", "user/report", UserApi::report);
        on("POST", "user/focus/cancel", r -> follow(r.me(), r.user("likedUid", "targetUid").get("uid").getAsLong(), false));
        on("POST", "user/focus/batchAdd", r -> {
            long me = r.me();
            for (String id : r.need("targetUids").split(",")) {
                if (store().user(Store.parseLong(id, 0)) != null) {
                    follow(me, Store.parseLong(id, 0), true);
                }
            }
            return "ok";
        });
        on("GET", "user/focus/list", r -> users(store().follows.getOrDefault(r.me(), Set.of()), r));
        on("GET", r -> users(store().fans(r.me()), r), "fans/fanslist", "user/fans/list");
        on("GET", "user/friend/list", r -> users(friends(r.me()), r));
        on("GET", "user/focus/doing", r -> {
            long me = r.me();
            List<JsonObject> list = new ArrayList<>();
            for (long id : store().follows.getOrDefault(me, Set.of())) {
                Long room = store().userInRoom.get(id);
                if (room != null) {
                    JsonObject v = store().userView(id, me);
                    v.add("roomInfo", store().roomView(room, me));
                    list.add(v);
                }
            }
            return page(list, r);
        });
        on("GET", "user/relation", r -> {
            long me = r.me();
            long t = r.user("targetUid").get("uid").getAsLong();
            JsonObject u = store().userView(t, me);
            boolean a = store().follows.getOrDefault(me, Set.of()).contains(t);
            boolean b = store().follows.getOrDefault(t, Set.of()).contains(me);
            u.addProperty("isFollow", a);
            u.addProperty("isFans", b);
            u.addProperty("isFriend", a && b);
            return u;
        });
        BackendServer.Handler recommend = r -> {
            long me = r.me();
            List<JsonObject> list = new ArrayList<>();
            for (long id : store().users.keySet()) {
                if (id != me && !store().follows.getOrDefault(me, Set.of()).contains(id)) {
                    list.add(store().userView(id, me));
                }
            }
            list.sort((x, y) -> Long.compare(y.get("fansNum").getAsLong(), x.get("fansNum").getAsLong()));
            return arr(list.subList(0, Math.min(list.size(), r.integer(10, "pageSize"))));
        };
        on("GET", recommend, "home/recom/user/list", "user/recommend");
        // remarks, special likes, display info
        on("GET", "user/v2/getRemark", r -> store().remarks.getOrDefault(r.me(), Map.of()));
        on("POST", "user/v2/remark", r -> {
            long me = r.me();
            long t = r.user("targetUid").get("uid").getAsLong();
            String text = r.str("constant", "remark");
            if (text == null) {
                store().remarks.getOrDefault(me, new HashMap<>()).remove(t);
            } else {
                store().remarks.computeIfAbsent(me, k -> new HashMap<>()).put(t, text);
            }
            return "ok";
        });
        on("POST", "user/v2/specialLike", r -> {
            long me = r.me();
            long t = r.user("targetUid").get("uid").getAsLong();
            JsonObject u = store().user(me);
            JsonArray list = u.has("specialLikes") ? u.getAsJsonArray("specialLikes") : new JsonArray();
            list.remove(new com.google.gson.JsonPrimitive(t));
            if (r.bool("switchKey")) {
                list.add(t);
            }
            u.add("specialLikes", list);
            return "ok";
        });
        // the chat screens (NimMessageFragment, ChatSettingActivity, RemarkActivity): what the user keeps about
        // one peer, keyed by the peer's uid; the IM black list is kept by the IM service (ImServer)
        BackendServer.Handler chatInfo = r -> {
            long me = r.me();
            long t = r.user("targetUid").get("uid").getAsLong();
            JsonObject u = store().userView(t, me);
            JsonObject mine = store().user(me);
            boolean care = mine.has("specialLikes") && mine.getAsJsonArray("specialLikes").contains(new com.google.gson.JsonPrimitive(t));
            JsonArray peerLabels = new JsonArray();
            for (JsonElement g : store().seedList("labels")) {
                for (JsonElement l : g.getAsJsonObject().getAsJsonArray("chlidUserLabelVo")) {
                    String id = l.getAsJsonObject().get("id").getAsString();
                    if (("," + store().userLabels.getOrDefault(t, "") + ",").contains("," + id + ",")) {
                        peerLabels.add(l.getAsJsonObject().get("name"));
                    }
                }
            }
            JsonObject info = obj("uid", t, "nick", u.get("nick"), "avatar", u.get("avatar"), "specialLike", care,
                    "birth", u.has("birth") ? u.get("birth").getAsLong() : 0L, "remark",
                    store().remarks.getOrDefault(me, Map.of()).get(t));
            info.add("targetPersonLabels", peerLabels);
            info.add("personLabels", peerLabels);
            JsonObject out = new JsonObject();
            out.add(String.valueOf(t), info);
            return out;
        };
        on("GET", chatInfo, "user/chat/targetInfo", "user/chat/relationInfo", "user/chat/remark");
        on("POST", "user/specialLike/update", r -> {
            long me = r.me();
            long t = r.user("targetUid").get("uid").getAsLong();
            JsonObject u = store().user(me);
            JsonArray list = u.has("specialLikes") ? u.getAsJsonArray("specialLikes") : new JsonArray();
            list.remove(new com.google.gson.JsonPrimitive(t));
            if (r.integer(0, "state") == 1) {
                list.add(t);
            }
            u.add("specialLikes", list);
            return "ok";
        });
        on("POST", "user/blacklist/update", r -> {
            long me = r.me();
            long t = r.user("targetUid").get("uid").getAsLong();
            com.netease.nimlib.stub.ImServer.get().setBlackList(String.valueOf(me), String.valueOf(t), r.integer(0, "type") == 1);
            return "ok";
        });
        on("GET", "user/v2/specialLikeList", r -> {
            JsonObject u = store().user(r.me());
            return u.has("specialLikes") ? u.get("specialLikes") : new JsonArray();
        });
        on("GET", "user/v2/userDisplayVos", r -> {
            JsonObject out = new JsonObject();
            for (String id : r.need("targetUids").split(",")) {
                long t = Store.parseLong(id, 0);
                if (store().user(t) != null) {
                    out.add(String.valueOf(t), store().userView(t, r.me()));
                }
            }
            return out;
        });
        on("GET", "user/isMute", r -> store().user(r.me()).has("muted") && store().user(r.me()).get("muted").getAsBoolean());
        on("POST", "user/v2/pullBack", r -> {
            r.me();
            r.user("targetUid");
            return "ok";
        });
        on("POST", r -> {
            store().user(r.me()).addProperty("pushActive", true);
            return "ok";
        }, "user/push/activate", "user/push/feedback");
        on("GET", "user/v2/getChannel", r -> new BackendServer.Raw(new com.google.gson.JsonPrimitive("official")));
        on("GET", "user/v2/getSignature", r -> Store.str(store().user(r.me()), "signture"));
        // file upload: a multipart file part (or the raw body) is kept; the answer is its address here
        on("POST", r -> {
            r.me();
            byte[] data = r.file != null ? r.file : r.raw;
            if (data.length == 0) {
                throw new Fail(400, "文件为空");
            }
            String name = r.fileInfo != null ? r.fileInfo[1] : "file";
            String id = store().newId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            files.put(id, new Object[]{r.fileInfo != null ? r.fileInfo[0] : r.headers.getOrDefault("content-type",
                    "application/octet-stream"), data});
            return BackendServer.url() + "file/" + id;
        }, "file/upload", "upload/file");
        on("GET", "avatar/{id}", r -> { // a seed user's avatar: a plain picture of one colour
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = img.getGraphics();
            int h = r.var(0).hashCode() * 0x9E3779B1; // mixed, so that names a letter apart get colours apart
            h = (h ^ h >>> 15) * 0x85EBCA6B;
            g.setColor(new java.awt.Color((h ^ h >>> 13) & 0x7f7f7f | 0x404040));
            g.fillRect(0, 0, 64, 64);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return new BackendServer.Bytes(png.toByteArray(), "image/png");
        });
        on("GET", "file/{id}", r -> {
            Object[] f = files.get(r.var(0));
            if (f == null) {
                throw new Fail(404, "文件不存在");
            }
            return new BackendServer.Bytes((byte[]) f[1], (String) f[0]);
        });
        on("GET", "guild/promote/skip", r -> {
            List<JsonObject> open = store().openRooms(0);
            return open.isEmpty() ? obj("skipType", 0) : obj("skipType", 1, "roomUid", open.get(0).get("uid"));
        });
    }

    /** Uploaded files (avatars, photos, voices): id -> {content type, bytes}. */
    private static final Map<String, Object[]> files = new HashMap<>();

    static List<JsonObject> search(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : store().users.values()) {
            if (Store.str(u, "erbanNo").equals(key) || (!key.isEmpty() && Store.str(u, "nick").contains(key))) {
                out.add(store().userView(u.get("uid").getAsLong(), 0));
            }
        }
        return out;
    }

    private static JsonObject addPhoto(long uid, String url, int type, int seq) {
        JsonObject p = obj("pid", store().newId(), "photoUrl", url, "seqNo", seq, "photoType", type, "auditType", 1);
        store().photos.computeIfAbsent(uid, k -> new ArrayList<>()).add(p);
        return p;
    }

    private static void genderChangeAllowed(JsonObject u) {
        if (u.has("genderSetAt") && store().now() - u.get("genderSetAt").getAsLong() < 30L * 24 * 3600 * 1000) {
            throw new Fail(1410, "每30天仅可修改一次性别");
        }
    }

    static void checkPayPwd(long uid, String encoded) {
        JsonObject a = store().accountsByUid.get(uid);
        if (!a.has("payPwd")) {
            throw new Fail(1411, "请先设置支付密码");
        }
        if (!store().passwordMatches(uid, "payPwd", encoded)) {
            throw new Fail(1412, "支付密码错误");
        }
    }

    private static Object teenager(Req r, int mode) {
        long uid = r.me();
        JsonObject a = store().accountsByUid.get(uid);
        if (!a.has("securityPwd")) {
            if (mode == 0) {
                throw new Fail(1413, "未开启青少年模式");
            }
            a.addProperty("securityPwd", Store.plain(r.need("securityPwd")));
            store().user(uid).addProperty("isBindSecurityPwd", true);
        } else if (!store().passwordMatches(uid, "securityPwd", r.str("securityPwd"))) {
            throw new Fail(1412, "密码错误");
        }
        store().user(uid).addProperty("securityMode", mode);
        return "ok";
    }

    /** The caller's report of the user reportUid (user/report and the report page's form): counted on that user. */
    static String report(Req r) {
        JsonObject target = r.user("reportUid");
        if (target.get("uid").getAsLong() == r.me()) {
            throw new Fail(400, "不能举报自己");
        }
        target.addProperty("reportCount", (target.has("reportCount") ? target.get("reportCount").getAsInt() : 0) + 1);
        return "ok";
    }

    static Object follow(long me, long target, boolean on) {
        if (me == target) {
            throw new Fail(400, "不能关注自己");
        }
        Set<Long> s = store().follows.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (on) {
            s.add(target);
        } else {
            s.remove(target);
        }
        return "ok";
    }

    static List<Long> friends(long uid) {
        List<Long> out = new ArrayList<>();
        for (long f : store().follows.getOrDefault(uid, Set.of())) {
            if (store().follows.getOrDefault(f, Set.of()).contains(uid)) {
                out.add(f);
            }
        }
        return out;
    }

    /**
     * The follow state of other as me's lists read it: 0 neither follows, 1 me follows other, 2 both follow,
     * 3 other follows me (the visitor rows; userView's focusStatus is 1 when me follows, as the profile reads it).
     */
    static int state(long me, long other) {
        boolean mine = store().follows.getOrDefault(me, Set.of()).contains(other);
        boolean theirs = store().follows.getOrDefault(other, Set.of()).contains(me);
        return mine && theirs ? 2 : mine ? 1 : theirs ? 3 : 0;
    }

    /** One page of users; following, fans and friends rows read focusStatus 1 one way (fans: not followed back), 2 both ways. */
    private static JsonArray users(java.util.Collection<Long> ids, Req r) {
        long me = r.me();
        List<JsonObject> list = new ArrayList<>();
        for (long id : ids) {
            JsonObject v = store().userView(id, me);
            v.addProperty("focusStatus", state(me, id) == 2 ? 2 : 1);
            list.add(v);
        }
        return page(list, r);
    }
}

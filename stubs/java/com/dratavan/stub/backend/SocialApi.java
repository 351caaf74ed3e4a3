/*
 * Stand-in for the app's own backend: moments (publish, list, like, comment, privacy, delete, topics),
 * families (create, join, approve, quit, kick, managers, notice, check-in, dedication, rooms, serials)
 * and red packets (send, grab, detail, records: the parts of a packet add up to its amount); a family team's lucky
 * money, sent by the server (sendLuckyMoney), is claimed in shares of what is left and lists its claims.
 * The url of a system message card (sysmsg/approve) decides the approval its params name (approvalId) once.
 */
package com.dratavan.stub.backend;

import com.dratavan.stub.backend.BackendServer.Fail;
import com.dratavan.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dratavan.stub.backend.BackendServer.arr;
import static com.dratavan.stub.backend.BackendServer.obj;
import static com.dratavan.stub.backend.BackendServer.on;
import static com.dratavan.stub.backend.BackendServer.page;
import static com.dratavan.stub.backend.BackendServer.store;

final class SocialApi {

    static final int LEADER = 1;
    static final int MANAGER = 2;
    static final int MEMBER = 3;
    static final int CHECKIN_AMOUNT = 10; // family experience a sign-in adds
    static final String MONEY_NAME = "家族币"; // the family's coin, in which its lucky money is given
    static final long LUCKY_MONEY_LIFE = 24L * 3600 * 1000; // a lucky money not run out expires a day after it is sent

    private SocialApi() {
    }

    static void register() {
        moments();
        families();
        redPackets();
        luckyMoneys();
        sysMsgs();
    }

    // ---------------- moments ----------------

    private static void moments() {
        on("POST", "moments/publish", r -> {
            long me = r.me();
            if (r.str("text") == null && r.str("attachments", "video", "sound") == null) {
                throw new Fail(400, "动态内容为空");
            }
            String id = String.valueOf(store().newId());
            JsonArray urls = new JsonArray();
            if (r.str("attachments") != null) {
                for (String u : r.str("attachments").split(",")) {
                    urls.add(u);
                }
            }
            JsonArray topics = new JsonArray();
            if (r.str("topic", "topicText") != null) {
                topics.add(r.str("topic", "topicText"));
            }
            store().moments.put(id, obj("id", id, "uid", me, "text", r.str("text"), "attachmentsUrl", urls,
                    "video", r.str("video"), "videoCover", r.str("videoCover"), "sound", r.str("sound"),
                    "soundDuration", r.integer(0, "soundDuration"), "privacy", r.integer(3, "privacy"),
                    "location", r.str("location"), "createAt", store().now(), "status", 1, "legality", 2,
                    "giftVal", 0, "visits", 0, "topicEntityIds", topics, "receOrder", r.str("receOrder"),
                    "orderTag", r.str("orderTag"), "orderEndTime", r.str("receOrder") == null ? 0
                            : store().now() + 60000L * r.integer(0, "duration")));
            return id;
        });
        on("GET", "moments/list", r -> {
            long me = r.me();
            long target = r.lng(0, "targetUid");
            String topic = r.str("topicText");
            int tag = r.integer(0, "tagType");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : store().moments.values()) {
                long owner = m.get("uid").getAsLong();
                if ((target != 0 && owner != target) || !visible(m, me)
                        || (topic != null && !m.get("topicEntityIds").toString().contains(topic))
                        || (tag == 1 && !store().follows.getOrDefault(me, Set.of()).contains(owner))) {
                    continue;
                }
                list.add(0, view(m, me));
            }
            if (tag == 1 && target == 0 && topic == null) {
                store().readMarks.put(me + "follow", followed(me)); // the following list was seen
            }
            return obj("list", page(list, r));
        });
        on("GET", "moments/list/id", r -> view(moment(r), r.me()));
        on("GET", "moments/myMoments", r -> {
            long me = r.me();
            long target = r.lng(me, "targetUid");
            JsonArray urls = new JsonArray();
            int count = 0;
            for (JsonObject m : store().moments.values()) {
                if (m.get("uid").getAsLong() == target && visible(m, me)) {
                    count++;
                    for (JsonElement u : m.getAsJsonArray("attachmentsUrl")) {
                        if (urls.size() < 4) {
                            urls.add(u);
                        }
                    }
                }
            }
            return obj("momentUrls", urls, "momentsCount", String.valueOf(count));
        });
        on("POST", "moments/thumbsup", r -> like(r, "moments", r.integer(1, "flag") == 1));
        on("POST", "comment/thumbsup", r -> like(r, "comment", r.integer(1, "flag") == 1));
        on("POST", "moments/crazy/thumbsup", r -> like(r, "moments", true));
        on("POST", "comment/crazy/thumbsup", r -> like(r, "comment", true));
        on("POST", "moments/del", r -> {
            JsonObject m = moment(r);
            if (m.get("uid").getAsLong() != r.me()) {
                throw new Fail(403, "只能删除自己的动态");
            }
            store().moments.remove(m.get("id").getAsString());
            store().comments.removeIf(c -> c.get("momentId").getAsString().equals(m.get("id").getAsString()));
            return "ok";
        });
        on("POST", "moments/privacy", r -> {
            JsonObject m = moment(r);
            if (m.get("uid").getAsLong() != r.me()) {
                throw new Fail(403, "只能设置自己的动态");
            }
            m.addProperty("privacy", r.integer(0, "privacy"));
            return "ok";
        });
        on("POST", "moments/comment", r -> {
            long me = r.me();
            // "id" is the moment (a comment on it) or a comment (a reply under it); the app's isRoot
            // flag tells a reply to a root comment from one to a reply, both kept under that comment
            String parentId = r.need("id");
            JsonObject m;
            String parent = null;
            if (store().moments.containsKey(parentId)) {
                m = moment(r);
            } else {
                JsonObject c = comment(parentId);
                m = store().moments.get(c.get("momentId").getAsString());
                parent = parentId;
            }
            String id = String.valueOf(store().newId());
            long target = r.lng(m.get("uid").getAsLong(), "targetUid");
            JsonObject c = obj("id", id, "momentId", m.get("id").getAsString(), "parent", parent, "uid", me,
                    "targetUid", target, "text", r.need("text"), "attachments", r.str("attachments"),
                    "createAt", store().now());
            store().comments.add(c);
            return obj("id", id, "me", store().userView(me, me), "createAt", c.get("createAt"));
        });
        on("GET", "comment/list", r -> {
            long me = r.me();
            boolean root = r.str("isRoot") == null || r.bool("isRoot");
            String id = r.need("id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : store().comments) {
                if (root ? c.get("momentId").getAsString().equals(id) && !c.has("parent")
                        : id.equals(Store.str(c, "parent"))) {
                    list.add(commentView(c, me));
                }
            }
            if ("1".equals(r.str("sortType", "sort"))) {
                list.sort((a, b) -> b.get("thumbsup").getAsInt() - a.get("thumbsup").getAsInt());
            }
            return page(list, r);
        });
        on("GET", "moments/comment/count", r -> String.valueOf(commentCount(moment(r).get("id").getAsString())));
        on("GET", "topic/hot", r -> arr(topics()));
        on("GET", "topic/rank", r -> obj("list", arr(topics()), "noRank", arr(topics()), "categories", store().seedList("topics")));
        on("GET", "topic/detail", r -> {
            String id = r.need("id");
            for (JsonObject t : topics()) {
                if (t.get("id").getAsString().equals(id)) {
                    return t;
                }
            }
            throw new Fail(404, "话题不存在");
        });
        on("POST", "topic/vote", r -> {
            long me = r.me();
            String text = r.need("text");
            if (store().likes.entrySet().stream().anyMatch(e -> e.getKey().startsWith("vote" + text + "#") && e.getValue().contains(me))) {
                throw new Fail(206, "已经投过票了");
            }
            Set<Long> s = store().likes.computeIfAbsent("vote" + text + "#" + r.integer(0, "index"), k -> new HashSet<>());
            s.add(me);
            return String.valueOf(s.size());
        });
        on("GET", "moments/order/tags", r -> {
            JsonArray tags = new JsonArray();
            for (String name : new String[]{"陪聊", "唱歌", "游戏", "情感"}) {
                tags.add(obj("name", name));
            }
            return tags;
        });
        on("GET", "moments/record", r -> {
            long me = r.me();
            int type = r.integer(-1, "type");
            List<JsonObject> list = records(me, type);
            if (type != 1) {
                store().readMarks.put(me + "thumbs", records(me, 0).size());
            }
            if (type != 0) {
                store().readMarks.put(me + "comments", records(me, 1).size());
            }
            return page(list, r);
        });
        on("GET", "moments/redPoint", r -> {
            long me = r.me();
            return obj("thumbsCount", records(me, 0).size() - store().readMarks.getOrDefault(me + "thumbs", 0),
                    "commentATCount", records(me, 1).size() - store().readMarks.getOrDefault(me + "comments", 0),
                    "readFollow", followed(me) > store().readMarks.getOrDefault(me + "follow", 0));
        });
        on("GET", "moments/unread", r -> {
            long me = r.me();
            return obj("systemMessageCount", records(me, -1).size() - store().readMarks.getOrDefault(me + "system", 0),
                    "topicMessageCount", inMyTopics(me) - store().readMarks.getOrDefault(me + "topic", 0));
        });
        on("POST", "moments/unread/clean", r -> {
            long me = r.me();
            if (r.integer(1, "type") == 1) {
                store().readMarks.put(me + "system", records(me, -1).size());
            } else {
                store().readMarks.put(me + "topic", inMyTopics(me));
            }
            return "ok";
        });
        on("POST", "works/share", r -> {
            r.me();
            return "ok";
        });
    }

    /** Likes (type 0) and comments (type 1) others left on my moments or addressed to me, newest first; -1 both. */
    private static List<JsonObject> records(long me, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : store().moments.values()) {
            if (type == 1 || m.get("uid").getAsLong() != me) {
                continue;
            }
            for (long u : store().likes.getOrDefault("moments" + m.get("id").getAsString(), Set.of())) {
                if (u != me) {
                    out.add(obj("type", 0, "responseType", 0, "status", 0, "content", "赞了你的动态",
                            "createTime", m.get("createAt"), "sendUser", store().card(u), "momentEntity", view(m, me)));
                }
            }
        }
        if (type != 0) {
            for (JsonObject c : store().comments) {
                JsonObject m = store().moments.get(c.get("momentId").getAsString());
                long from = c.get("uid").getAsLong();
                if (m != null && from != me && (c.get("targetUid").getAsLong() == me || m.get("uid").getAsLong() == me)) {
                    out.add(obj("type", 1, "responseType", c.has("parent") ? 2 : 1, "status", 0, "content", c.get("text"),
                            "createTime", c.get("createAt"), "sendUser", store().card(from), "momentEntity", view(m, me)));
                }
            }
        }
        out.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return out;
    }

    /** How many moments of the users I follow I may see. */
    private static int followed(long me) {
        int n = 0;
        for (JsonObject m : store().moments.values()) {
            n += store().follows.getOrDefault(me, Set.of()).contains(m.get("uid").getAsLong()) && visible(m, me) ? 1 : 0;
        }
        return n;
    }

    /** How many moments others published in the topics I published in. */
    private static int inMyTopics(long me) {
        Set<JsonElement> mine = new HashSet<>();
        for (JsonObject m : store().moments.values()) {
            if (m.get("uid").getAsLong() == me) {
                m.getAsJsonArray("topicEntityIds").forEach(mine::add);
            }
        }
        int n = 0;
        for (JsonObject m : store().moments.values()) {
            boolean in = false;
            for (JsonElement t : m.getAsJsonArray("topicEntityIds")) {
                in |= mine.contains(t);
            }
            n += in && m.get("uid").getAsLong() != me && visible(m, me) ? 1 : 0;
        }
        return n;
    }

    /** privacy: 0 only the owner, 1 friends (following each other), 2 fans (who follow the owner), 3 everyone. */
    private static boolean visible(JsonObject m, long viewer) {
        long owner = m.get("uid").getAsLong();
        int privacy = m.get("privacy").getAsInt();
        boolean fan = store().follows.getOrDefault(viewer, Set.of()).contains(owner);
        boolean friend = fan && store().follows.getOrDefault(owner, Set.of()).contains(viewer);
        return owner == viewer || privacy == 3 || privacy == 2 && fan || privacy == 1 && friend;
    }

    private static JsonObject moment(Req r) {
        JsonObject m = store().moments.get(r.need("id"));
        if (m == null) {
            throw new Fail(404, "动态不存在");
        }
        return m;
    }

    private static JsonObject comment(String id) {
        for (JsonObject c : store().comments) {
            if (c.get("id").getAsString().equals(id)) {
                return c;
            }
        }
        throw new Fail(404, "评论不存在");
    }

    private static int commentCount(String momentId) {
        int n = 0;
        for (JsonObject c : store().comments) {
            if (c.get("momentId").getAsString().equals(momentId)) {
                n++;
            }
        }
        return n;
    }

    private static JsonObject view(JsonObject m, long viewer) {
        JsonObject v = m.deepCopy();
        String id = m.get("id").getAsString();
        Set<Long> liked = store().likes.getOrDefault("moments" + id, Set.of());
        v.add("me", store().userView(m.get("uid").getAsLong(), viewer));
        v.addProperty("thumbsup", liked.size());
        v.addProperty("isThumbsup", liked.contains(viewer) ? 1 : 0);
        v.addProperty("commentCount", commentCount(id));
        JsonArray users = new JsonArray();
        for (long u : liked) {
            users.add(store().card(u));
        }
        v.add("thumbupUsers", users);
        return v;
    }

    private static JsonObject commentView(JsonObject c, long viewer) {
        Set<Long> liked = store().likes.getOrDefault("comment" + c.get("id").getAsString(), Set.of());
        List<String> children = new ArrayList<>();
        for (JsonObject x : store().comments) {
            if (c.get("id").getAsString().equals(Store.str(x, "parent"))) {
                children.add(x.get("id").getAsString());
            }
        }
        return obj("id", c.get("id"), "text", c.get("text"), "createAt", c.get("createAt"),
                "me", store().card(c.get("uid").getAsLong()), "target", store().card(c.get("targetUid").getAsLong()),
                "thumbsup", liked.size(), "isThumbsup", liked.contains(viewer) ? 1 : 0,
                "childrenCount", children.size(), "childIdList", arr(children));
    }

    /** Likes a moment or a comment ("parent" = its id); a second like of the same thing is refused. */
    private static Object like(Req r, String kind, boolean on) {
        long me = r.me();
        String id = r.need("parent");
        if (kind.equals("moments") ? !store().moments.containsKey(id) : comment(id) == null) {
            throw new Fail(404, "内容不存在");
        }
        Set<Long> s = store().likes.computeIfAbsent(kind + id, k -> new HashSet<>());
        if (on && !s.add(me)) {
            throw new Fail(206, "已经点过赞了");
        }
        if (!on) {
            s.remove(me);
        }
        return obj("me", store().card(me), "timestamp", store().now(), "thumbsup", s.size());
    }

    private static List<JsonObject> topics() {
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, String> comments = new LinkedHashMap<>();
        for (JsonElement t : store().seedList("topics")) {
            counts.put(t.getAsJsonObject().get("name").getAsString(), 0);
            comments.put(t.getAsJsonObject().get("name").getAsString(), Store.str(t.getAsJsonObject(), "comment"));
        }
        for (JsonObject m : store().moments.values()) {
            for (JsonElement t : m.getAsJsonArray("topicEntityIds")) {
                counts.merge(t.getAsString(), 1, Integer::sum);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        counts.forEach((name, n) -> out.add(obj("id", name, "name", name, "text", name, "comment", comments.get(name), "momentCount", n)));
        out.sort((a, b) -> b.get("momentCount").getAsInt() - a.get("momentCount").getAsInt());
        for (int i = 0; i < out.size(); i++) {
            out.get(i).addProperty("rankNo", i + 1);
        }
        return out;
    }

    // ---------------- families ----------------

    private static void families() {
        on("POST", "family/applyRecord/apply", r -> {
            long me = r.me();
            if (store().familyOf.containsKey(me)) {
                throw new Fail(1701, "你已在家族中");
            }
            String name = r.need("name");
            for (JsonObject f : store().families.values()) {
                if (Store.str(f, "familyName").equals(name)) {
                    throw new Fail(1702, "家族名已被使用");
                }
            }
            int id = (int) store().newId();
            // the team id is a number, as the IM service gives (the chat screens parse session ids)
            JsonObject f = obj("familyId", id, "tid", String.valueOf(store().newId()), "familyName", name, "icon", r.str("icon"),
                    "leaderUid", me, "familyIntro", r.str("reason"), "familyAnnouncement", "", "verifyType", 0,
                    "familyStatus", 1, "createTime", store().now(), "familyExperience", 0, "dedicationAmount", 0,
                    "peopleNum", r.integer(0, "peopleNum"));
            store().families.put(id, f);
            join(me, id, LEADER);
            store().user(me).addProperty("familyApplyStatus", "passed");
            familyNotice(me, f, 1, "你已创建家族");
            return "ok";
        });
        on("GET", "family/apply/status", r -> {
            JsonObject u = store().user(r.me());
            return u.has("familyApplyStatus") ? u.get("familyApplyStatus").getAsString() : "none";
        });
        on("GET", "family/applyRecord/permission", r -> !store().familyOf.containsKey(r.me()));
        on("GET", "family/list", r -> {
            String key = r.str("content");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : store().families.values()) {
                if (key == null || Store.str(f, "familyName").contains(key) || Store.str(f, "familyId").equals(key)) {
                    out.add(family(f.get("familyId").getAsInt(), UserApi.viewer(r)));
                }
            }
            return arr(out);
        });
        on("GET", "family/my", r -> family(myFamily(r.me()), r.me()));
        on("POST", "familyMemberManage/apply", r -> {
            long me = r.me();
            int id = r.integer(0, "familyId");
            JsonObject f = familyRaw(id);
            if (store().familyOf.containsKey(me)) {
                throw new Fail(1701, "你已在家族中");
            }
            if (f.get("verifyType").getAsInt() == 0) {
                join(me, id, MEMBER);
                familyNotice(me, f, 2, "你已加入家族");
                return "joined";
            }
            for (JsonObject a : store().familyApplies) {
                if (a.get("uid").getAsLong() == me && a.get("familyId").getAsInt() == id && a.get("status").getAsInt() == 0) {
                    throw new Fail(1703, "已申请，请等待审核");
                }
            }
            JsonObject a = obj("recordId", store().newId(), "uid", me, "familyId", id, "content", r.str("content"),
                    "status", 0, "applyType", 1, "createTime", store().now());
            store().familyApplies.add(a);
            return "applied";
        });
        on("GET", "familyMemberManage/applyList", r -> {
            long me = r.me();
            int id = myFamily(me);
            position(me, id, MANAGER);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : store().familyApplies) {
                if (a.get("familyId").getAsInt() == id && a.get("status").getAsInt() == 0) {
                    JsonObject v = a.deepCopy();
                    JsonObject u = store().card(a.get("uid").getAsLong());
                    u.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
                    out.add(v);
                }
            }
            return arr(out);
        });
        on("POST", "familyMemberManage/approve", r -> {
            long me = r.me();
            long record = r.lng(0, "recordId");
            for (JsonObject a : store().familyApplies) {
                if (a.get("recordId").getAsLong() == record && a.get("status").getAsInt() == 0) {
                    int id = a.get("familyId").getAsInt();
                    position(me, id, MANAGER);
                    boolean ok = r.integer(1, "type") == 1;
                    a.addProperty("status", ok ? 1 : 2);
                    long uid = a.get("uid").getAsLong();
                    if (ok && !store().familyOf.containsKey(uid)) {
                        join(uid, id, MEMBER);
                        familyNotice(uid, familyRaw(id), 3, "你的申请已通过，你已加入家族");
                    }
                    return "ok";
                }
            }
            throw new Fail(404, "申请不存在");
        });
        on("PUT", "familyMemberManage/quit", r -> {
            long me = r.me();
            int id = myFamily(me);
            JsonObject f = familyRaw(id);
            if (f.get("leaderUid").getAsLong() == me) {
                if (members(id).size() > 1) {
                    throw new Fail(1704, "族长不能退出家族");
                }
                com.netease.nimlib.stub.ImServer.get().dismissTeam(Store.str(f, "tid"));
                store().families.remove(id);
            }
            leave(me);
            familyNotice(me, f, 4, "你已退出家族");
            return "ok";
        });
        on("PUT", "familyMemberManage/kick", r -> {
            long me = r.me();
            int id = myFamily(me);
            long target = r.lng(0, "targetUid");
            if (store().familyOf.getOrDefault(target, -1) != id) {
                throw new Fail(404, "该用户不在家族中");
            }
            if (memberOf(target).get("familyPosition").getAsInt() <= memberOf(me).get("familyPosition").getAsInt()) {
                throw new Fail(403, "没有权限");
            }
            leave(target);
            familyNotice(target, familyRaw(id), 5, "你已被移出家族");
            return "ok";
        });
        on("PUT", "familyMemberManage/manager", r -> {
            long me = r.me();
            int id = myFamily(me);
            position(me, id, LEADER);
            long target = r.lng(0, "familyMemberId");
            JsonObject m = null;
            for (long u : members(id)) {
                JsonObject x = memberOf(u);
                if (x.get("id").getAsLong() == target || u == target) {
                    m = x;
                }
            }
            if (m == null || m.get("uid").getAsLong() == me) {
                throw new Fail(404, "成员不存在");
            }
            m.addProperty("familyPosition", r.integer(0, "type") == 1 ? MANAGER : MEMBER);
            return "ok";
        });
        on("POST", "familyManage/publishNotice", r -> {
            long me = r.me();
            int id = myFamily(me);
            position(me, id, MANAGER);
            familyRaw(id).addProperty("familyAnnouncement", r.need("content"));
            return "ok";
        });
        on("PUT", "familyManage/verifyJoin", r -> {
            long me = r.me();
            int id = myFamily(me);
            position(me, id, MANAGER);
            familyRaw(id).addProperty("verifyType", r.integer(0, "verifyType"));
            return "ok";
        });
        on("GET", "family/checkin", r -> {
            long me = r.me();
            int id = myFamily(me);
            JsonObject m = memberOf(me);
            if (HomeRoomApi.today().equals(Store.str(m, "checkinDate"))) {
                throw new Fail(1705, "今天已签到");
            }
            m.addProperty("checkinDate", HomeRoomApi.today());
            JsonObject f = familyRaw(id);
            f.addProperty("familyExperience", f.get("familyExperience").getAsInt() + CHECKIN_AMOUNT);
            return family(id, me);
        });
        on("POST", "family/dedicate", r -> {
            long me = r.me();
            int id = myFamily(me);
            long amount = r.lng(0, "amount");
            if (amount == -1) { // 全部: all of the member's gold
                amount = store().wallet(me).get("goldNum").getAsLong();
            }
            if (amount <= 0) {
                throw new Fail(400, "数量不正确");
            }
            store().pay(me, "goldNum", -amount);
            store().bill(me, GiftPayApi.BILL_GIFT_SEND, "gold", -amount, "家族贡献", 0);
            JsonObject f = familyRaw(id);
            f.addProperty("dedicationAmount", f.get("dedicationAmount").getAsLong() + amount);
            f.addProperty("familyExperience", f.get("familyExperience").getAsLong() + amount);
            JsonObject m = memberOf(me);
            m.addProperty("usedDedication", m.get("usedDedication").getAsLong() + amount);
            JsonObject out = family(id, me);
            // what the member may still dedicate: the gold left
            out.addProperty("remainingDedication", store().wallet(me).get("goldNum").getAsLong());
            return out;
        });
        on("GET", "family/getDedication", r -> {
            Integer id = store().familyOf.get(r.lng(0, "uid"));
            return id == null ? "0" : memberOf(r.lng(0, "uid")).get("usedDedication").getAsString();
        });
        on("GET", "family/rooms", r -> {
            int id = r.integer(0, "familyId");
            familyRaw(id);
            List<JsonObject> out = new ArrayList<>();
            for (long u : members(id)) {
                if (store().rooms.containsKey(u) && store().rooms.get(u).get("valid").getAsBoolean()) {
                    JsonObject v = store().roomView(u, 0);
                    v.addProperty("heat", v.get("giftCount").getAsLong());
                    out.add(v);
                }
            }
            return arr(out);
        });
        // the family's team chat members (team.presenter.TeamListLoader): the team is the IM service's (ImServer);
        // "id" names the family (its id) or its team (its tid); the owner is the family leader, managers the family's
        on("GET", "team/member/list", r -> {
            int id = teamFamily(r.str("id"));
            String tid = Store.str(familyRaw(id), "tid");
            String key = r.str("key");
            List<JsonObject> out = new ArrayList<>();
            for (String account : com.netease.nimlib.stub.ImServer.get().teamMembers(tid)) {
                long u = Long.parseLong(account);
                JsonObject v = store().card(u);
                if (key != null && !Store.str(v, "nick").contains(key) && !Store.str(v, "erbanNo").equals(key)) {
                    continue;
                }
                v.addProperty("role", store().familyOf.getOrDefault(u, -1) == id ? memberOf(u).get("familyPosition").getAsInt() : MEMBER);
                v.addProperty("disable", com.netease.nimlib.stub.ImServer.get().isTeamMemberMuted(tid, account));
                out.add(v);
            }
            return obj("count", out.size(), "memberList", page(out, r));
        });
        on("GET", "team/member/candidates", r -> {
            int id = teamFamily(r.str("id"));
            List<String> inTeam = com.netease.nimlib.stub.ImServer.get().teamMembers(Store.str(familyRaw(id), "tid"));
            List<JsonObject> out = new ArrayList<>();
            for (long u : members(id)) {
                if (!inTeam.contains(String.valueOf(u))) {
                    JsonObject c = store().card(u);
                    out.add(obj("uid", u, "name", c.get("nick"), "gender", c.get("gender"), "icon", c.get("avatar"),
                            "position", memberOf(u).get("familyPosition")));
                }
            }
            return arr(out);
        });
        on("POST", "team/member/add", r -> {
            int id = teamFamily(r.str("id"));
            position(r.me(), id, MANAGER);
            JsonObject f = familyRaw(id);
            List<String> add = new ArrayList<>();
            for (String u : r.need("uids").split(",")) {
                if (store().familyOf.getOrDefault(Store.parseLong(u, 0), -1) == id) {
                    add.add(u);
                }
            }
            com.netease.nimlib.stub.ImServer.get().putTeam(Store.str(f, "tid"), Store.str(f, "familyName"), f.get("leaderUid").getAsString(), add);
            return "ok";
        });
        on("POST", "team/member/remove", r -> {
            int id = teamFamily(r.str("id"));
            long target = r.lng(0, "targetUid");
            position(r.me(), id, MANAGER);
            if (target == familyRaw(id).get("leaderUid").getAsLong()) {
                throw new Fail(403, "没有权限");
            }
            com.netease.nimlib.stub.ImServer.get().removeTeamMember(Store.str(familyRaw(id), "tid"), String.valueOf(target));
            return "ok";
        });
        on("POST", "team/member/manager", r -> {
            int id = teamFamily(r.str("id"));
            position(r.me(), id, LEADER);
            long target = r.lng(0, "targetUid");
            if (store().familyOf.getOrDefault(target, -1) != id || target == r.me()) {
                throw new Fail(404, "成员不存在");
            }
            memberOf(target).addProperty("familyPosition", r.bool("isManager") ? MANAGER : MEMBER);
            return "ok";
        });
        on("POST", "team/member/mute", r -> {
            int id = teamFamily(r.str("id"));
            position(r.me(), id, MANAGER);
            long target = r.lng(0, "targetUid");
            if (target == familyRaw(id).get("leaderUid").getAsLong()) {
                throw new Fail(403, "没有权限");
            }
            com.netease.nimlib.stub.ImServer.get().muteTeamMember(Store.str(familyRaw(id), "tid"), String.valueOf(target), r.bool("mute"));
            return "ok";
        });
        on("GET", "family/allMembers", r -> {
            int id = r.integer(0, "familyId");
            familyRaw(id);
            String key = r.str("key");
            List<JsonObject> out = new ArrayList<>();
            for (long u : members(id)) {
                JsonObject v = memberView(u);
                if (key == null || Store.str(v, "nick").contains(key) || Store.str(v, "erbanNo").equals(key)) {
                    out.add(v);
                }
            }
            return arr(out);
        });
        on("GET", "family/serial/getFamilySerialVo", r -> {
            int id = myFamily(r.me());
            return obj("familyId", id, "totalSerial", serial(id, 0, Long.MAX_VALUE, 0), "todaySerial",
                    serial(id, startOfDay(), Long.MAX_VALUE, 0), "roomCount", family(id, 0).get("roomCount"),
                    // requests waiting for the owner (a quit takes effect at once, so none waits)
                    "memberUntreatedCount", store().familyApplies.stream().filter(a -> a.get("familyId").getAsInt() == id
                            && a.get("status").getAsInt() == 0).count(), "memberQuitUntreatedCount", 0);
        });
        // the account screens send the earlier time as endTime and the later as startTime ("yyyy-MM-dd HH:mm:ss")
        on("GET", "family/serial/getEverydayFamilySerial", r -> {
            int id = r.integer(0, "familyId");
            long[] span = span(r);
            List<JsonObject> gifts = familyGifts(id, span[0], span[1], 0);
            Map<String, long[]> days = new java.util.TreeMap<>(java.util.Collections.reverseOrder()); // day: count, value
            for (JsonObject g : gifts) {
                long[] d = days.computeIfAbsent(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(g.get("time").getAsLong())), k -> new long[2]);
                d[0]++;
                d[1] += g.get("totalCoin").getAsLong();
            }
            JsonArray list = new JsonArray();
            days.forEach((day, d) -> list.add(obj("dateStr", day, "serialCount", d[0], "totalValue", d[1])));
            return obj("familyId", id, "totalSerialCount", gifts.size(),
                    "allValue", gifts.stream().mapToLong(g -> g.get("totalCoin").getAsLong()).sum(), "list", list);
        });
        on("GET", "family/serial/getEveryRoomSerial", r -> {
            int id = r.integer(0, "familyId");
            long[] span = span(r);
            List<JsonObject> out = new ArrayList<>();
            for (long u : members(id)) {
                if (store().rooms.containsKey(u)) {
                    out.add(obj("roomUid", u, "title", store().rooms.get(u).get("title"), "erbanNo", store().user(u).get("erbanNo"),
                            "totalValue", serial(id, span[0], span[1], u)));
                }
            }
            return page(out, r);
        });
        on("GET", "family/serial/getRoomSerial", r -> {
            long roomUid = r.lng(0, "roomUid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : store().giftRecords) {
                long t = g.get("time").getAsLong();
                if (g.get("roomUid").getAsLong() == roomUid && t >= r.lng(0, "startTime") && t <= r.lng(Long.MAX_VALUE, "endTime")) {
                    out.add(g);
                }
            }
            long total = out.stream().mapToLong(g -> g.get("totalCoin").getAsLong()).sum();
            return obj("total", total, "list", page(out, r));
        });
        on("GET", "family/unchecked/auditInfo", r -> {
            JsonObject f = familyRaw(r.integer(0, "familyId"));
            // an applied change takes effect at once (family/unchecked/apply): nothing waits for review (status 2)
            return obj("familyId", f.get("familyId"), "name", f.get("familyName"), "icon", f.get("icon"), "comment",
                    f.get("familyIntro"), "nameAuditStatus", 2, "iconAuditStatus", 2, "commentAuditStatus", 2);
        });
        // the app sends no ticket or uid on this call: the change is the family owner's
        on("POST", "family/unchecked/apply", r -> {
            int id = r.integer(0, "familyId");
            String field = switch (r.integer(0, "infoType")) {
                case 1 -> "icon";
                case 2 -> "familyName";
                default -> "familyIntro";
            };
            familyRaw(id).addProperty(field, r.need("content"));
            return "ok";
        });
    }

    /** The family named by a family id or by its team's tid. */
    private static int teamFamily(String id) {
        if (id != null) {
            for (JsonObject f : store().families.values()) {
                if (id.equals(Store.str(f, "tid")) || id.equals(Store.str(f, "familyId"))) {
                    return f.get("familyId").getAsInt();
                }
            }
        }
        throw new Fail(404, "群不存在");
    }

    private static JsonObject familyRaw(int id) {
        JsonObject f = store().families.get(id);
        if (f == null) {
            throw new Fail(404, "家族不存在");
        }
        return f;
    }

    private static int myFamily(long uid) {
        Integer id = store().familyOf.get(uid);
        if (id == null) {
            throw new Fail(1706, "你还没有加入家族");
        }
        return id;
    }

    private static JsonObject memberOf(long uid) {
        return store().user(uid).getAsJsonObject("familyMember");
    }

    private static void position(long uid, int familyId, int atLeast) {
        if (store().familyOf.getOrDefault(uid, -1) != familyId || memberOf(uid).get("familyPosition").getAsInt() > atLeast) {
            throw new Fail(403, "没有权限");
        }
    }

    private static void join(long uid, int familyId, int position) {
        store().familyOf.put(uid, familyId);
        store().user(uid).add("familyMember", obj("id", store().newId(), "uid", uid, "familyId", familyId,
                "familyPosition", position, "usedDedication", 0, "remainingDedication", 0, "isInFamily", true,
                "createTime", store().now()));
        store().user(uid).addProperty("familyId", String.valueOf(familyId));
        // the family's team chat: the IM service keeps the team and its members (as the app's backend tells the IM server)
        JsonObject f = store().families.get(familyId);
        com.netease.nimlib.stub.ImServer.get().putTeam(Store.str(f, "tid"), Store.str(f, "familyName"),
                f.get("leaderUid").getAsString(), List.of(String.valueOf(uid)));
    }

    private static void leave(long uid) {
        Integer familyId = store().familyOf.get(uid);
        if (familyId != null && store().families.containsKey(familyId)) {
            com.netease.nimlib.stub.ImServer.get().removeTeamMember(Store.str(store().families.get(familyId), "tid"), String.valueOf(uid));
        }
        store().familyOf.remove(uid);
        store().user(uid).remove("familyMember");
        store().user(uid).remove("familyId");
    }

    /**
     * Tells a member that his family changed, as the server does: a notice card (23/231) from the family secretary
     * (9049325) whose params carry the family and the action (1 created, 2 joined, 3 approved, 4 left, 5 removed); the
     * app reloads its family on it (FamilyMineEvent).
     */
    private static void familyNotice(long uid, JsonObject f, int actionType, String what) {
        String time = new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(store().now()));
        JsonObject content = obj("content", what + Store.str(f, "familyName"), "fontColor", "#666666", "fontSize", 14);
        String layout = obj("title", obj("content", "家族通知", "fontColor", "#333333", "fontSize", 15),
                "time", obj("content", time, "fontColor", "#999999", "fontSize", 12), "contents", arr(List.of(content))).toString();
        String card = obj("first", 23, "second", 231, "data", obj("erbanSysMsgInfo", obj("layout", layout, "params",
                obj("familyId", Store.str(f, "familyId"), "actionType", String.valueOf(actionType)), "state", 1))).toString();
        com.netease.nimlib.stub.ImServer.get().sendMessageAs("9049325", com.netease.nimlib.sdk.msg.MessageBuilder
                .createCustomMessage(String.valueOf(uid), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P,
                        (com.netease.nimlib.sdk.msg.attachment.MsgAttachment) send -> card));
    }

    private static List<Long> members(int familyId) {
        List<Long> out = new ArrayList<>();
        store().familyOf.forEach((u, f) -> {
            if (f == familyId) {
                out.add(u);
            }
        });
        out.sort((a, b) -> memberOf(a).get("familyPosition").getAsInt() - memberOf(b).get("familyPosition").getAsInt());
        return out;
    }

    private static JsonObject memberView(long uid) {
        JsonObject v = store().card(uid);
        JsonObject m = memberOf(uid);
        v.add("familyMember", m);
        v.add("familyPosition", m.get("familyPosition"));
        v.add("id", m.get("id"));
        return v;
    }

    /** The family as answered (MyFamilyInfo): stored fields, members, leader, the viewer's own part. */
    static JsonObject family(int id, long viewer) {
        JsonObject f = familyRaw(id).deepCopy();
        List<Long> ms = members(id);
        JsonArray vos = new JsonArray();
        JsonArray managers = new JsonArray();
        int checkins = 0;
        JsonArray signed = new JsonArray();
        JsonArray dedicated = new JsonArray();
        for (long u : ms) {
            vos.add(memberView(u));
            if (memberOf(u).get("usedDedication").getAsLong() > 0) {
                dedicated.add(Store.str(store().user(u), "avatar"));
            }
            if (memberOf(u).get("familyPosition").getAsInt() == MANAGER) {
                managers.add(String.valueOf(u));
            }
            if (HomeRoomApi.today().equals(Store.str(memberOf(u), "checkinDate"))) {
                checkins++;
                signed.add(Store.str(store().user(u), "avatar"));
            }
        }
        f.add("familyMemberVos", vos);
        f.add("managerUids", managers);
        f.addProperty("currentMemberCount", ms.size());
        f.addProperty("signInCount", checkins);
        f.add("signInAvatars", signed);
        f.add("dedicationMemberAvatars", dedicated);
        f.add("leader", store().userView(f.get("leaderUid").getAsLong(), viewer));
        long level = 1 + f.get("familyExperience").getAsLong() / 1000; // the app reads this level and the next as familyLevel's levelExperience / nextLevelExperience
        f.add("familyLevel", obj("level", level,
                "levelExperience", obj("levelSeq", level, "levelName", "Lv." + level, "amount", (level - 1) * 1000,
                        "rankUrl", "", "backgroundUrl", "", "headdressUrl", ""), // no level art, as users have no avatar art
                "nextLevelExperience", obj("levelSeq", level + 1, "levelName", "Lv." + (level + 1), "amount", level * 1000)));
        f.addProperty("roomCount", ms.stream().filter(store().rooms::containsKey).count());
        f.addProperty("checkinAmount", CHECKIN_AMOUNT); // what a sign-in adds (family/checkin)
        f.addProperty("moneyName", MONEY_NAME);
        if (store().familyOf.getOrDefault(viewer, -1) == id) {
            JsonObject mine = memberOf(viewer).deepCopy();
            mine.addProperty("nick", Store.str(store().user(viewer), "nick"));
            mine.addProperty("avatar", Store.str(store().user(viewer), "avatar"));
            mine.addProperty("remainingDedication", store().wallet(viewer).get("goldNum").getAsLong()); // as family/dedicate answers
            f.add("mine", mine);
            f.addProperty("checkin", HomeRoomApi.today().equals(Store.str(mine, "checkinDate")));
        }
        return f;
    }

    private static long serial(int familyId, long from, long to, long onlyRoom) {
        return familyGifts(familyId, from, to, onlyRoom).stream().mapToLong(g -> g.get("totalCoin").getAsLong()).sum();
    }

    /** The gifts sent in the family's rooms (or one of them) between two times. */
    private static List<JsonObject> familyGifts(int familyId, long from, long to, long onlyRoom) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : store().giftRecords) {
            long room = g.get("roomUid").getAsLong();
            long t = g.get("time").getAsLong();
            if (room != 0 && store().familyOf.getOrDefault(room, -1) == familyId && (onlyRoom == 0 || room == onlyRoom)
                    && t >= from && t <= to) {
                out.add(g);
            }
        }
        return out;
    }

    /**
     * The span of a request's two times, whichever order they come in (to the second: the later one takes its
     * whole second); a time not given leaves it open.
     */
    private static long[] span(Req r) {
        long a = time(r.str("endTime"), 0);
        long b = time(r.str("startTime"), Long.MAX_VALUE);
        long later = Math.max(a, b);
        return new long[]{Math.min(a, b), later == Long.MAX_VALUE ? later : later + 999};
    }

    private static long time(String text, long def) {
        if (text == null || text.isEmpty()) {
            return def;
        }
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            return Store.parseLong(text, def);
        }
    }

    private static long startOfDay() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------- system message cards ----------------

    /**
     * A system card's 同意/拒绝 (its url, with type 1 agree or 0 reject and the card's params): the state the card then
     * shows, 2 agreed or 3 rejected; an approval already decided is out of date (4).
     */
    private static void sysMsgs() {
        Map<String, Integer> decided = new HashMap<>();
        on("GET", "sysmsg/approve", r -> {
            String key = r.me() + "/" + r.need("approvalId");
            int status = decided.containsKey(key) ? 4 : r.integer(0, "type") == 1 ? 2 : 3;
            decided.putIfAbsent(key, status);
            return obj("status", status);
        });
    }

    // ---------------- red packets ----------------

    private static void redPackets() {
        on("POST", "redpacket/send", r -> {
            long me = r.me();
            long roomUid = r.lng(0, "roomUid");
            if (roomUid != 0) {
                store().room(roomUid);
            }
            long amount = r.lng(0, "amount");
            int count = r.integer(0, "count");
            if (count <= 0 || amount < count) {
                throw new Fail(1801, "红包金额不能少于个数");
            }
            store().pay(me, "goldNum", -amount);
            store().bill(me, GiftPayApi.BILL_RED_PACKET, "gold", -amount, "发红包", 0);
            String id = String.valueOf(store().newId());
            JsonObject p = obj("redPacketId", id, "uid", me, "roomUid", roomUid, "type", r.integer(1, "type"),
                    "amount", amount, "count", count, "text", r.str("text"), "parts", arr(split(amount, count)),
                    "grabs", new JsonArray(), "createTime", store().now());
            store().redPackets.put(id, p);
            if (p.get("type").getAsInt() == 7) { // all-server: its card (RedPacket3Attachment) to every other user
                String card = obj("first", 50, "second", 501, "data", summary(p)).toString();
                for (long uid : new ArrayList<>(store().users.keySet())) {
                    if (uid != me) { // from the system account, as the server's other notices
                        com.netease.nimlib.stub.ImServer.get().sendMessageAs("9036177", com.netease.nimlib.sdk.msg.MessageBuilder
                                .createCustomMessage(String.valueOf(uid), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P,
                                        (com.netease.nimlib.sdk.msg.attachment.MsgAttachment) send -> card));
                    }
                }
            }
            return id;
        });
        on("POST", "redpacket/grab", r -> {
            long me = r.me();
            JsonObject p = packet(r.need("redPacketId"));
            JsonArray grabs = p.getAsJsonArray("grabs");
            for (JsonElement g : grabs) {
                if (g.getAsJsonObject().get("uid").getAsLong() == me) {
                    throw new Fail(7018, "你已经抢过这个红包了");
                }
            }
            JsonArray parts = p.getAsJsonArray("parts");
            if (grabs.size() >= parts.size()) {
                throw new Fail(1803, "红包已被抢完");
            }
            int got = parts.get(grabs.size()).getAsInt();
            grabs.add(obj("uid", me, "amount", got, "time", store().now()));
            store().pay(me, "goldNum", got);
            store().bill(me, GiftPayApi.BILL_RED_PACKET, "gold", got, "抢红包", p.get("uid").getAsLong());
            return got;
        });
        on("POST", "redpacket/detail", r -> {
            long me = r.me();
            JsonObject p = packet(r.need("redPacketId"));
            List<JsonObject> grabs = new ArrayList<>();
            int best = luckiest(p);
            JsonArray gs = p.getAsJsonArray("grabs");
            for (int i = 0; i < gs.size(); i++) {
                JsonObject g = gs.get(i).getAsJsonObject();
                JsonObject v = store().card(g.get("uid").getAsLong());
                v.add("amount", g.get("amount"));
                v.add("createTime", g.get("time"));
                v.addProperty("luckiest", i == best && gs.size() == p.get("count").getAsInt());
                v.add("receiver", store().card(g.get("uid").getAsLong())); // RedPacketDetail.RedPacketRecordItem
                v.add("receiveAmount", g.get("amount"));
                grabs.add(v);
            }
            long got = grabs.stream().mapToLong(g -> g.get("amount").getAsLong()).sum();
            int mine = 0;
            for (JsonObject g : grabs) {
                if (g.get("uid").getAsLong() == me) {
                    mine = g.get("amount").getAsInt();
                }
            }
            JsonObject sender = store().card(p.get("uid").getAsLong());
            return obj("redPacketId", p.get("redPacketId"), "uid", p.get("uid"), "nick", sender.get("nick"),
                    "avatar", sender.get("avatar"), "text", p.get("text"), "amount", p.get("amount"),
                    "count", p.get("count"), "receiveCount", grabs.size(), "receiveAmount", got, "myAmount", mine,
                    "createTime", p.get("createTime"), "records", page(grabs, r), "recordItemList", page(grabs, r),
                    "redPacket", obj("redPacketId", p.get("redPacketId"), "sender", p.get("uid"), "text", p.get("text"),
                            "type", p.get("type"), "count", p.get("count"), "receiveCount", grabs.size(),
                            "amount", p.get("amount"), "roomuid", String.valueOf(p.get("roomUid").getAsLong())));
        });
        on("POST", "redpacket/record/send", r -> {
            long me = r.me();
            List<JsonObject> list = new ArrayList<>();
            long total = 0;
            for (JsonObject p : store().redPackets.values()) {
                if (p.get("uid").getAsLong() == me) {
                    total += p.get("amount").getAsLong();
                    JsonObject v = summary(p); // SendRecordListBean
                    v.addProperty("typeName", p.get("type").getAsInt() == 6 ? "厅内红包" : "全服红包");
                    v.add("originAmount", p.get("amount"));
                    v.addProperty("status", p.getAsJsonArray("grabs").size() < p.get("count").getAsInt() ? "未领完" : "已领完");
                    list.add(0, v);
                }
            }
            return obj("totalSendAmount", total, "totalSendCount", list.size(), "sendRecordList", page(list, r)); // RedSendInfo
        });
        on("POST", "redpacket/record/receive", r -> {
            long me = r.me();
            List<JsonObject> list = new ArrayList<>();
            long total = 0;
            int luckiest = 0;
            for (JsonObject p : store().redPackets.values()) {
                JsonArray gs = p.getAsJsonArray("grabs");
                for (int i = 0; i < gs.size(); i++) {
                    JsonObject g = gs.get(i).getAsJsonObject();
                    if (g.get("uid").getAsLong() == me) {
                        total += g.get("amount").getAsLong();
                        if (i == luckiest(p) && gs.size() == p.get("count").getAsInt()) {
                            luckiest++;
                        }
                        JsonObject v = summary(p);
                        v.add("amount", g.get("amount"));
                        v.add("receiveAmount", g.get("amount")); // ReceiveRecordListBean
                        v.add("senderNick", v.get("nick"));
                        v.add("createTime", g.get("time"));
                        list.add(0, v);
                    }
                }
            }
            return obj("totalReceiveAmount", total, "totalReceiveCount", list.size(), "totalLuckiestCount", luckiest,
                    "receiveRecordList", page(list, r)); // RedReceiveInfo
        });
    }

    // ---------------- lucky money (a family team's red packet) ----------------

    /**
     * A lucky money of a member into the family's team, as the server sends it: stored (the family, its team, the
     * amount in the family's coin, the count of claims), then its card (LuckyMoneyAttachment, 21/211, not opened: 1)
     * delivered to the team by the IM stand-in as from the sender. Returns its id.
     */
    static int sendLuckyMoney(long sender, long amount, int count) {
        int id;
        String tid;
        String card;
        synchronized (store()) {
            JsonObject f = familyRaw(myFamily(sender));
            if (count <= 0 || amount < count) {
                throw new Fail(1801, "红包金额不能少于个数");
            }
            id = (int) store().newId();
            tid = Store.str(f, "tid");
            JsonObject lm = obj("id", id, "familyId", f.get("familyId"), "tId", tid, "senderUid", sender,
                    "amount", amount, "count", count, "claims", new JsonArray(), "createTime", store().now());
            store().luckyMoneys.put(id, lm);
            JsonObject info = luckyMoneyInfo(lm);
            info.addProperty("amount", amount);
            info.addProperty("claimStatus", 1);
            card = obj("first", 21, "second", 211, "data", obj("uid", String.valueOf(sender), "luckyMoneyInfo", info)).toString();
        }
        com.netease.nimlib.stub.ImServer.get().sendTeamMessageAs(String.valueOf(sender), com.netease.nimlib.sdk.msg.MessageBuilder
                .createCustomMessage(tid, com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.Team,
                        (com.netease.nimlib.sdk.msg.attachment.MsgAttachment) send -> card));
        return id;
    }

    private static void luckyMoneys() {
        // a claim takes a share of what is left (all of it for the last one); claimed once per member, 7019 run out, 7022 expired
        on("POST", "luckyMoney/claim", r -> {
            long me = r.me();
            JsonObject lm = luckyMoney(r.need("luckyMoneyId"), me);
            JsonArray claims = lm.getAsJsonArray("claims");
            long left = lm.get("amount").getAsLong();
            for (JsonElement c : claims) {
                if (c.getAsJsonObject().get("uid").getAsLong() == me) {
                    throw new Fail(7018, "你已经领过这个红包了");
                }
                left -= c.getAsJsonObject().get("amount").getAsLong();
            }
            int open = lm.get("count").getAsInt() - claims.size();
            if (open == 0) {
                throw new Fail(7019, "红包已被领完");
            }
            if (store().now() - lm.get("createTime").getAsLong() > LUCKY_MONEY_LIFE) {
                throw new Fail(7022, "红包已过期");
            }
            JsonObject c = obj("uid", me, "amount", split(left, open).get(0), "time", store().now());
            claims.add(c);
            return claim(lm, c);
        });
        on("GET", "luckyMoney/detail", r -> {
            JsonObject lm = luckyMoney(r.need("luckyMoneyId"), r.me());
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement c : lm.getAsJsonArray("claims")) {
                out.add(claim(lm, c.getAsJsonObject()));
            }
            return arr(out);
        });
    }

    /** A lucky money of the user's family, refused when unknown or another family's. */
    private static JsonObject luckyMoney(String id, long uid) {
        JsonObject lm = store().luckyMoneys.get((int) Store.parseLong(id, 0));
        if (lm == null || store().familyOf.getOrDefault(uid, -1) != lm.get("familyId").getAsInt()) {
            throw new Fail(404, "红包不存在");
        }
        return lm;
    }

    /** A lucky money as LuckyMoneyInfo reads it: its id, team and sender. */
    private static JsonObject luckyMoneyInfo(JsonObject lm) {
        JsonObject sender = store().card(lm.get("senderUid").getAsLong());
        return obj("id", lm.get("id"), "tId", lm.get("tId"), "senderUid", lm.get("senderUid"), "nick", sender.get("nick"),
                "avatar", sender.get("avatar"));
    }

    /** A claim as LuckyMoneyInfo reads it: claimed (2), by whom, how much. */
    private static JsonObject claim(JsonObject lm, JsonObject c) {
        JsonObject v = luckyMoneyInfo(lm);
        v.add("uid", c.get("uid"));
        v.addProperty("receiveUid", c.get("uid").getAsString());
        v.add("receiveNick", store().card(c.get("uid").getAsLong()).get("nick"));
        v.add("amount", c.get("amount"));
        v.addProperty("claimStatus", 2);
        return v;
    }

    /** Open red packets of a room that the viewer has not grabbed yet (for entering the room). */
    static JsonArray roomPackets(long roomUid, long viewer) {
        JsonArray out = new JsonArray();
        for (JsonObject p : store().redPackets.values()) {
            JsonArray gs = p.getAsJsonArray("grabs");
            boolean mine = false;
            for (JsonElement g : gs) {
                mine |= g.getAsJsonObject().get("uid").getAsLong() == viewer;
            }
            if (p.get("roomUid").getAsLong() == roomUid && gs.size() < p.get("count").getAsInt() && !mine) {
                out.add(summary(p));
            }
        }
        return out;
    }

    private static JsonObject packet(String id) {
        JsonObject p = store().redPackets.get(id);
        if (p == null) {
            throw new Fail(404, "红包不存在");
        }
        return p;
    }

    private static JsonObject summary(JsonObject p) {
        JsonObject s = store().card(p.get("uid").getAsLong());
        s.add("redPacketId", p.get("redPacketId"));
        s.add("roomUid", p.get("roomUid"));
        s.add("amount", p.get("amount"));
        s.add("count", p.get("count"));
        s.add("text", p.get("text"));
        s.add("createTime", p.get("createTime"));
        s.addProperty("receiveCount", p.getAsJsonArray("grabs").size());
        s.add("type", p.get("type"));
        s.add("sender", store().card(p.get("uid").getAsLong())); // RedPacketInfoV3
        return s;
    }

    private static int luckiest(JsonObject p) {
        JsonArray parts = p.getAsJsonArray("parts");
        int best = 0;
        for (int i = 1; i < parts.size(); i++) {
            if (parts.get(i).getAsInt() > parts.get(best).getAsInt()) {
                best = i;
            }
        }
        return best;
    }

    /** Splits an amount into count random whole parts of at least 1 that add up to the amount. */
    static List<Integer> split(long amount, int count) {
        List<Integer> parts = new ArrayList<>();
        long left = amount;
        for (int i = count; i > 1; i--) {
            long max = Math.max(1, Math.min(left - (i - 1), 2 * left / i));
            int part = 1 + store().random.nextInt((int) max);
            part = (int) Math.min(part, left - (i - 1));
            parts.add(part);
            left -= part;
        }
        parts.add((int) left);
        return parts;
    }
}

/*
 * Stand-in for the app's own backend: the decoration shop (head wear, cars with their effect's SVGA
 * placeholder, room backgrounds: buy, renew, give, wear; worn ones show on the user and the room), magic,
 * withdrawing diamonds to a bound Alipay account, mic seat locks, room phrases and the vote PK.
 */
package com.dratavan.stub.backend;

import com.dratavan.stub.backend.BackendServer.Fail;
import com.dratavan.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static com.dratavan.stub.backend.BackendServer.obj;
import static com.dratavan.stub.backend.BackendServer.on;
import static com.dratavan.stub.backend.BackendServer.page;
import static com.dratavan.stub.backend.BackendServer.store;

final class ShopApi {

    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<String, Map<Long, Integer>> votes = new HashMap<>();
    private static final Set<String> voted = new HashSet<>();

    /** kind (path prefix) -> {seed list, id field, id parameter, user field when worn} */
    private static final String[][] KINDS = {
            {"headwear", "headwears", "headwearId", "headwearId", "userHeadwear"},
            {"giftCar", "cars", "carId", "carId", "carport"},
            {"background", "backgrounds", "id", "backgroundId", null},
    };

    private ShopApi() {
    }

    static void register() {
        votes.clear();
        voted.clear();
        for (String[] k : KINDS) {
            String kind = k[0];
            on("GET", kind + "/listMall", r -> {
                JsonArray out = new JsonArray();
                for (JsonElement e : store().seedList(k[1])) {
                    out.add(view(k, r.me(), e.getAsJsonObject()));
                }
                return page(toList(out), r);
            });
            on("GET", kind + "/user/list", r -> owned(k, r.me(), r));
            on("POST", kind + "/purse", r -> {
                long me = r.me();
                JsonObject item = item(k, r.need(k[3]));
                boolean renew = "2".equals(r.str("type")) || owns(k, me, item);
                long price = item.get(renew && item.has("renewPrice") ? "renewPrice" : "price").getAsLong();
                store().pay(me, "goldNum", -price);
                store().bill(me, GiftPayApi.BILL_GIFT_SEND, "gold", -price, Store.str(item, "name"), 0);
                grant(k, me, item);
                return renew ? "续费成功" : "购买成功";
            });
            on("POST", kind + "/give", r -> {
                long me = r.me();
                long target = r.user("targetUid").get("uid").getAsLong();
                JsonObject item = item(k, r.need(k[3]));
                long price = item.get("price").getAsLong();
                store().pay(me, "goldNum", -price);
                store().bill(me, GiftPayApi.BILL_GIFT_SEND, "gold", -price, Store.str(item, "name"), target);
                grant(k, target, item);
                return "赠送成功";
            });
            on("POST", kind + "/use", r -> {
                long me = r.me();
                String id = r.str(k[3]);
                JsonObject u = store().user(me);
                if (id == null || id.equals("0") || id.equals("-1")) {
                    if (k[4] == null) {
                        // a room background is taken off the room (RoomThemeActivity's cancel)
                        long roomUid = r.lng(me, "roomUid");
                        HomeRoomApi.manager(me, roomUid);
                        store().room(roomUid).remove("background");
                        store().room(roomUid).remove("backPic");
                        return "ok";
                    }
                    u.remove("using_" + kind);
                    applyWorn(me);
                    return "ok";
                }
                JsonObject item = item(k, id);
                if (!owns(k, me, item)) {
                    throw new Fail(2001, "未拥有或已过期");
                }
                if (k[4] == null) {
                    long roomUid = r.lng(me, "roomUid");
                    HomeRoomApi.manager(me, roomUid);
                    store().room(roomUid).add("background", obj("id", item.get("id"), "name", item.get("name"),
                            "pic", item.get("pic"), "effect", item.get("effect")));
                    store().room(roomUid).addProperty("backPic", Store.str(item, "pic"));
                } else {
                    u.addProperty("using_" + kind, id);
                    applyWorn(me);
                }
                return "ok";
            });
        }
        on("GET", "background/room/list", r -> owned(KINDS[2], r.lng(0, "roomUid"), r));
        on("GET", "magic/list", r -> store().seedList("magics"));
        // a car's effect: an empty SVGA placeholder, as the app's own animations are (the SVGA stand-in renders nothing)
        on("GET", "svga/{name}", r -> new BackendServer.Bytes(new byte[0], "application/octet-stream"));
        // withdraw
        on("GET", "withDraw/exchange", r -> {
            long me = r.me();
            JsonObject u = store().user(me);
            return obj("uid", me, "alipayAccount", Store.str(u, "alipayAccount"),
                    "alipayAccountName", Store.str(u, "alipayAccountName"),
                    "diamondNum", store().wallet(me).get("diamondNum"), "isNotBoundPhone", Store.str(u, "phone").isEmpty());
        });
        on("GET", "withDraw/findList", r -> store().seedList("cashProds"));
        on("POST", "withDraw/bound", r -> {
            long me = r.me();
            JsonObject u = store().user(me);
            if (!store().takeCode(Store.str(u, "phone"), r.str("code"))) {
                throw new Fail(1402, "验证码错误");
            }
            u.addProperty("alipayAccount", r.need("alipayAccount"));
            u.addProperty("alipayAccountName", r.need("alipayAccountName"));
            u.addProperty("isBindAlipay", true);
            return "ok";
        });
        on("POST", "withDraw/withDrawCash", r -> {
            long me = r.me();
            JsonObject u = store().user(me);
            if (Store.str(u, "alipayAccount").isEmpty()) {
                throw new Fail(2002, "请先绑定支付宝");
            }
            UserApi.checkPayPwd(me, r.str("paymentPwd"));
            for (JsonElement e : store().seedList("cashProds")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("cashProdId").getAsString().equals(r.str("pid"))) {
                    double n = p.get("diamondNum").getAsDouble();
                    store().pay(me, "diamondNum", -n);
                    store().bill(me, GiftPayApi.BILL_WITHDRAW, "diamond", -n, "钻石提现", 0);
                    return obj("diamondNum", store().wallet(me).get("diamondNum"), "goldNum", store().wallet(me).get("goldNum"));
                }
            }
            throw new Fail(404, "提现档位不存在");
        });
        // mic seats
        on("POST", "room/mic/lockpos", r -> micState(r, "micLocks"));
        on("POST", "room/mic/lockmic", r -> micState(r, "micMutes"));
        on("GET", "room/commonLanguage", r -> store().seedList("commonLanguage"));
        on("POST", "room/pk/vote", r -> {
            long me = r.me();
            String pk = r.need("pkId");
            long target = r.user("voteUid").get("uid").getAsLong();
            if (!voted.add(pk + "/" + me)) {
                throw new Fail(2003, "已经投过票了");
            }
            int n = votes.computeIfAbsent(pk, x -> new LinkedHashMap<>()).merge(target, 1, Integer::sum);
            return obj("uid", target, "voteCount", n);
        });
    }

    private static java.util.List<JsonObject> toList(JsonArray a) {
        java.util.List<JsonObject> l = new java.util.ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private static JsonObject item(String[] k, String id) {
        for (JsonElement e : store().seedList(k[1])) {
            if (e.getAsJsonObject().get(k[2]).getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "商品不存在");
    }

    private static JsonObject ownedMap(String[] k, long uid) {
        JsonObject u = store().user(uid);
        if (!u.has("owned_" + k[0])) {
            u.add("owned_" + k[0], new JsonObject());
        }
        return u.getAsJsonObject("owned_" + k[0]);
    }

    private static boolean owns(String[] k, long uid, JsonObject item) {
        JsonObject m = ownedMap(k, uid);
        String id = item.get(k[2]).getAsString();
        return m.has(id) && m.get(id).getAsLong() > store().now();
    }

    private static void grant(String[] k, long uid, JsonObject item) {
        JsonObject m = ownedMap(k, uid);
        String id = item.get(k[2]).getAsString();
        long from = Math.max(store().now(), m.has(id) ? m.get(id).getAsLong() : 0);
        m.addProperty(id, from + item.get("days").getAsLong() * DAY);
    }

    /** A shop item as this user sees it: expiry, days left, worn or not. */
    private static JsonObject view(String[] k, long uid, JsonObject item) {
        JsonObject v = item.deepCopy();
        JsonObject m = ownedMap(k, uid);
        String id = item.get(k[2]).getAsString();
        long expire = m.has(id) ? m.get(id).getAsLong() : 0;
        boolean valid = expire > store().now();
        int left = valid ? (int) ((expire - store().now() + DAY - 1) / DAY) : 0;
        boolean worn = k[4] == null
                ? valid && store().rooms.containsKey(uid) && store().rooms.get(uid).has("background")
                && store().rooms.get(uid).getAsJsonObject("background").get("id").getAsString().equals(id)
                : id.equals(Store.str(store().user(uid), "using_" + k[0]));
        v.addProperty("expireTime", expire);
        v.addProperty("expireDays", left);
        v.addProperty("remainingDay", left);
        // a car in use is status 3 (1 is a car taken off sale, 2 expired); other kinds use 1 for valid
        v.addProperty("status", valid ? (k[0].equals("giftCar") ? 3 : 1) : expire > 0 ? 2 : 0);
        v.addProperty("used", valid && worn);
        v.addProperty("using", valid && worn ? 1 : 0);
        if (k[4] == null) {
            v.addProperty("enable", valid ? 1 : 0);
        } else {
            v.addProperty("enable", valid);
        }
        if (k[0].equals("headwear")) {
            v.addProperty("headwearName", Store.str(item, "name"));
        }
        if (k[0].equals("giftCar")) { // the car's effect: the seed's path of the SVGA placeholder served here
            v.addProperty("effect", BackendServer.url() + Store.str(item, "effect"));
        }
        return v;
    }

    private static JsonArray owned(String[] k, long uid, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store().seedList(k[1])) {
            if (ownedMap(k, uid).has(e.getAsJsonObject().get(k[2]).getAsString())) {
                out.add(view(k, uid, e.getAsJsonObject()));
            }
        }
        if (k[0].equals("giftCar") && out.size() > 0) {
            // a garage starts with the "drive none" entry (carId 0), worn when no car is (CarGarageAdapter)
            boolean none = Store.str(store().user(uid), "using_giftCar").isEmpty()
                    || Store.str(store().user(uid), "using_giftCar").equals("0");
            JsonObject undrive = obj("carId", 0, "name", "", "using", none ? 1 : 0, "status", 3, "days", 0);
            JsonArray all = new JsonArray();
            all.add(undrive);
            all.addAll(out);
            out = all;
        }
        return page(toList(out), r);
    }

    /** Puts the worn head wear and car (if still valid) into the stored user. */
    static void applyWorn(long uid) {
        JsonObject u = store().user(uid);
        for (String[] k : KINDS) {
            if (k[4] == null) {
                continue;
            }
            u.remove(k[4]);
            String id = Store.str(u, "using_" + k[0]);
            if (!id.isEmpty()) {
                JsonObject item = item(k, id);
                if (owns(k, uid, item)) {
                    u.add(k[4], view(k, uid, item));
                }
            }
        }
    }

    private static Object micState(Req r, String field) {
        long roomUid = r.lng(0, "roomUid");
        HomeRoomApi.manager(r.me(), roomUid);
        JsonObject room = store().room(roomUid);
        JsonObject m = room.has(field) ? room.getAsJsonObject(field) : new JsonObject();
        m.addProperty(r.need("position"), r.integer(0, "state"));
        room.add(field, m);
        // the seat's new state reaches the room (and the chat room's seats) as a one-seat notice
        HomeRoomApi.syncChatRoom(roomUid, 0);
        com.netease.nimlib.stub.ImServer.get().notifyChatRoomInfoUpdated(room.get("roomId").getAsString(),
                String.valueOf(r.me()), HomeRoomApi.roomInfoNotice(2, "micInfo",
                        HomeRoomApi.micInfo(room, r.integer(0, "position")).toString()));
        return "ok";
    }
}

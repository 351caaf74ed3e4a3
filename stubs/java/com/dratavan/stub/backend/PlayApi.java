/*
 * Stand-in for the app's own backend: the room games and extras: the gold and diamond boxes, the
 * turntable and its treasure points, the ingot treasure box, the online-time treasure box, PK (in-room
 * teams and room against room, scored from the gifts received), the gift value on the mics, dragon
 * balls, nameplates, guardian medals, medals, rules and the old share red bag. Prizes are drawn by
 * weight from the seed's pools; gift prizes go to the backpack, gold prizes to the wallet.
 */
package com.dratavan.stub.backend;

import com.dratavan.stub.backend.BackendServer.Fail;
import com.dratavan.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.stub.ImServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dratavan.stub.backend.BackendServer.arr;
import static com.dratavan.stub.backend.BackendServer.obj;
import static com.dratavan.stub.backend.BackendServer.on;
import static com.dratavan.stub.backend.BackendServer.page;
import static com.dratavan.stub.backend.BackendServer.store;

final class PlayApi {

    private static final List<JsonObject> draws = new ArrayList<>();          // newest first
    private static final Map<String, JsonObject> pks = new LinkedHashMap<>();
    private static final Map<String, JsonObject> invitations = new LinkedHashMap<>();
    private static final List<JsonObject> redBagRecords = new ArrayList<>();

    private PlayApi() {
    }

    static void register() {
        draws.clear();
        pks.clear();
        invitations.clear();
        redBagRecords.clear();
        boxes();
        turntable();
        pk();
        extras();
    }

    // ---------------- prizes ----------------

    private static int keys(long uid, String game) {
        JsonObject u = store().user(uid);
        return u.has("keys_" + game) ? u.get("keys_" + game).getAsInt() : 0;
    }

    private static void addKeys(long uid, String game, int n) {
        if (keys(uid, game) + n < 0) {
            throw new Fail(1901, "钥匙不足");
        }
        store().user(uid).addProperty("keys_" + game, keys(uid, game) + n);
    }

    /** Buys keys of a game with gold or diamonds at the seed's price. */
    private static JsonObject buyKeys(Req r, String game, String currency) {
        long me = r.me();
        int n = r.integer(0, "keyNum");
        if (n <= 0) {
            throw new Fail(400, "数量不正确");
        }
        int price = store().seed.getAsJsonObject("keyPrices").get(game).getAsInt();
        store().pay(me, currency, -(double) price * n);
        store().bill(me, GiftPayApi.BILL_GIFT_SEND, currency.equals("goldNum") ? "gold" : "diamond", -(double) price * n,
                "购买钥匙", 0);
        addKeys(me, game, n);
        return keyInfo(me, game);
    }

    private static JsonObject keyInfo(long uid, String game) {
        return obj("keyPrice", store().seed.getAsJsonObject("keyPrices").get(game).getAsInt(), "keyNum", keys(uid, game),
                "goldNum", store().wallet(uid).get("goldNum"), "luckBoxOpen", 1, "diamondBoxOpen", 1,
                // the package the keys are sold as (LiveApi.getUserBoxKeys reads it as a PackageBean)
                "giftName", "box".equals(game) ? "钥匙" : "钻石钥匙", "giftPicUrl", "", "prizeName", "", "prizeNum", 0);
    }

    /** A pool's prizes; one without a picture gets a placeholder picture of this server, one per prize. */
    private static JsonArray pool(String pool) {
        JsonArray prizes = store().seed.getAsJsonObject("prizePools").getAsJsonArray(pool).deepCopy();
        prizes.forEach(p -> picture(p.getAsJsonObject()));
        return prizes;
    }

    private static JsonObject picture(JsonObject prize) {
        if (Store.str(prize, "prizeImgUrl").isEmpty()) {
            prize.addProperty("prizeImgUrl", HomeRoomApi.placeholder("prize" + prize.get("prizeId").getAsString()));
        }
        return prize;
    }

    /** Draws n prizes from a pool and gives them to the user; returns the prizes (merged by kind). */
    private static List<JsonObject> draw(long uid, String pool, int n, long roomUid) {
        JsonArray prizes = pool(pool);
        // the box dialogs lay out one slot per prizeNum (the times drawn); the turntable's and the ingot
        // game's read it as the units given ("玫瑰 x2")
        boolean slots = pool.equals("box") || pool.equals("diamondBox");
        int total = 0;
        for (JsonElement p : prizes) {
            total += p.getAsJsonObject().get("weight").getAsInt();
        }
        Map<String, JsonObject> won = new LinkedHashMap<>();
        Map<String, Integer> units = new LinkedHashMap<>(); // what each prize won gives: its seed prizeNum a draw
        for (int i = 0; i < n; i++) {
            int x = store().random.nextInt(total);
            JsonObject p = null;
            for (JsonElement e : prizes) {
                p = e.getAsJsonObject();
                x -= p.get("weight").getAsInt();
                if (x < 0) {
                    break;
                }
            }
            JsonObject w = won.get(p.get("prizeId").getAsString());
            if (w == null) {
                w = p.deepCopy();
                w.addProperty("prizeNum", 0);
                w.addProperty("count", 0);
                won.put(p.get("prizeId").getAsString(), w);
            }
            w.addProperty("prizeNum", w.get("prizeNum").getAsInt() + (slots ? 1 : p.get("prizeNum").getAsInt()));
            w.addProperty("count", w.get("count").getAsInt() + 1);
            units.merge(p.get("prizeId").getAsString(), p.get("prizeNum").getAsInt(), Integer::sum);
        }
        JsonObject user = store().user(uid);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : won.values()) {
            int num = units.get(w.get("prizeId").getAsString());
            if (w.get("prizeType").getAsInt() == 1) {
                store().backpack.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(w.get("referenceId").getAsInt(), num,
                        Integer::sum);
            } else {
                store().pay(uid, "goldNum", num);
                store().bill(uid, GiftPayApi.BILL_AWARD, "gold", num, w.get("prizeName").getAsString(), 0);
            }
            w.addProperty("createTime", store().now());
            w.addProperty("uid", uid);
            w.addProperty("pool", pool);
            w.addProperty("prizeTypeDesc", w.get("prizeType").getAsInt() == 1 ? "礼物" : "金币"); // PrizeInfo
            w.addProperty("roomUid", roomUid);
            w.addProperty("userNick", Store.str(user, "nick"));
            w.addProperty("userAvatar", Store.str(user, "avatar"));
            w.addProperty("nick", Store.str(user, "nick"));
            w.addProperty("totalPlatformValue", w.get("platformValue").getAsLong() * w.get("count").getAsInt());
            w.addProperty("roomTitle", roomUid != 0 && store().rooms.containsKey(roomUid)
                    ? Store.str(store().rooms.get(roomUid), "title") : "");
            draws.add(0, w);
            out.add(w);
        }
        return out;
    }

    private static List<JsonObject> draws(String pool, long uid, long since) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : draws) {
            if (d.get("pool").getAsString().equals(pool) && (uid == 0 || d.get("uid").getAsLong() == uid)
                    && d.get("createTime").getAsLong() >= since) {
                out.add(d);
            }
        }
        return out;
    }

    /** Draw records, newest first, or by value with sortType 1 ("worth"). */
    private static JsonArray records(Req r, String pool, long uid, long since) {
        List<JsonObject> list = draws(pool, uid, since);
        if ("1".equals(r.str("sortType")) || "worth".equals(r.str("sortType"))) {
            list.sort((a, b) -> Long.compare(b.get("totalPlatformValue").getAsLong(), a.get("totalPlatformValue").getAsLong()));
        }
        return page(list, r);
    }

    private static List<JsonObject> rankByValue(String pool, long since, long until) {
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (JsonObject d : draws(pool, 0, since)) {
            if (d.get("createTime").getAsLong() < until) {
                sums.merge(d.get("uid").getAsLong(), d.get("totalPlatformValue").getAsLong(), Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> es = new ArrayList<>(sums.entrySet());
        es.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : es) {
            JsonObject c = store().card(e.getKey());
            c.addProperty("amount", e.getValue());
            c.addProperty("ranking", String.valueOf(out.size() + 1));
            c.addProperty("rankNum", out.size() + 1);
            c.addProperty("gapAmount", out.isEmpty() ? 0 : out.get(out.size() - 1).get("amount").getAsLong() - e.getValue());
            out.add(c);
        }
        return out;
    }

    private static long dayStart() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------- boxes ----------------

    private static void boxes() {
        on("POST", "box/buykey", r -> buyKeys(r, "box", "goldNum"));
        on("POST", "box/diamond/buykey", r -> buyKeys(r, "diamondBox", "diamondNum"));
        on("GET", "box/userkey", r -> keyInfo(r.me(), "box"));
        on("GET", "box/diamond/userkey", r -> keyInfo(r.me(), "diamondBox"));
        on("POST", "box/drawV3", r -> openBox(r, "box"));
        on("POST", "box/diamond/draw", r -> openBox(r, "diamondBox"));
        on("GET", "box/prizesV2", r -> pool("box"));
        on("GET", "box/diamond/prizes", r -> pool("diamondBox"));
        on("GET", "box/drawrecord", r -> records(r, "box", r.me(), 0));
        on("GET", "box/diamond/drawrecord", r -> records(r, "diamondBox", r.me(), 0));
        on("GET", "box/platformDrawRank", r -> {
            List<JsonObject> list = draws("box", 0, 0);
            list.sort((a, b) -> Long.compare(b.get("totalPlatformValue").getAsLong(), a.get("totalPlatformValue").getAsLong()));
            return page(list, r);
        });
        on("GET", "box/rankings", r -> {
            String pool = r.integer(1, "boxType") == 2 ? "diamondBox" : "box";
            int day = r.integer(1, "datetype"); // 1 today, 2 yesterday (BoxRankingFragment)
            List<JsonObject> rank = rankByValue(pool, day == 1 ? dayStart() : day == 2 ? dayStart() - 86400000L : 0,
                    day == 2 ? dayStart() : Long.MAX_VALUE);
            JsonObject me = null;
            long uid = r.me();
            for (JsonObject x : rank) {
                if (x.get("uid").getAsLong() == uid) {
                    me = x;
                }
            }
            return obj("me", me != null ? me : store().card(uid), "rankVos", page(rank, r));
        });
        on("GET", "box/queryBoxNoticeRecord", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : draws(r.integer(1, "boxType") == 2 ? "diamondBox" : "box", 0, 0)) {
                if (d.get("prizeLevel").getAsInt() >= 3 && out.size() < 20) {
                    out.add(d);
                }
            }
            return out;
        });
        on("GET", "box/open/status", r -> obj("open", true, "tips", ""));
        on("GET", "box/configimgurl", r -> obj("ruleUrl", rulePicture("box"), "diamondRuleUrl", rulePicture("diamondBox"),
                "newYearRuleUrl", rulePicture("box"))); // the rule pictures (BoxHelpActivity, DiamondBoxRuleDialog)
        on("GET", "box/backgroundConfig", r -> obj("backgroundConfig", ""));
        on("GET", "box/crit/act", r -> {
            throw new Fail(1902, "暂无暴击活动");
        });
        on("POST", "box/act", r -> {
            throw new Fail(1902, "暂无活动");
        });
        on("POST", "box/crit/act/pushmsg", r -> "ok");
    }

    /** A rule's picture: a plain picture served here, as the hour ranking's rule picture. */
    private static String rulePicture(String key) {
        return HomeRoomApi.placeholder("rule" + key);
    }

    private static Object openBox(Req r, String game) {
        long me = r.me();
        int n = r.integer(1, "keyNum");
        if (n <= 0) {
            throw new Fail(400, "数量不正确");
        }
        addKeys(me, game, -n);
        List<JsonObject> won = draw(me, game, n, r.lng(0, "roomUid"));
        return obj("prizeItemList", arr(won), "remainKeyNum", keys(me, game), "goldNum", store().wallet(me).get("goldNum"));
    }

    // ---------------- turntable and treasure boxes ----------------

    private static void turntable() {
        on("GET", "turntable/switch", r -> obj("opening", true));
        on("GET", "turntable/treasureBox/status", r -> obj("treasureBoxSwitch", true, "activateSkill", skillActive(r.me()),
                "skillSwitch", store().seedList("turntableSkills").size() > 0));
        on("GET", "turntable/prizeList", r -> pool("turntable"));
        on("POST", "turntable/buySuperStar", r -> {
            JsonObject k = buyKeys(r, "turntable", "goldNum");
            return obj("goldNum", k.get("goldNum"), "keyNum", k.get("keyNum").getAsString());
        });
        on("GET", "turntable/superStarPackage", r -> obj("keyNum", keys(r.me(), "turntable"), "giftName", "超级星",
                "giftPicUrl", "", "prizeName", "", "prizeNum", 0));
        on("POST", "turntable/turn", r -> {
            long me = r.me();
            int n = r.integer(1, "keyNum");
            if (n <= 0) {
                throw new Fail(400, "数量不正确");
            }
            if (keys(me, "turntable") < n) {
                throw new Fail(11000, "超级星不足"); // TurntableDialogFragment offers the purchase on 11000
            }
            addKeys(me, "turntable", -n);
            JsonObject u = store().user(me);
            u.addProperty("treasurePoints", treasurePoints(me) + n);
            u.addProperty("treasureClearTime", treasureClearTime());
            List<JsonObject> won = draw(me, "turntable", n, r.lng(0, "roomUid"));
            int price = store().seed.getAsJsonObject("keyPrices").get("turntable").getAsInt();
            return obj("isActivateSkill", skillActive(me), "spendGold", (long) price * n, "remainKeyNum", keys(me, "turntable"),
                    "boxAvailableNum", u.get("treasurePoints"), "goldNum", store().wallet(me).get("goldNum"),
                    "prizeItemList", arr(won));
        });
        on("GET", "turntable/drawNotice", r -> {
            List<JsonObject> list = draws("turntable", 0, 0);
            JsonArray won = new JsonArray(); // TurnTableDrawNotice.obtainMsg: who won what
            for (JsonObject d : list.subList(0, Math.min(20, list.size()))) {
                won.add(obj("nickName", d.get("nick"), "prizeName", d.get("prizeName"), "prizeNum", d.get("prizeNum"), "type", 1));
            }
            return obj("list", arr(list.subList(0, Math.min(20, list.size()))), "obtainMsg", won);
        });
        on("GET", "turntable/todayPrizeRecord", r -> { // TtRecordDialogFragment reads count as the units given
            JsonArray out = new JsonArray();
            for (JsonElement e : records(r, "turntable", r.me(), dayStart())) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.add("count", d.get("prizeNum"));
                out.add(d);
            }
            return out;
        });
        on("GET", "turntable/lastFifteenDaysPrize", r -> arr(draws("turntable", r.me(),
                store().now() - 15L * 24 * 3600 * 1000)));
        on("GET", "turntable/weekRank", r -> {
            long since = store().now() - 7L * 24 * 3600 * 1000;
            List<JsonObject> rank = rankByValue("turntable", since, Long.MAX_VALUE);
            JsonObject me = store().card(r.me());
            // each row shows three prizes (prizeInfos): the wheel's three dearest, each with the times the user drew it this week
            List<JsonElement> pool = new ArrayList<>();
            pool("turntable").forEach(pool::add);
            pool.sort((a, b) -> Long.compare(b.getAsJsonObject().get("platformValue").getAsLong(), a.getAsJsonObject().get("platformValue").getAsLong()));
            java.util.function.LongFunction<JsonArray> prizes = uid -> {
                JsonArray out = new JsonArray();
                for (JsonElement p : pool.subList(0, 3)) {
                    JsonObject c = p.getAsJsonObject().deepCopy();
                    int n = 0;
                    for (JsonObject d : draws("turntable", uid, since)) {
                        n += d.get("prizeId").getAsString().equals(c.get("prizeId").getAsString()) ? d.get("count").getAsInt() : 0;
                    }
                    c.addProperty("count", n);
                    out.add(c);
                }
                return out;
            };
            me.add("prizeInfos", prizes.apply(r.me()));
            for (JsonObject x : rank) {
                x.add("prizeInfos", prizes.apply(x.get("uid").getAsLong()));
                if (x.get("uid").getAsLong() == r.me()) {
                    me = x;
                }
            }
            return obj("list", arr(rank), "me", me);
        });
        on("GET", "turntable/skillList", r -> {
            JsonArray skills = new JsonArray();
            for (JsonElement e : store().seedList("turntableSkills")) {
                JsonObject s = e.getAsJsonObject();
                s.addProperty("activation", turnsToday(r.me()) >= s.get("turns").getAsInt());
                if (Store.str(s, "skillImg").isEmpty()) {
                    s.addProperty("skillImg", HomeRoomApi.placeholder("skill" + s.get("skillId").getAsString()));
                }
                skills.add(s);
            }
            return skills;
        });
        on("GET", "turntable/remainTimes", r -> String.valueOf(keys(r.me(), "turntable")));
        on("GET", "userTreasureBox/info", r -> {
            long me = r.me();
            int points = treasurePoints(me);
            JsonArray items = new JsonArray();
            for (JsonElement e : store().seedList("treasureItems")) {
                JsonObject i = e.getAsJsonObject();
                i.addProperty("isConvertible", points >= i.get("keyNum").getAsInt());
                i.addProperty("myKeyNum", String.valueOf(points));
                items.add(picture(i));
            }
            return obj("keyNum", String.valueOf(points), "userTreasurePoints", String.valueOf(points),
                    "treasureItemVos", items, "expiredTime", treasureClearTime() - store().now());
        });
        on("POST", "userTreasureBox/exchangePrize", r -> {
            long me = r.me();
            int n = r.integer(1, "exchangeNum");
            for (JsonElement e : store().seedList("treasureItems")) {
                JsonObject i = e.getAsJsonObject();
                if (i.get("prizeId").getAsString().equals(r.str("prizeId"))) {
                    JsonObject u = store().user(me);
                    int points = treasurePoints(me);
                    int cost = i.get("keyNum").getAsInt() * n;
                    if (n <= 0 || cost > points) {
                        throw new Fail(1903, "宝箱积分不足");
                    }
                    u.addProperty("treasurePoints", points - cost);
                    store().backpack.computeIfAbsent(me, k -> new LinkedHashMap<>()).merge(i.get("referenceId").getAsInt(), n,
                            Integer::sum);
                    return "ok";
                }
            }
            throw new Fail(404, "奖品不存在");
        });
        // ingot treasure box
        on("GET", "treasureBox/price", r -> store().seed.getAsJsonObject("keyPrices").get("ingot").getAsString());
        on("GET", "treasureBox/prizes", r -> pool("ingot"));
        on("GET", "treasureBox/open/record", r -> records(r, "ingot", r.me(), 0));
        on("POST", "treasureBox/winFun/open", r -> {
            long me = r.me();
            int n = r.integer(1, "num");
            if (n <= 0) {
                throw new Fail(400, "数量不正确");
            }
            int price = store().seed.getAsJsonObject("keyPrices").get("ingot").getAsInt();
            store().pay(me, "redDiamond", -(double) price * n); // the game is paid in 元宝 (redDiamond)
            store().bill(me, GiftPayApi.BILL_GIFT_SEND, "redDiamond", -(double) price * n, "开宝箱", 0);
            List<JsonObject> won = draw(me, "ingot", n, 0);
            return obj("remainKeyNum", 0, "openBoxTime", store().now(), "boxType", 1, "prizeItemVoList", arr(won),
                    "drawLotteryRecords", arr(won));
        });
        // online-time treasure box: a box opens after the seconds online since login
        on("GET", "treasureBox", r -> {
            long me = r.me();
            long online = (store().now() - loginTime(me)) / 1000;
            JsonArray boxes = new JsonArray();
            int unclaimed = 0;
            for (JsonElement e : store().seedList("onlineBoxes")) {
                JsonObject b = e.getAsJsonObject();
                int status = claimed(me, b.get("seqNo").getAsInt()) ? 2 : online >= b.get("onlineTime").getAsLong() ? 1 : 0;
                unclaimed += status == 1 ? 1 : 0;
                b.addProperty("status", status);
                b.addProperty("currentOnlineTimeSecond", online);
                b.addProperty("realNum", b.get("goldNum").getAsInt());
                boxes.add(b);
            }
            return obj("unclaimedNum", unclaimed, "boxes", boxes);
        });
        on("GET", "treasureBox/checkin", r -> {
            r.me();
            return "ok";
        });
        on("GET", "treasureBox/claim", r -> {
            long me = r.me();
            int seq = r.integer(0, "seqNo");
            for (JsonElement e : store().seedList("onlineBoxes")) {
                JsonObject b = e.getAsJsonObject();
                if (b.get("seqNo").getAsInt() == seq) {
                    if (claimed(me, seq)) {
                        throw new Fail(1904, "已领取");
                    }
                    if ((store().now() - loginTime(me)) / 1000 < b.get("onlineTime").getAsLong()) {
                        throw new Fail(1905, "在线时长不足");
                    }
                    JsonObject u = store().user(me);
                    u.addProperty("boxClaimed_" + seq, HomeRoomApi.today());
                    store().pay(me, "goldNum", b.get("goldNum").getAsInt());
                    store().bill(me, GiftPayApi.BILL_AWARD, "gold", b.get("goldNum").getAsInt(), b.get("prizeName").getAsString(), 0);
                    return b.get("prizeName").getAsString();
                }
            }
            throw new Fail(404, "宝箱不存在");
        });
    }

    /** The user's treasure points: those of this week; they clear at the week's end. */
    private static int treasurePoints(long uid) {
        JsonObject u = store().user(uid);
        return u.has("treasureClearTime") && u.get("treasureClearTime").getAsLong() > store().now()
                ? u.get("treasurePoints").getAsInt() : 0;
    }

    /** When the treasure points clear: next Monday at midnight. */
    private static long treasureClearTime() {
        return java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY))
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The user's spins of the turntable today (a key a spin). */
    private static int turnsToday(long uid) {
        int n = 0;
        for (JsonObject d : draws("turntable", uid, dayStart())) {
            n += d.get("count").getAsInt();
        }
        return n;
    }

    /** Whether the user has activated a turntable skill: a seed skill's spins today reached. */
    private static boolean skillActive(long uid) {
        for (JsonElement e : store().seedList("turntableSkills")) {
            if (turnsToday(uid) >= e.getAsJsonObject().get("turns").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private static long loginTime(long uid) {
        JsonObject a = store().accountsByUid.get(uid);
        return a.has("loginTime") ? a.get("loginTime").getAsLong() : store().now();
    }

    private static boolean claimed(long uid, int seq) {
        return HomeRoomApi.today().equals(Store.str(store().user(uid), "boxClaimed_" + seq));
    }

    // ---------------- PK ----------------

    private static void pk() {
        on("POST", "room/pk/v2/setup", r -> {
            long me = r.me();
            long roomUid = r.lng(0, "roomUid");
            HomeRoomApi.manager(me, roomUid);
            JsonObject last = lastPk(roomUid);
            if (last != null && last.get("status").getAsInt() < 2) {
                throw new Fail(1910, "房间已有PK");
            }
            String id = String.valueOf(store().newId());
            JsonArray teams = new JsonArray();
            for (int t = 1; t <= 2; t++) {
                teams.add(obj("teamId", t, "memberUids", new JsonArray()));
            }
            JsonObject pk = obj("pkId", id, "roomUid", roomUid, "pkType", r.integer(1, "pkType"), "status", 0,
                    "topic", r.str("topic"), "punishment", r.str("punishment"),
                    "participationLimit", r.integer(1, "participationLimit"), "duration", r.integer(300, "duration"),
                    "winningCondition", r.integer(0, "winningCondition"), "teams", teams, "createTime", store().now());
            pks.put(id, pk);
            return pkView(pk);
        });
        on("POST", "room/pk/v2/join", r -> {
            long me = r.me();
            JsonObject pk = pkOf(r);
            if (pk.get("status").getAsInt() != 0) {
                throw new Fail(1911, "PK已开始");
            }
            leaveTeams(pk, me);
            JsonObject team = team(pk, r.str("teamId"));
            if (team.getAsJsonArray("memberUids").size() >= pk.get("participationLimit").getAsInt()) {
                throw new Fail(1912, "队伍已满");
            }
            team.getAsJsonArray("memberUids").add(me);
            return "ok";
        });
        on("POST", "room/pk/v2/kickOut", r -> {
            JsonObject pk = pkOf(r);
            HomeRoomApi.manager(r.me(), pk.get("roomUid").getAsLong());
            leaveTeams(pk, r.lng(0, "targetUid"));
            return "ok";
        });
        on("POST", "room/pk/v2/begin", r -> {
            JsonObject pk = pkOf(r);
            HomeRoomApi.manager(r.me(), pk.get("roomUid").getAsLong());
            for (JsonElement t : pk.getAsJsonArray("teams")) {
                if (t.getAsJsonObject().getAsJsonArray("memberUids").size() == 0) {
                    throw new Fail(1913, "每队至少一人");
                }
            }
            pk.addProperty("status", 1);
            pk.addProperty("beginTime", store().now());
            return true;
        });
        on("DELETE", "room/pk/v2/cancel", r -> {
            JsonObject pk = pkOf(r);
            HomeRoomApi.manager(r.me(), pk.get("roomUid").getAsLong());
            pks.remove(pk.get("pkId").getAsString());
            return "ok";
        });
        on("POST", "room/pk/v2/settle", r -> {
            JsonObject pk = pkOf(r);
            HomeRoomApi.manager(r.me(), pk.get("roomUid").getAsLong());
            settle(pk);
            return "ok";
        });
        on("GET", "room/pk/v2/last", r -> {
            JsonObject pk = lastPk(r.lng(0, "roomUid"));
            if (pk == null || pk.has("v3")) { // the v3 PKs (in-room v3, room against room) are told by the v3 calls
                throw new Fail(404, "暂无PK");
            }
            return pkView(pk);
        });
        // room against room
        // cross-room PK: a room publishes a PK to the square (targetRoomUid empty) or invites one room;
        // another room joins a published one, an invited room accepts (type 1) or refuses; type 3 cancels
        on("POST", "roomPKInvitation/publish", r -> {
            long me = r.me();
            long roomUid = r.lng(0, "roomUid");
            HomeRoomApi.manager(me, roomUid);
            long target = r.lng(0, "targetRoomUid");
            if (target != 0) {
                store().room(target);
            }
            for (JsonObject i : invitations.values()) {
                if (i.get("status").getAsInt() == 0 && i.get("roomUid").getAsLong() == roomUid) {
                    throw new Fail(140006, "本房间已发布了跨房PK");
                }
            }
            String id = String.valueOf(store().newId());
            invitations.put(id, obj("invitationId", id, "roomUid", roomUid, "targetRoomUid", target,
                    "duration", r.integer(5, "duration"), "topic", r.str("topic"), "pwd", r.str("pwd"), "status", 0,
                    "createTime", store().now()));
            return id;
        });
        on("GET", "roomPKInvitation/display", r -> {
            long roomUid = r.lng(0, "roomUid");
            JsonObject me = null;
            JsonArray list = new JsonArray();
            for (JsonObject i : invitations.values()) {
                if (i.get("status").getAsInt() != 0 || i.get("targetRoomUid").getAsLong() != 0) {
                    continue;
                }
                long uid = i.get("roomUid").getAsLong();
                JsonObject room = store().roomView(uid, 0);
                JsonObject item = obj("uid", uid, "roomAvatar", room.get("avatar"), "roomTitle", room.get("title"),
                        "roomNo", room.get("erbanNo"), "duration", String.valueOf(i.get("duration").getAsInt()),
                        "topic", i.get("topic"), "pwd", i.get("pwd"), "status", 0, "inPk", false,
                        "invitationId", i.get("invitationId"));
                if (uid == roomUid) {
                    me = item;
                } else if (r.str("roomNo") == null || r.str("roomNo").isEmpty()
                        || r.str("roomNo").equals(Store.str(room, "erbanNo"))) {
                    list.add(item);
                }
            }
            return obj("me", me, "list", list);
        });
        on("GET", "roomPKInvitation/invitationIng", r -> {
            long roomUid = r.lng(0, "roomUid");
            JsonArray pending = new JsonArray();
            for (JsonObject i : invitations.values()) {
                if (i.get("status").getAsInt() == 0 && i.get("targetRoomUid").getAsLong() == roomUid) {
                    JsonObject v = i.deepCopy();
                    v.addProperty("now", store().now());
                    v.add("roomTitle", store().roomView(i.get("roomUid").getAsLong(), 0).get("title"));
                    pending.add(v);
                }
            }
            return obj("inviteBean", pending);
        });
        on("PUT", "roomPKInvitation/handle", r -> {
            JsonObject i = invitations.get(r.need("invitationId"));
            if (i == null || i.get("status").getAsInt() != 0) {
                throw new Fail(404, "邀请不存在");
            }
            int type = r.integer(1, "type");
            if (type == 3) {
                HomeRoomApi.manager(r.me(), i.get("roomUid").getAsLong());
                i.addProperty("status", 2);
                return "ok";
            }
            long other = i.get("targetRoomUid").getAsLong() != 0 ? i.get("targetRoomUid").getAsLong() : r.lng(0, "roomUid");
            if (other == i.get("roomUid").getAsLong()) {
                throw new Fail(400, "不能和自己的房间PK");
            }
            HomeRoomApi.manager(r.me(), other);
            boolean accept = type == 1;
            i.addProperty("status", accept ? 1 : 2);
            if (accept) {
                i.addProperty("targetRoomUid", other);
                String id = String.valueOf(store().newId());
                JsonArray teams = new JsonArray();
                teams.add(obj("teamId", String.valueOf(i.get("roomUid").getAsLong()), "roomUid", i.get("roomUid"),
                        "memberUids", arr(List.of(i.get("roomUid").getAsLong()))));
                teams.add(obj("teamId", String.valueOf(other), "roomUid", other, "memberUids", arr(List.of(other))));
                JsonObject pk = obj("pkId", id, "roomUid", i.get("roomUid"), "otherRoomUid", other,
                        "pkType", 3, "status", 1, "topic", i.get("topic"), "duration", i.get("duration"),
                        "beginTime", store().now(), "teams", teams, "crossRoom", true, "v3", true);
                pks.put(id, pk);
                begun(pk);
            }
            return "ok";
        });
        on("POST", "room/pk/v3/beginInRoom", r -> {
            long me = r.me();
            long roomUid = r.lng(0, "roomUid");
            HomeRoomApi.manager(me, roomUid);
            JsonArray teams = new JsonArray();
            int players = 0;
            if (r.str("teamParamList") != null) {
                JsonArray given = JsonParser.parseString(r.str("teamParamList")).getAsJsonArray();
                for (int i = 0; i < given.size(); i++) {
                    JsonObject t = given.get(i).getAsJsonObject();
                    JsonArray uids = t.has("memberUids") ? t.getAsJsonArray("memberUids")
                            : t.has("uids") ? t.getAsJsonArray("uids") : new JsonArray();
                    teams.add(obj("teamId", t.has("teamId") ? t.get("teamId").getAsString() : String.valueOf(i + 1),
                            "memberUids", uids));
                    players += uids.size();
                }
            }
            if (players < 2) { // in the words of the setup dialog (StartInroomPkDialogFragment)
                throw new Fail(1915, "请至少选择2个玩家");
            }
            String id = r.str("pkId") != null ? r.str("pkId") : String.valueOf(store().newId());
            JsonObject pk = obj("pkId", id, "roomUid", roomUid, "pkType", r.integer(1, "pkType"), "status", 1,
                    "topic", r.str("pkTopic"), "duration", r.integer(5, "duration"), "beginTime", store().now(),
                    "teams", teams, "v3", true);
            pks.put(id, pk);
            begun(pk);
            return id;
        });
        on("POST", "room/pk/v3/settle", r -> {
            JsonObject pk = pkOf(r);
            HomeRoomApi.manager(r.me(), pk.has("otherRoomUid") && HomeRoomApi.isManager(r.me(), pk.get("otherRoomUid").getAsLong())
                    ? pk.get("otherRoomUid").getAsLong() : pk.get("roomUid").getAsLong());
            settle(pk);
            push(pk, 621);
            return v3View(pk);
        });
        on("GET", "room/pk/v3/lastPKRecord", r -> {
            JsonObject pk = lastPk(r.lng(0, "roomUid"));
            if (pk == null || !pk.has("v3")) {
                throw new Fail(404, "暂无PK");
            }
            return v3View(pk);
        });
        on("GET", "room/pk/v3/rank", r -> {
            JsonObject pk = lastPk(r.lng(0, "roomUid"));
            JsonElement rank = pk == null ? new JsonArray() : pkView(pk).get("contributors");
            return obj("rankings", rank, "rankVoList", rank);
        });
    }

    /** The PK as the v3 calls and messages give it (PkDataBean): status 2 while it runs, 3 when it is over. */
    private static JsonObject v3View(JsonObject pk) {
        JsonObject v = pkView(pk);
        v.addProperty("status", pk.get("status").getAsInt() + 1);
        return v;
    }

    private static final java.util.concurrent.ScheduledExecutorService CLOCK =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "pk-clock");
                t.setDaemon(true);
                return t;
            });

    /** A v3 PK has begun: its rooms are told (620), and it is settled (621) when its minutes are up. */
    private static void begun(JsonObject pk) {
        push(pk, 620);
        long left = pk.get("beginTime").getAsLong() + pk.get("duration").getAsLong() * 60000L - store().now();
        Store st = store();
        CLOCK.schedule(() -> {
            synchronized (st) {
                if (pk.get("status").getAsInt() == 1) {
                    settle(pk);
                    push(pk, 621);
                }
            }
        }, left, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Sends a v3 PK message (62/second) into the PK's rooms as the server does: the PkDataBean JSON gzipped, in Base64. */
    private static void push(JsonObject pk, int second) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.GZIPOutputStream gz = new java.util.zip.GZIPOutputStream(bytes)) {
            gz.write(v3View(pk).toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String json = obj("first", 62, "second", second, "data",
                obj("content", java.util.Base64.getEncoder().encodeToString(bytes.toByteArray()))).toString();
        for (String key : new String[]{"roomUid", "otherRoomUid"}) {
            if (pk.has(key)) {
                long uid = pk.get(key).getAsLong();
                ImServer.get().sendRoomMessageAs(store().room(uid).get("roomId").getAsString(), String.valueOf(uid), json);
            }
        }
    }

    /** Gifts were sent in a room: each running v3 PK it takes part in tells its rooms the new scores (622). */
    static void giftsSent(long roomUid) {
        for (JsonObject pk : new ArrayList<>(pks.values())) {
            if (pk.has("v3") && pk.get("status").getAsInt() == 1 && (pk.get("roomUid").getAsLong() == roomUid
                    || pk.has("otherRoomUid") && pk.get("otherRoomUid").getAsLong() == roomUid)) {
                push(pk, 622);
            }
        }
    }

    private static JsonObject pkOf(Req r) {
        JsonObject pk = pks.get(r.need("pkId"));
        if (pk == null) {
            throw new Fail(404, "PK不存在");
        }
        return pk;
    }

    private static JsonObject lastPk(long roomUid) {
        JsonObject last = null;
        for (JsonObject pk : pks.values()) {
            if (pk.get("roomUid").getAsLong() == roomUid || pk.has("otherRoomUid") && pk.get("otherRoomUid").getAsLong() == roomUid) {
                last = pk;
            }
        }
        return last;
    }

    /** The room's begun PKs as answered (pkView), oldest first: the PK record page (WebPages). */
    static List<JsonObject> pkRecords(long roomUid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pk : pks.values()) {
            if (pk.get("roomUid").getAsLong() == roomUid && pk.get("status").getAsInt() > 0) {
                out.add(pkView(pk));
            }
        }
        return out;
    }

    private static JsonObject team(JsonObject pk, String teamId) {
        for (JsonElement t : pk.getAsJsonArray("teams")) {
            if (t.getAsJsonObject().get("teamId").getAsString().equals(teamId)) {
                return t.getAsJsonObject();
            }
        }
        throw new Fail(404, "队伍不存在");
    }

    private static void leaveTeams(JsonObject pk, long uid) {
        for (JsonElement t : pk.getAsJsonArray("teams")) {
            JsonArray m = t.getAsJsonObject().getAsJsonArray("memberUids");
            m.remove(new com.google.gson.JsonPrimitive(uid));
        }
    }

    private static void settle(JsonObject pk) {
        if (pk.get("status").getAsInt() != 1) {
            throw new Fail(1914, "PK未在进行中");
        }
        pk.addProperty("endTime", store().now());
        pk.addProperty("status", 2);
    }

    /**
     * The PK as answered: each team's score is the gift value its members (or, room against room, its
     * room) received between begin and end; the senders are the contributors; the top team wins.
     */
    private static JsonObject pkView(JsonObject pk) {
        JsonObject v = pk.deepCopy();
        long from = pk.has("beginTime") ? pk.get("beginTime").getAsLong() : Long.MAX_VALUE;
        long to = pk.has("endTime") ? pk.get("endTime").getAsLong() : Long.MAX_VALUE;
        boolean cross = pk.has("crossRoom");
        long best = -1;
        int winners = 0;
        String winner = null;
        Map<Long, Long> contributors = new LinkedHashMap<>();
        for (JsonElement te : v.getAsJsonArray("teams")) {
            JsonObject t = te.getAsJsonObject();
            JsonArray members = new JsonArray();
            Map<Long, Long> senders = new LinkedHashMap<>();
            long score = 0;
            for (JsonElement m : t.getAsJsonArray("memberUids")) {
                long uid = m.getAsLong();
                long got = 0;
                for (JsonObject g : store().giftRecords) {
                    long time = g.get("time").getAsLong();
                    boolean hit = cross ? g.get("roomUid").getAsLong() == uid
                            : g.get("targetUid").getAsLong() == uid && g.get("roomUid").getAsLong() == pk.get("roomUid").getAsLong();
                    if (hit && time >= from && time <= to) {
                        got += g.get("totalCoin").getAsLong();
                        senders.merge(g.get("uid").getAsLong(), g.get("totalCoin").getAsLong(), Long::sum);
                    }
                }
                JsonObject c = store().card(uid);
                c.addProperty("score", got);
                c.addProperty("teamId", t.get("teamId").getAsString());
                members.add(c);
                score += got;
            }
            JsonArray sendList = new JsonArray();
            senders.forEach((uid, s) -> {
                JsonObject c = store().card(uid);
                c.addProperty("score", s);
                c.addProperty("teamId", t.get("teamId").getAsString());
                sendList.add(c);
                contributors.merge(uid, s, Long::sum);
            });
            t.add("members", members);
            t.add("senders", sendList);
            t.add("receivers", members); // the team's receivers with what each got
            t.addProperty("score", score);
            if (score > best) {
                best = score;
                winners = 1;
                winner = t.get("teamId").getAsString();
            } else if (score == best) {
                winners++;
            }
        }
        boolean over = pk.get("status").getAsInt() == 2;
        JsonArray top = new JsonArray(); // the teams with the best score: several when they tie
        for (JsonElement te : v.getAsJsonArray("teams")) {
            JsonObject t = te.getAsJsonObject();
            t.addProperty("isWinner", over && winners == 1 && t.get("teamId").getAsString().equals(winner) ? 1 : 0);
            if (over && t.get("score").getAsLong() == best) {
                top.add(t.get("teamId").getAsString());
            }
        }
        JsonArray cs = new JsonArray();
        contributors.forEach((uid, s) -> {
            JsonObject c = store().card(uid);
            c.addProperty("score", s);
            cs.add(c);
        });
        v.add("contributors", cs);
        v.addProperty("drawn", top.size() > 1 && top.size() == v.getAsJsonArray("teams").size()); // every team ties
        v.addProperty("winScore", Math.max(best, 0));
        v.add("winners", top);
        v.addProperty("winner", over && winners == 1 ? Store.parseLong(winner, 0) : 0);
        v.addProperty("timestamp", store().now());
        return v;
    }

    // ---------------- gift value on mics, dragon balls, nameplates, medals, rules, red bag ----------------

    private static void extras() {
        on("POST", "room/gift/value/open", r -> giftValueSwitch(r, true));
        on("POST", "room/gift/value/close", r -> giftValueSwitch(r, false));
        on("POST", "room/gift/value/up/mic", r -> mic(r, r.str("position"), null));
        on("POST", "room/gift/value/down/mic", r -> mic(r, null, r.str("position")));
        on("POST", "room/gift/value/jump/mic", r -> mic(r, r.str("newPosition"), r.str("oldPosition")));
        on("GET", "room/gift/value/get", r -> giftValues(r.lng(0, "roomUid"), null));
        on("GET", "room/gift/value/mic/get", r -> giftValues(r.lng(0, "roomUid"), r.str("targetUids")));
        on("DELETE", "room/gift/value/clean", r -> {
            long roomUid = r.lng(0, "roomUid"); // the room and the mic user only (no ticket)
            JsonObject room = store().room(roomUid);
            JsonObject cleaned = room.has("giftValueCleaned") ? room.getAsJsonObject("giftValueCleaned") : new JsonObject();
            cleaned.addProperty(r.need("micUid"), store().now());
            room.add("giftValueCleaned", cleaned);
            return giftValues(roomUid, null);
        });
        on("POST", "dragonBall/gen", r -> {
            long me = r.me();
            long roomUid = r.lng(0, "roomUid");
            StringBuilder balls = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                balls.append(i == 0 ? "" : ",").append(1 + store().random.nextInt(6));
            }
            JsonObject d = obj("roomUid", roomUid, "dragonBall", balls.toString(), "status", 1);
            store().user(me).add("dragonBall", d);
            return d;
        });
        on("POST", "dragonBall/clear", r -> {
            JsonObject u = store().user(r.me());
            if (!u.has("dragonBall")) {
                throw new Fail(404, "没有龙珠");
            }
            u.remove("dragonBall");
            return "ok";
        });
        on("GET", "namePlate/user/list", r -> plates(r.me(), false));
        on("GET", "namePlate/user/newNameplate", r -> plates(r.me(), true));
        on("POST", "namePlate/use", r -> {
            JsonObject p = plate(r.me(), r.integer(0, "userNameplateId"));
            boolean use = !p.get("used").getAsBoolean();
            for (JsonElement e : userPlates(r.me())) {
                e.getAsJsonObject().addProperty("used", false);
            }
            p.addProperty("used", use);
            if (use) {
                store().user(r.me()).add("userNamePlate", p);
            } else {
                store().user(r.me()).remove("userNamePlate");
            }
            return "ok";
        });
        on("POST", "namePlate/userNameplate/update", r -> {
            JsonObject p = plate(r.me(), r.integer(0, "userNameplateId"));
            String text = r.need("textDesc");
            if (text.length() > p.get("textCount").getAsInt()) {
                throw new Fail(400, "文字太长");
            }
            p.addProperty("textDesc", text);
            return "ok";
        });
        on("GET", "room/radio/guardianMedal", r -> store().seedList("guardianMedals"));
        on("POST", "room/radio/guardianMedal/buy", r -> {
            long me = r.me();
            long host = r.user("guardianUid").get("uid").getAsLong();
            JsonObject medal = null;
            for (JsonElement e : store().seedList("guardianMedals")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.str("guardianMedalId"))) {
                    medal = e.getAsJsonObject();
                }
            }
            if (medal == null) {
                throw new Fail(404, "勋章不存在");
            }
            int price = medal.get("goldPrice").getAsInt();
            store().pay(me, "goldNum", -price);
            store().bill(me, GiftPayApi.BILL_GIFT_SEND, "gold", -price, "守护勋章", host);
            double ratio = store().seed.get("incomeRatio").getAsDouble();
            store().pay(host, "diamondNum", price * ratio);
            store().bill(host, GiftPayApi.BILL_GIFT_RECEIVE, "diamond", price * ratio, "守护勋章", me);
            JsonObject u = store().user(me);
            JsonObject mine = u.has("guardians") ? u.getAsJsonObject("guardians") : new JsonObject();
            mine.add(String.valueOf(host), obj("guardianUid", host, "guardianMedalLevel", medal.get("level"), "status", 1,
                    "amount", (mine.has(String.valueOf(host)) ? mine.getAsJsonObject(String.valueOf(host)).get("amount").getAsLong() : 0) + price,
                    "expireTime", store().now() + medal.get("days").getAsLong() * 24 * 3600 * 1000));
            u.add("guardians", mine);
            return "ok";
        });
        on("GET", "room/radio/guardianMedal/mine", r -> {
            JsonObject u = store().user(r.me());
            JsonArray out = new JsonArray();
            if (u.has("guardians")) {
                u.getAsJsonObject("guardians").entrySet().forEach(e -> out.add(e.getValue()));
            }
            return out;
        });
        on("GET", "room/radio/guardianMedal/{guardianUid}", r -> {
            String host = r.var(0);
            List<JsonObject> ranks = new ArrayList<>();
            for (JsonObject u : store().users.values()) {
                if (u.has("guardians") && u.getAsJsonObject("guardians").has(host)) {
                    JsonObject c = store().card(u.get("uid").getAsLong());
                    JsonObject g = u.getAsJsonObject("guardians").getAsJsonObject(host);
                    c.add("amount", g.get("amount"));
                    c.add("guardianMedalLevel", g.get("guardianMedalLevel"));
                    JsonArray medals = new JsonArray(); // the guard's medal, in the shape GuardianMedalInfo reads
                    for (JsonElement e : store().seedList("guardianMedals")) {
                        if (e.getAsJsonObject().get("level").equals(g.get("guardianMedalLevel"))) {
                            c.add("guardianMedalName", e.getAsJsonObject().get("name"));
                            medals.add(obj("icon", e.getAsJsonObject().get("icon")));
                        }
                    }
                    c.add("userGuardianMedals", medals);
                    c.addProperty("remainDays", (g.get("expireTime").getAsLong() - store().now() + 86399999L) / 86400000L);
                    ranks.add(c);
                }
            }
            ranks.sort((a, b) -> Long.compare(b.get("amount").getAsLong(), a.get("amount").getAsLong()));
            JsonObject mine = store().card(r.lng(0, "uid")); // the viewer, with no medal unless a guard
            mine.add("userGuardianMedals", new JsonArray());
            for (JsonObject c : ranks) {
                if (c.get("uid").getAsLong() == r.lng(0, "uid")) {
                    mine = c;
                }
            }
            return obj("mine", mine, "ranks", page(ranks, r));
        });
        on("GET", "user/medal/query", r -> {
            long target = r.lng(r.me(), "targetUid");
            JsonArray medals = new JsonArray();
            long value = 0;
            for (JsonObject g : store().giftRecords) {
                if (g.get("uid").getAsLong() == target) {
                    value += g.get("totalCoin").getAsLong();
                }
            }
            int lit = 0;
            for (JsonElement e : store().seedList("medals")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("lightUp", value >= m.get("needValue").getAsLong());
                lit += value >= m.get("needValue").getAsLong() ? 1 : 0;
                m.add("picUrl", m.get("medalPic"));
                medals.add(m);
            }
            // the medal page reads the list as userMedalVos (UserDetailMedalVo)
            return obj("uid", target, "medals", medals, "sendValue", value, "medalCount", lit, "userMedalVos", medals);
        });
        on("GET", "rule", r -> { // the rule dialogs (RuleBean) find a rule by its name, read as desc
            JsonArray rules = store().seedList("rules").deepCopy();
            for (JsonElement e : rules) {
                e.getAsJsonObject().add("desc", e.getAsJsonObject().get("name"));
            }
            return rules;
        });
        on("GET", "rule/{key}", r -> { // the rule's picture (IngotRuleDialog, TreasureRulesDialog)
            for (JsonElement e : store().seedList("rules")) {
                if (e.getAsJsonObject().get("key").getAsString().equals(r.var(0))) {
                    return rulePicture(r.var(0));
                }
            }
            throw new Fail(404, "规则不存在");
        });
        // the share red bag: sharing adds to it once a day; it can be withdrawn in the listed steps
        on("POST", "usershare/save", r -> {
            long me = r.me();
            JsonObject u = store().user(me);
            double got = 0;
            if (!HomeRoomApi.today().equals(Store.str(u, "sharedDay"))) {
                u.addProperty("sharedDay", HomeRoomApi.today());
                got = store().seed.get("shareRedBag").getAsDouble();
                u.addProperty("redBag", redBag(me) + got);
                redBagRecords.add(0, obj("uid", me, "typeStr", "分享红包", "packetNum", got, "createTime", store().now()));
            }
            return obj("uid", me, "packetNum", got, "shareType", r.str("shareType"));
        });
        on("GET", "statpacket/get", r -> obj("packetNum", redBag(r.me()), "packetName", "红包余额"));
        on("GET", "redpacket/list", r -> store().seedList("redBagSteps"));
        on("POST", "redpacket/withdraw", r -> {
            long me = r.me();
            UserApi.checkPayPwd(me, r.str("paymentPwd"));
            for (JsonElement e : store().seedList("redBagSteps")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("packetId").getAsString().equals(r.str("packetId"))) {
                    double n = s.get("packetNum").getAsDouble();
                    if (redBag(me) < n) {
                        throw new Fail(1920, "红包余额不足");
                    }
                    store().user(me).addProperty("redBag", redBag(me) - n);
                    redBagRecords.add(0, obj("uid", me, "typeStr", "提现", "packetNum", -n, "createTime", store().now(),
                            "nick", Store.str(store().user(me), "nick"), "withdraw", true));
                    return obj("packetNum", redBag(me));
                }
            }
            throw new Fail(404, "提现档位不存在");
        });
        on("GET", "redpacket/drawlist", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject x : redBagRecords) {
                if (x.has("withdraw") && out.size() < 20) {
                    out.add(obj("nick", x.get("nick"), "packetNum", -x.get("packetNum").getAsDouble()));
                }
            }
            return out;
        });
        on("GET", "packetrecord/get", r -> redBagPage(r, false));
        on("GET", "packetrecord/deposit", r -> redBagPage(r, true));
    }

    private static double redBag(long uid) {
        JsonObject u = store().user(uid);
        return u.has("redBag") ? u.get("redBag").getAsDouble() : 0;
    }

    private static JsonArray redBagPage(Req r, boolean withdraws) {
        long me = r.me();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : redBagRecords) {
            if (x.get("uid").getAsLong() == me && x.has("withdraw") == withdraws) {
                out.add(x);
            }
        }
        return page(out, r);
    }

    private static Object giftValueSwitch(Req r, boolean open) {
        long roomUid = r.lng(0, "roomUid"); // GiftValueModel sends the room only (no ticket); the menu offers it to managers
        JsonObject room = store().room(roomUid);
        room.addProperty("showGiftValue", open);
        if (open) {
            room.addProperty("giftValueSince", store().now());
            room.add("giftValueCleaned", new JsonObject());
        }
        // the switch reaches the room as its new room info (as room/update sends it)
        HomeRoomApi.syncChatRoom(roomUid, 0);
        ImServer.get().notifyChatRoomInfoUpdated(room.get("roomId").getAsString(), String.valueOf(roomUid),
                HomeRoomApi.roomInfoNotice(1, "roomInfo", store().roomView(roomUid, 0).toString()));
        return giftValues(roomUid, null);
    }

    private static Object mic(Req r, String up, String down) {
        long roomUid = r.lng(0, "roomUid");
        JsonObject room = store().room(roomUid);
        JsonObject mics = room.has("giftValueMics") ? room.getAsJsonObject("giftValueMics") : new JsonObject();
        if (down != null) {
            mics.remove(down);
        }
        if (up != null) {
            mics.addProperty(up, r.lng(0, "micUid"));
        }
        room.add("giftValueMics", mics);
        return giftValues(roomUid, null);
    }

    /** The gift value each mic user (or each of targetUids) received in the room since it was opened or cleaned. */
    static JsonObject giftValues(long roomUid, String targetUids) {
        JsonObject room = store().room(roomUid);
        List<Long> uids = new ArrayList<>();
        if (targetUids != null) {
            for (String s : targetUids.split(",")) {
                uids.add(Store.parseLong(s, 0));
            }
        } else if (room.has("giftValueMics")) {
            room.getAsJsonObject("giftValueMics").entrySet().forEach(e -> uids.add(e.getValue().getAsLong()));
        }
        long since = room.has("giftValueSince") ? room.get("giftValueSince").getAsLong() : Long.MAX_VALUE;
        JsonObject cleaned = room.has("giftValueCleaned") ? room.getAsJsonObject("giftValueCleaned") : new JsonObject();
        JsonArray vos = new JsonArray();
        for (long uid : uids) {
            long from = Math.max(since, cleaned.has(String.valueOf(uid)) ? cleaned.get(String.valueOf(uid)).getAsLong() : 0);
            long v = 0;
            for (JsonObject g : store().giftRecords) {
                if (g.get("roomUid").getAsLong() == roomUid && g.get("targetUid").getAsLong() == uid
                        && g.get("time").getAsLong() >= from) {
                    v += g.get("totalCoin").getAsLong();
                }
            }
            vos.add(obj("uid", uid, "giftValue", v));
        }
        return obj("currentTime", store().now(), "giftValueVos", vos);
    }

    private static JsonArray userPlates(long uid) {
        JsonObject u = store().user(uid);
        if (!u.has("nameplates")) {
            JsonArray mine = new JsonArray();
            for (JsonElement e : store().seedList("nameplates")) {
                JsonObject p = e.getAsJsonObject();
                if (p.has("owners") && p.getAsJsonArray("owners").contains(new com.google.gson.JsonPrimitive(uid))) {
                    p.remove("owners");
                    p.addProperty("id", (int) store().newId());
                    p.addProperty("uid", uid);
                    p.addProperty("used", false);
                    p.addProperty("seen", false);
                    mine.add(p);
                }
            }
            u.add("nameplates", mine);
        }
        return u.getAsJsonArray("nameplates");
    }

    private static JsonArray plates(long uid, boolean onlyNew) {
        JsonArray out = new JsonArray();
        for (JsonElement e : userPlates(uid)) {
            JsonObject p = e.getAsJsonObject();
            if (!onlyNew || !p.get("seen").getAsBoolean()) {
                out.add(p.deepCopy());
            }
            if (onlyNew) {
                p.addProperty("seen", true);
            }
        }
        return out;
    }

    private static JsonObject plate(long uid, int id) {
        for (JsonElement e : userPlates(uid)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "铭牌不存在");
    }
}

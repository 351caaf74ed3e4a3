/*
 * Stand-in for the app's own backend: gifts (catalogue, sending in rooms and on moments, gift wall,
 * backpack), the wallet (purse, charge products, exchange, redeem codes, transfers, withdraw records),
 * bills, and the rankings computed from the gifts sent. Charging answers unpaid: there is no billing
 * service here, so an order is made and stays unpaid.
 */
package com.dratavan.stub.backend;

import com.dratavan.stub.backend.BackendServer.Fail;
import com.dratavan.stub.backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dratavan.stub.backend.BackendServer.arr;
import static com.dratavan.stub.backend.BackendServer.obj;
import static com.dratavan.stub.backend.BackendServer.on;
import static com.dratavan.stub.backend.BackendServer.page;
import static com.dratavan.stub.backend.BackendServer.store;

final class GiftPayApi {

    // bill objType values (the app's: 2 withdraw, 14 diamonds to gold, 101 transfer, 102 gold spent)
    static final int BILL_CHARGE = 1;
    static final int BILL_WITHDRAW = 2;
    static final int BILL_GIFT_SEND = 102;
    static final int BILL_GIFT_RECEIVE = 4;
    static final int BILL_RED_PACKET = 5;
    static final int BILL_EXCHANGE = 14;
    static final int BILL_TRANSFER = 101;
    static final int BILL_AWARD = 6;

    private static final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private static final Map<String, JsonObject> transfers = new HashMap<>();
    private static final Map<Long, JsonArray> bankCards = new HashMap<>();
    private static final List<JsonObject> shardRecords = new ArrayList<>();

    private GiftPayApi() {
    }

    static void register() {
        orders.clear();
        transfers.clear();
        bankCards.clear();
        shardRecords.clear();
        // ---- gifts ----
        on("GET", "gift/list", r -> obj("gift", arr(store().gifts.values()), "giftVersion",
                String.valueOf(store().gifts.size()), "defaultSelectIndex", 0));
        on("GET", "gift/invalidGifts", r -> new JsonArray());
        on("GET", "backpack/listUserBackpackV2", r -> {
            long me = r.me();
            JsonArray items = new JsonArray();
            long all = 0;
            for (Map.Entry<Integer, Integer> e : store().backpack.getOrDefault(me, Map.of()).entrySet()) {
                JsonObject g = store().gifts.get(e.getKey()).deepCopy();
                g.addProperty("count", e.getValue());
                g.addProperty("userGiftPurseNum", e.getValue());
                all += g.get("goldPrice").getAsLong() * e.getValue();
                items.add(g);
            }
            return obj("allGoldPrice", all, "userBackpackVos", items);
        });
        on("GET", "backpack/userRoomVipCardList", r -> new JsonArray());
        on("POST", "gift/send", r -> {
            long me = r.me();
            List<Long> targets = new ArrayList<>();
            for (String t : r.need("targetUids").split(",")) {
                if (store().user(Store.parseLong(t, 0)) == null) {
                    throw new Fail(404, "收礼用户不存在");
                }
                targets.add(Store.parseLong(t, 0));
            }
            return arr(send(me, targets, r.integer(0, "giftId"), r.integer(1, "giftNum"), r.lng(0, "roomUid"), null,
                    r.integer(1, "giftSource") == 2));
        });
        on("POST", "moments/send/gift", r -> {
            long me = r.me();
            JsonObject m = store().moments.get(r.need("momentId"));
            if (m == null) {
                throw new Fail(404, "动态不存在");
            }
            long target = m.get("uid").getAsLong();
            JsonObject got = send(me, List.of(target), r.integer(0, "giftId"), r.integer(1, "giftNum"), 0, m,
                    r.integer(1, "giftSource") == 2).get(0);
            m.addProperty("giftVal", m.get("giftVal").getAsLong() + got.get("totalCoin").getAsLong());
            return got;
        });
        on("POST", "gift/sendBackpackAllIn", r -> {
            long me = r.me();
            long target = r.user("targetUid").get("uid").getAsLong();
            Map<Integer, Integer> bag = new LinkedHashMap<>(store().backpack.getOrDefault(me, Map.of()));
            if (bag.isEmpty()) {
                throw new Fail(1601, "背包里没有礼物");
            }
            JsonArray sent = new JsonArray();
            long total = 0;
            for (Map.Entry<Integer, Integer> e : bag.entrySet()) {
                JsonObject got = send(me, List.of(target), e.getKey(), e.getValue(), r.lng(0, "roomUid"), null, true).get(0);
                total += got.get("totalCoin").getAsLong();
                sent.add(got);
            }
            return obj("uid", me, "targetUid", target, "totalCoin", total, "giftList", sent, "giftReceiveInfos", sent,
                    "nick", Store.str(store().user(me), "nick"), "targetNick", Store.str(store().user(target), "nick"));
        });
        on("POST", "gift/sendRoomVipCard", r -> {
            throw new Fail(1601, "没有房间贵宾卡");
        });
        on("GET", r -> arr(giftWallItems(r.user("uid").get("uid").getAsLong())), "giftwall/get");
        on("GET", "giftwall/user/list", r -> giftWall(r.user("uid").get("uid").getAsLong()));

        // ---- wallet ----
        on("GET", "purse/query", r -> store().wallet(r.me()));
        on("GET", "chargeprod/list", r -> obj("chargeProdVos", store().seedList("chargeProds"), "bannerUrl", ""));
        on("GET", "chargechannel/list", r -> store().seedList("chargeChannels"));
        BackendServer.Handler apply = r -> {
            long me = r.me();
            JsonObject prod = null;
            for (JsonElement p : store().seedList("chargeProds")) {
                if (p.getAsJsonObject().get("chargeProdId").getAsString().equals(r.str("chargeProdId"))) {
                    prod = p.getAsJsonObject();
                }
            }
            if (prod == null) {
                throw new Fail(404, "充值商品不存在");
            }
            String id = "C" + store().newId();
            JsonObject order = obj("orderId", id, "orderNo", id, "uid", me, "chargeProdId", prod.get("chargeProdId"),
                    "money", prod.get("money"), "payChannel", r.str("payChannel"), "status", "unpaid");
            orders.put(id, order);
            int type = 0;
            for (JsonElement c : store().seedList("chargeChannels")) {
                if (c.getAsJsonObject().get("channel").getAsString().equals(r.str("payChannel"))) {
                    type = c.getAsJsonObject().get("type").getAsInt();
                }
            }
            if (r.path.equals("charge/apply") && type == 1) { // Alipay reads the order info as a string
                return "orderId=" + id + "&money=" + prod.get("money");
            }
            if (r.path.equals("charge/apply") && type == 2) { // WeChat reads the app's pay parameters
                return obj("orderId", id, "appId", "", "partnerId", "", "prepayId", id, "packageValue", "Sign=WXPay",
                        "nonceStr", id, "timestamp", String.valueOf(store().now() / 1000), "sign", "", "appPayRequest", "");
            }
            if ("fast_pay".equals(r.str("payChannel"))) { // the bank-card order lists the user's signed cards
                if (cards(me).size() == 0) {
                    throw new Fail(30006, "请先绑定银行卡之后再支付");
                }
                order.add("cardInfos", cards(me));
                return order;
            }
            // charge/apply reads an order object; the other channels an order id
            return r.path.equals("charge/apply") ? order : id;
        };
        on("POST", apply, "charge/apply", "charge/pay/apply");
        BackendServer.Handler payResult = r -> {
            JsonObject o = orders.get(r.str("orderId", "orderNo"));
            if (o == null) {
                throw new Fail(404, "订单不存在");
            }
            throw new Fail(1602, "订单未支付");
        };
        on("*", payResult, "charge/payResult", "chargeRecord/query");
        on("POST", "payment/fastpay/signPay", r -> {
            throw new Fail(1603, "支付服务不可用");
        });
        on("GET", "payment/bankCardSign/list", r -> obj("cardInfos", cards(r.me())));
        on("POST", "payment/bankCardSign/getSmsCode", r -> {
            r.me();
            store().issueCode(r.need("bankMobile"));
            return "ok";
        });
        on("POST", "payment/bankCardSign/sign", r -> {
            long me = r.me();
            if (!store().takeCode(r.need("bankMobile"), r.str("smsCode", "code"))) {
                throw new Fail(1402, "验证码错误");
            }
            String no = r.need("bankCardNo");
            cards(me).add(obj("recordId", store().newId(), "uid", me, "bankCardNo", no, "bankMobile", r.str("bankMobile"),
                    "defaultFlag", cards(me).size() == 0 ? 1 : 0, "bankName", "银行卡", "cardType", "储蓄卡",
                    "bankMark", no.length() > 4 ? no.substring(no.length() - 4) : no));
            return "ok";
        });
        on("POST", "payment/bankCardSign/release", r -> {
            long me = r.me();
            UserApi.checkPayPwd(me, r.str("paymentPwd"));
            cards(me).remove(card(me, r.need("recordId")));
            return "ok";
        });
        on("POST", "payment/bankCardSign/setDefault", r -> {
            long me = r.me();
            JsonObject c = card(me, r.need("recordId"));
            for (JsonElement e : cards(me)) {
                e.getAsJsonObject().addProperty("defaultFlag", e == c ? 1 : 0);
            }
            return "ok";
        });
        on("POST", "redeemcode/use", r -> {
            long me = r.me();
            JsonObject used = store().seed.has("usedCodes") ? store().seed.getAsJsonObject("usedCodes") : new JsonObject();
            for (JsonElement c : store().seedList("redeemCodes")) {
                JsonObject code = c.getAsJsonObject();
                if (code.get("code").getAsString().equals(r.str("code")) && !used.has(r.str("code"))) {
                    used.addProperty(r.str("code"), me);
                    store().seed.add("usedCodes", used);
                    store().pay(me, "goldNum", code.get("goldNum").getAsDouble());
                    store().bill(me, BILL_CHARGE, "gold", code.get("goldNum").getAsDouble(), "兑换码", 0);
                    return store().wallet(me);
                }
            }
            throw new Fail(1604, "兑换码无效");
        });
        on("POST", "change/gold", r -> {
            long me = r.me();
            UserApi.checkPayPwd(me, r.str("paymentPwd"));
            double num = r.lng(0, "num");
            if (num <= 0) {
                throw new Fail(400, "数量不正确");
            }
            double gold = Math.floor(num * store().seed.get("exchangeRate").getAsDouble());
            boolean silver = "4".equals(r.str("currency")); // currency 4: silver beans (gemNum), else diamonds
            store().pay(me, silver ? "gemNum" : "diamondNum", -num);
            store().pay(me, "goldNum", gold);
            String title = silver ? "银豆兑换金币" : "钻石兑换金币";
            store().bill(me, BILL_EXCHANGE, silver ? "gem" : "diamond", -num, title, 0);
            store().bill(me, BILL_EXCHANGE, "gold", gold, title, 0);
            return store().wallet(me);
        });
        on("GET", "user/isCashWhite", r -> store().user(r.me()).has("isCashWhite")
                && store().user(r.me()).get("isCashWhite").getAsBoolean());
        on("GET", "user/transfer/payRatio", r -> 0.0); // the fee rate: transfers here take no fee
        on("POST", "user/transfer/start", r -> {
            long me = r.me();
            long target = r.user("targetUid").get("uid").getAsLong();
            UserApi.checkPayPwd(me, r.str("passwd"));
            double amount = r.lng(0, "amount");
            if (amount <= 0 || target == me) {
                throw new Fail(400, "转赠金额不正确");
            }
            boolean diamonds = r.integer(2, "payType") == 1; // payType 1 diamonds, 2 gold
            String field = diamonds ? "diamondNum" : "goldNum";
            store().pay(me, field, -amount);
            store().pay(target, field, amount);
            store().bill(me, BILL_TRANSFER, diamonds ? "diamond" : "gold", -amount, "转赠", target);
            store().bill(target, BILL_TRANSFER, diamonds ? "diamond" : "gold", amount, "转赠", me);
            String id = String.valueOf(store().newId());
            transfers.put(id, obj("transferRecordId", id, "uid", me, "targetUid", target, "amount", amount,
                    "nick", Store.str(store().user(me), "nick"), "targetNick", Store.str(store().user(target), "nick"),
                    "avatar", Store.str(store().user(me), "avatar"), "payType", diamonds ? 1 : 2, "createTime", store().now()));
            return id;
        });
        on("GET", "user/transfer/query", r -> {
            JsonObject t = transfers.get(r.str("transferRecordId"));
            if (t == null) {
                throw new Fail(404, "转赠记录不存在");
            }
            return t;
        });
        on("GET", "agency_charge/h5/account", r -> obj("uid", r.me(), "goldNum", store().wallet(r.me()).get("goldNum")));
        on("POST", "agency_charge/h5/transfer", r -> {
            throw new Fail(1605, "代充服务不可用");
        });

        // ---- wish packages: gold buys wish tickets (kept in the purse as ticketNum) ----
        on("GET", "dreamPackage/list", r -> store().seedList("dreamPackages"));
        on("POST", "dreamPackage/buy", r -> {
            long me = r.me();
            for (JsonElement e : store().seedList("dreamPackages")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("id").getAsString().equals(r.str("prodId"))) {
                    double price = p.get("amount").getAsDouble();
                    store().pay(me, "goldNum", -price);
                    JsonObject w = store().wallet(me);
                    int tickets = p.get("ticketNum").getAsInt();
                    w.addProperty("ticketNum", (w.has("ticketNum") ? w.get("ticketNum").getAsInt() : 0) + tickets);
                    store().bill(me, BILL_GIFT_SEND, "gold", -price, "心愿套餐", 0)
                            .addProperty("ticketNum", tickets);
                    return "ok";
                }
            }
            throw new Fail(404, "套餐不存在");
        });
        on("GET", "dreamTicket/record", r -> {
            long me = r.me();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : store().bills) {
                if (b.get("uid").getAsLong() == me && b.has("ticketNum")) {
                    mine.add(b);
                }
            }
            return page(mine, r);
        });

        // ---- shards: gifts of the catalogue priced in shards (purse shardNum), exchanged into the backpack ----
        on("GET", "shard/rule", r -> obj("ruleUrl", HomeRoomApi.placeholder("ruleshard"))); // a plain rule picture served here
        on("GET", "shard/gift/list", r -> store().seedList("shardGifts"));
        on("POST", "shard/exchange", r -> {
            long me = r.me();
            for (JsonElement e : store().seedList("shardGifts")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("id").getAsString().equals(r.str("id"))) {
                    JsonObject w = store().wallet(me);
                    double have = w.has("shardNum") ? w.get("shardNum").getAsDouble() : 0;
                    int price = g.get("shardNum").getAsInt();
                    if (have < price) {
                        throw new Fail(2104, "碎片不足");
                    }
                    w.addProperty("shardNum", have - price);
                    store().backpack.computeIfAbsent(me, k -> new LinkedHashMap<>()).merge(g.get("giftId").getAsInt(), 1, Integer::sum);
                    shardRecords.add(0, obj("uid", me, "giftName", g.get("giftName"), "giftUrl", g.get("giftUrl"),
                            "shardNum", price, "createTime", store().now()));
                    return "ok";
                }
            }
            throw new Fail(404, "礼物不存在");
        });
        on("GET", "shard/exchange/record", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject x : shardRecords) {
                if (x.get("uid").getAsLong() == r.me()) {
                    mine.add(x);
                }
            }
            return page(mine, r);
        });
        on("GET", "shard/roomGame/record", r -> page(new ArrayList<>(), r)); // no room wish games here

        // ---- bills ----
        on("GET", "billrecord/get", r -> {
            long me = r.me();
            int query = r.integer(0, "queryType");
            String currency = query == 2 ? "gem" : query == 3 ? "diamond" : "gold"; // BillVm: 1 gold, 2 silver beans, 3 diamonds
            int type = r.integer(0, "type");
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : store().bills) {
                if (b.get("uid").getAsLong() == me && (query == 0 || b.get("currency").getAsString().equals(currency))
                        && (type == 0 || query == 1 && type == 3 || matches(b, query, type))) {
                    mine.add(b);
                }
            }
            JsonArray pageItems = page(mine, r);
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            if (query == 0) { // BillModel reads billList as [{day: [bills]}]
                JsonObject days = new JsonObject();
                for (JsonElement e : pageItems) {
                    String key = day.format(new Date(e.getAsJsonObject().get("recordTime").getAsLong()));
                    if (!days.has(key)) {
                        days.add(key, new JsonArray());
                    }
                    days.getAsJsonArray(key).add(e);
                }
                return obj("billList", days.size() == 0 ? new JsonArray() : arr(List.of(days)));
            }
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonElement e : pageItems) {
                JsonObject b = e.getAsJsonObject();
                String key = day.format(new Date(b.get("recordTime").getAsLong()));
                JsonObject g = groups.computeIfAbsent(key, k -> obj("billSearchVos", new JsonArray(), "totalBill", 0.0));
                g.getAsJsonArray("billSearchVos").add(b);
                g.addProperty("totalBill", g.get("totalBill").getAsDouble() + b.get("amount").getAsDouble());
            }
            JsonArray list = new JsonArray();
            groups.forEach((k, v) -> list.add(obj(k, v)));
            double total = 0;
            for (JsonObject b : mine) {
                total += b.get("amount").getAsDouble();
            }
            return obj("totalRmb", Math.abs(total) / 10, "billList", list);
        });
        on("GET", "billrecord/v2/get", r -> {
            long me = r.me();
            int billType = r.integer(0, "billType"); // 1 income, 2 expenses (as BillSilverRecordV2Adapter's mode)
            int c = r.integer(0, "currency"); // 1 gold, 2 diamonds
            String currency = c == 1 ? "gold" : c == 2 ? "diamond" : null;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : store().bills) {
                double amount = b.get("amount").getAsDouble();
                if (b.get("uid").getAsLong() == me && (currency == null || b.get("currency").getAsString().equals(currency))
                        && (billType == 0 || (billType == 1 ? amount > 0 : amount < 0))) {
                    JsonObject other = store().user(b.get("targetUid").getAsLong());
                    JsonObject line = b.deepCopy();
                    line.add("targetErbanNo", other == null ? null : other.get("erbanNo"));
                    mine.add(line);
                }
            }
            return page(mine, r);
        });
        on("GET", "withDraw/record", r -> {
            long me = r.me();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject b : store().bills) {
                if (b.get("uid").getAsLong() == me && b.get("objType").getAsInt() == BILL_WITHDRAW) {
                    mine.add(b);
                }
            }
            return obj("list", page(mine, r), "total", mine.size());
        });
        on("GET", "noble/record/get", r -> obj("list", new JsonArray()));
        on("GET", "noble/users/get", r -> {
            JsonObject u = store().user(r.lng(0, "uid"));
            if (u == null || !u.has("nobleUsers")) {
                throw new Fail(404, "未开通贵族");
            }
            return u.get("nobleUsers");
        });

        // ---- rankings (from the gifts sent) ----
        BackendServer.Handler contribute = r -> {
            long roomUid = r.lng(0, "roomUid");
            boolean receive = r.path.contains("recive");
            List<JsonObject> rank = rank(roomUid, receive ? "targetUid" : "uid", since(r.integer(0, "type")));
            long caller = r.lng(0, "uid");
            JsonObject me = caller == 0 ? null : store().card(caller); // the caller's own row: ranking 0 reads 未上榜
            for (JsonObject x : rank) {
                if (x.get("uid").getAsLong() == caller) {
                    me = x;
                }
            }
            return obj("rankings", page(rank, r), "list", page(rank, r), "total", rank.size(), "me", me);
        };
        on("GET", contribute, "room/rankings", "room/recive/rankings");
        // the gifts sent in a room, latest first (RoomShowGiftActivity)
        on("GET", "room/gift/record", r -> {
            long roomUid = r.lng(0, "roomUid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : store().giftRecords) {
                if (g.get("roomUid").getAsLong() == roomUid) {
                    list.add(obj("giftId", g.get("giftId"), "giftName", g.get("giftName"), "giftIcon", g.get("giftUrl"),
                            "picUrl", g.get("giftUrl"), "giftNum", g.get("giftNum"), "num", g.get("giftNum"),
                            "sender", store().card(g.get("uid").getAsLong()), "receiverName", g.get("targetNick"),
                            "sendDesc", "", "createTime", g.get("time")));
                }
            }
            return page(list, r);
        });
        on("GET", "room/rankings/summary", r -> {
            long roomUid = r.lng(0, "roomUid");
            return obj("rankings", arr(rank(roomUid, "uid", 0)), "receiveRankings", arr(rank(roomUid, "targetUid", 0)));
        });
        on("GET", "room/rankV2/list", r -> {
            // type 1: contribution (senders), 0: charm (receivers), as RoomRankRoomInsideSubFragment asks
            List<JsonObject> rank = rank(r.lng(0, "roomUid"), r.integer(1, "type") == 0 ? "targetUid" : "uid",
                    since(r.integer(0, "subType")));
            return obj("rankings", arr(rank), "rankVoList", arr(rank), "list", arr(rank)); // RoomRankingsListInfo reads rankings
        });
        on("GET", "room/rankV2/true_love", r -> {
            long mic = r.lng(0, "micUid");
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (JsonObject g : store().giftRecords) {
                if (g.get("targetUid").getAsLong() == mic && g.get("roomUid").getAsLong() == r.lng(0, "roomUid")) {
                    sums.merge(g.get("uid").getAsLong(), g.get("totalCoin").getAsLong(), Long::sum);
                }
            }
            List<JsonObject> rank = ranked(sums);
            return obj("rankVoList", page(rank, r), "list", page(rank, r));
        });
        on("GET", "allrank/room/halfHour", r -> {
            long since = store().now() - 30 * 60 * 1000;
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (JsonObject g : store().giftRecords) {
                if (g.get("roomUid").getAsLong() != 0 && g.get("time").getAsLong() >= since) {
                    sums.merge(g.get("roomUid").getAsLong(), g.get("totalCoin").getAsLong(), Long::sum);
                }
            }
            List<JsonObject> rank = new ArrayList<>();
            for (JsonObject u : ranked(sums)) {
                JsonObject room = store().roomView(u.get("uid").getAsLong(), 0);
                room.add("totalNum", u.get("totalNum"));
                room.add("ranking", u.get("ranking"));
                rank.add(room);
            }
            long cur = r.lng(0, "currentRoomUid");
            JsonObject me = null;
            for (JsonObject x : rank) {
                if (x.get("uid").getAsLong() == cur) {
                    me = x;
                }
            }
            return obj("rankVoList", arr(rank), "currentRoom", me);
        });
        on("GET", "room/hourRank", r -> {
            long since = store().now() - 60 * 60 * 1000;
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (JsonObject g : store().giftRecords) {
                if (g.get("roomUid").getAsLong() != 0 && g.get("time").getAsLong() >= since) {
                    sums.merge(g.get("roomUid").getAsLong(), g.get("totalCoin").getAsLong(), Long::sum);
                }
            }
            List<JsonObject> rank = ranked(sums);
            JsonObject mine = null;
            for (JsonObject x : rank) {
                if (x.get("uid").getAsLong() == r.lng(0, "roomUid")) {
                    mine = x;
                }
            }
            for (JsonObject x : rank) {
                JsonObject room = store().roomView(x.get("uid").getAsLong(), 0);
                x.add("roomTitle", room.get("title"));
                x.add("roomAvatar", room.get("avatar"));
                x.add("amount", x.get("totalNum"));
            }
            long hour = 60 * 60 * 1000;
            // HourRankDialogFragment reads rankings / me / timeLeft (milliseconds to the next full hour)
            return obj("rankList", arr(rank), "currentRank", mine, "rankings", arr(rank), "me", mine,
                    "timeLeft", hour - store().now() % hour);
        });
        on("GET", "room/hourRankImg", r -> obj("hourRankImg", HomeRoomApi.placeholder("hourRankRules"))); // the rules picture
        on("GET", "weekStar/getRankListInRoom", r -> {
            long since = store().now() - 7L * 24 * 3600 * 1000;
            JsonArray out = new JsonArray();
            for (JsonObject gift : store().gifts.values()) {
                Map<Long, Long> sums = new LinkedHashMap<>();
                for (JsonObject g : store().giftRecords) {
                    if (g.get("giftId").getAsInt() == gift.get("giftId").getAsInt() && g.get("time").getAsLong() >= since) {
                        sums.merge(g.get("targetUid").getAsLong(), (long) g.get("giftNum").getAsInt(), Long::sum);
                    }
                }
                if (!sums.isEmpty()) {
                    out.add(obj("giftId", gift.get("giftId"), "giftName", gift.get("giftName"),
                            "giftUrl", gift.get("giftUrl"), "rankList", arr(ranked(sums))));
                }
            }
            return out;
        });
        on("GET", r -> {
            List<JsonObject> rank = rank(r.lng(0, "roomUid"), "uid", 0);
            if (rank.isEmpty()) {
                throw new Fail(404, "暂无送礼记录");
            }
            return store().userView(rank.get(0).get("uid").getAsLong(), 0);
        }, "room/richest", "room/top/sender");
    }

    /** The bank cards a user has signed for quick pay. */
    private static JsonArray cards(long uid) {
        return bankCards.computeIfAbsent(uid, k -> new JsonArray());
    }

    private static JsonObject card(long uid, String recordId) {
        for (JsonElement e : cards(uid)) {
            if (e.getAsJsonObject().get("recordId").getAsString().equals(recordId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "银行卡不存在");
    }

    private static boolean matches(JsonObject b, int query, int type) {
        int t = b.get("objType").getAsInt();
        if (query == 0) { // BillModel's BillType: 1 gifts sent, 2 gifts received, 3 charges, 4 withdrawals, 5 silver beans
            return type == 1 && t == BILL_GIFT_SEND || type == 2 && t == BILL_GIFT_RECEIVE || type == 3 && t == BILL_CHARGE
                    || type == 4 && t == BILL_WITHDRAW || type == 5 && b.get("currency").getAsString().equals("gem");
        }
        if (query == 1) {
            return type == 1 && t == BILL_CHARGE || type == 2 && t == BILL_EXCHANGE || type == 4 && t == BILL_GIFT_RECEIVE;
        }
        return type == 1 && (t == BILL_GIFT_RECEIVE || t == BILL_GIFT_SEND) && b.get("roomUid") != null
                || type == 4 && t == BILL_EXCHANGE || type == 5 && t == BILL_RED_PACKET
                || type == 2 && t == BILL_WITHDRAW;
    }

    /**
     * Sends giftNum of a gift to each target: the sender pays goldPrice * giftNum * targets in gold
     * (refused beyond the balance) or from the backpack (refused beyond its count), each receiver gets the value as diamonds (at the seed's
     * incomeRatio), both sides get a bill, the receiver's gift wall counts it.
     */
    static List<JsonObject> send(long me, List<Long> targets, int giftId, int num, long roomUid, JsonObject moment,
                                 boolean fromBackpack) {
        JsonObject gift = store().gifts.get(giftId);
        if (gift == null) {
            throw new Fail(404, "礼物不存在");
        }
        if (num <= 0 || targets.isEmpty()) {
            throw new Fail(400, "礼物数量不正确");
        }
        long price = gift.get("goldPrice").getAsLong();
        long total = price * num * targets.size();
        if (fromBackpack) {
            Map<Integer, Integer> bag = store().backpack.computeIfAbsent(me, k -> new LinkedHashMap<>());
            int have = bag.getOrDefault(giftId, 0);
            if (have < num * targets.size()) {
                throw new Fail(1601, "背包礼物数量不足");
            }
            if (have == num * targets.size()) {
                bag.remove(giftId);
            } else {
                bag.put(giftId, have - num * targets.size());
            }
        } else {
            store().pay(me, "goldNum", -total);
            JsonObject sent = store().bill(me, BILL_GIFT_SEND, "gold", -total, Store.str(gift, "giftName"), targets.size() == 1 ? targets.get(0) : 0);
            sent.addProperty("giftName", Store.str(gift, "giftName"));
            sent.addProperty("num", num * targets.size());
        }
        double ratio = store().seed.get("incomeRatio").getAsDouble();
        List<JsonObject> out = new ArrayList<>();
        JsonObject sender = store().user(me);
        for (long t : targets) {
            long value = price * num;
            store().pay(t, "diamondNum", value * ratio);
            JsonObject b = store().bill(t, BILL_GIFT_RECEIVE, "diamond", value * ratio, Store.str(gift, "giftName"), me);
            b.addProperty("giftName", Store.str(gift, "giftName"));
            b.addProperty("num", num);
            if (roomUid != 0) {
                b.addProperty("roomUid", roomUid);
                b.addProperty("roomTitle", Store.str(store().room(roomUid), "title"));
            }
            JsonObject target = store().user(t);
            JsonObject rec = obj("uid", me, "targetUid", t, "giftId", giftId, "giftNum", num, "roomUid", roomUid,
                    "nick", Store.str(sender, "nick"), "avatar", Store.str(sender, "avatar"),
                    "targetNick", Store.str(target, "nick"), "targetAvatar", Store.str(target, "avatar"),
                    "giftName", gift.get("giftName"), "giftUrl", gift.get("giftUrl"), "totalCoin", value,
                    "time", store().now(), "momentId", moment == null ? null : moment.get("id"));
            store().giftRecords.add(0, rec);
            JsonObject got = rec.deepCopy();
            got.add("gift", gift);
            got.addProperty("personCount", targets.size());
            got.addProperty("currentTime", store().now());
            got.add("targetUids", arr(targets));
            got.add("receivers", arr(List.of(store().card(t))));
            if (roomUid != 0) { // every mic's value in the room, as the seats show them
                got.add("giftValueVos", PlayApi.giftValues(roomUid, null).get("giftValueVos"));
            }
            out.add(got);
        }
        if (roomUid != 0) {
            PlayApi.giftsSent(roomUid);
        }
        return out;
    }

    static List<JsonObject> giftWallItems(long uid) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject g : store().giftRecords) {
            if (g.get("targetUid").getAsLong() == uid) {
                counts.merge(g.get("giftId").getAsInt(), g.get("giftNum").getAsInt(), Integer::sum);
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject gift : store().gifts.values()) {
            int n = counts.getOrDefault(gift.get("giftId").getAsInt(), 0);
            items.add(obj("giftId", gift.get("giftId"), "giftName", gift.get("giftName"), "picUrl", gift.get("giftUrl"),
                    "giftUrl", gift.get("giftUrl"), "goldPrice", gift.get("goldPrice"), "reciveCount", n, "giftNum", n,
                    "lightUp", n > 0, "giftKind", gift.get("giftType")));
        }
        return items;
    }

    static JsonObject giftWall(long uid) {
        List<JsonObject> items = giftWallItems(uid);
        long lit = items.stream().filter(i -> i.get("lightUp").getAsBoolean()).count();
        return obj("itemVos", arr(items), "lightUpCount", lit, "totalCount", items.size());
    }

    private static long since(int type) {
        long day = 24L * 3600 * 1000;
        switch (type) {
            case 1:
                return store().now() - day;
            case 2:
                return store().now() - 7 * day;
            default:
                return 0;
        }
    }

    /** Users ranked by gift value in a room (key "uid" = senders, "targetUid" = receivers). */
    static List<JsonObject> rank(long roomUid, String key, long since) {
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (JsonObject g : store().giftRecords) {
            if ((roomUid == 0 || g.get("roomUid").getAsLong() == roomUid) && g.get("time").getAsLong() >= since) {
                sums.merge(g.get(key).getAsLong(), g.get("totalCoin").getAsLong(), Long::sum);
            }
        }
        return ranked(sums);
    }

    private static List<JsonObject> ranked(Map<Long, Long> sums) {
        List<Map.Entry<Long, Long>> es = new ArrayList<>(sums.entrySet());
        es.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : es) {
            JsonObject c = store().card(e.getKey());
            c.addProperty("totalNum", e.getValue());
            c.addProperty("sumGold", e.getValue());
            c.addProperty("amount", e.getValue()); // RoomRankingsInfo: the value and the gap to the one above
            c.addProperty("gapAmount", out.isEmpty() ? 0 : out.get(out.size() - 1).get("amount").getAsLong() - e.getValue());
            c.addProperty("ranking", out.size() + 1);
            out.add(c);
        }
        return out;
    }

    static JsonObject topSender(long roomUid) {
        List<JsonObject> r = rank(roomUid, "uid", 0);
        return r.isEmpty() ? null : r.get(0);
    }
}

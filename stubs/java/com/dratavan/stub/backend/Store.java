/*
 * Stand-in for the app's own backend: the in-memory state the endpoints read and change (accounts,
 * tokens, users, wallets, bills, rooms, gifts, moments, families, red packets ...), filled at start
 * from the seed file (stubs/data/backend-seed.json).
 */
package com.dratavan.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.dratavan.stub.backend.BackendServer.obj;

final class Store {

    final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    // accounts and sessions
    final Map<Long, JsonObject> users = new LinkedHashMap<>();          // UserInfo fields
    final Map<Long, JsonObject> accountsByUid = new HashMap<>();       // phone, password, tokens
    final Map<String, Long> uidByPhone = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> tickets = new HashMap<>();

    // money
    final Map<Long, JsonObject> wallets = new HashMap<>();             // WalletInfo fields
    final List<JsonObject> bills = new ArrayList<>();                  // newest first

    // social
    final Map<Long, Set<Long>> follows = new HashMap<>();
    final Map<Long, Map<Long, Long>> visits = new HashMap<>();         // target -> visitor -> time
    final Map<Long, Map<Long, String>> remarks = new HashMap<>();
    final Map<Long, List<JsonObject>> photos = new HashMap<>();
    final Map<Long, String> userLabels = new HashMap<>();

    // rooms
    final Map<Long, JsonObject> rooms = new LinkedHashMap<>();         // by owner uid; RoomInfo fields
    final Map<Long, Set<Long>> roomOnline = new HashMap<>();
    final Map<Long, Long> userInRoom = new HashMap<>();
    final Map<Long, Set<Long>> favorites = new HashMap<>();            // uid -> room uids
    final Map<Long, Map<Long, Integer>> roomRoles = new HashMap<>();   // roomUid -> uid -> roles as bits (1 admin, 2 mute, 4 black)

    // gifts
    final Map<Integer, JsonObject> gifts = new LinkedHashMap<>();
    final List<JsonObject> giftRecords = new ArrayList<>();            // newest first
    final Map<Long, Map<Integer, Integer>> backpack = new HashMap<>();  // uid -> giftId -> count

    // moments, families, red packets
    final Map<String, JsonObject> moments = new LinkedHashMap<>();
    final Map<String, Set<Long>> likes = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    final Map<Integer, JsonObject> families = new LinkedHashMap<>();
    final Map<Long, Integer> familyOf = new HashMap<>();
    final List<JsonObject> familyApplies = new ArrayList<>();
    final Map<String, JsonObject> redPackets = new LinkedHashMap<>();
    final Map<Integer, JsonObject> luckyMoneys = new LinkedHashMap<>();  // a family team's lucky money: sender, amount, count, claims
    final Map<String, Integer> readMarks = new HashMap<>();            // uid + kind -> how many were seen

    // catalogue from the seed
    final JsonObject seed;

    Store(InputStream seedStream) {
        if (seedStream == null) {
            throw new IllegalStateException("backend-seed.json is not on the class path (stubs/data)");
        }
        seed = JsonParser.parseReader(new InputStreamReader(seedStream, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject();
            gifts.put(g.get("giftId").getAsInt(), g);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject u = newUser(s.get("phone").getAsString(), s.get("uid").getAsLong());
            for (String k : s.keySet()) {
                if (k.equals("password") || k.equals("payPwd")) { // plain in the seed, kept plain
                    accountsByUid.get(u.get("uid").getAsLong()).add(k, s.get(k));
                    u.addProperty(k.equals("password") ? "isBindPasswd" : "isBindPaymentPwd", true);
                } else if (!k.equals("goldNum") && !k.equals("diamondNum")) {
                    u.add(k, s.get(k));
                }
            }
            u.addProperty("newUser", false);
            // the IM account's profile, as the app's server registers it with the IM service
            com.netease.nimlib.stub.ImServer.get().putUser(u.get("uid").getAsString(), str(u, "nick"), str(u, "avatar"));
            wallet(u.get("uid").getAsLong()).addProperty("goldNum", s.has("goldNum") ? s.get("goldNum").getAsDouble() : 0);
            wallet(u.get("uid").getAsLong()).addProperty("diamondNum", s.has("diamondNum") ? s.get("diamondNum").getAsDouble() : 0);
            wallet(u.get("uid").getAsLong()).addProperty("gemNum", s.has("gemNum") ? s.get("gemNum").getAsDouble() : 0);
            wallet(u.get("uid").getAsLong()).addProperty("redDiamond", s.has("redDiamond") ? s.get("redDiamond").getAsDouble() : 0);
            wallet(u.get("uid").getAsLong()).addProperty("shardNum", s.has("shardNum") ? s.get("shardNum").getAsDouble() : 0);
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject s = e.getAsJsonObject();
            openRoom(s.get("uid").getAsLong(), s);
        }
        // the server's system accounts (system cards, secretaries): their IM profiles, so their chats are titled
        seed.getAsJsonObject("systemAccounts").entrySet().forEach(
                e -> com.netease.nimlib.stub.ImServer.get().putUser(e.getKey(), e.getValue().getAsString(), ""));
    }

    /** The protocol key of the password encoding (DES/ECB/PKCS5 then Base64), as the client's CodecUtil. */
    private static final String PASSWORD_KEY = "xchat1pw";

    /**
     * A password as the user typed it: the client sends passwords DES-and-Base64 encoded; one that
     * does not decode is kept as sent (then encoded forms are compared).
     */
    static String plain(String encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DES")
                    .generateSecret(new javax.crypto.spec.DESKeySpec(PASSWORD_KEY.getBytes(StandardCharsets.UTF_8))));
            return new String(c.doFinal(java.util.Base64.getDecoder().decode(encoded)), StandardCharsets.UTF_8);
        } catch (Exception | Error e) {
            return encoded;
        }
    }

    /** Whether a password sent by the client matches the one stored (plain) under a key of an account. */
    boolean passwordMatches(long uid, String key, String sent) {
        JsonObject a = accountsByUid.get(uid);
        return a != null && a.has(key) && sent != null && a.get(key).getAsString().equals(plain(sent));
    }

    static long parseLong(String s, long def) {
        try {
            return s == null ? def : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    long newId() {
        return ++nextId;
    }

    String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    long now() {
        return System.currentTimeMillis();
    }

    JsonArray seedList(String key) {
        JsonArray a = seed.getAsJsonArray(key);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    // ---- accounts ----

    /** A new account and user for a phone; uid 0 picks the next free one. */
    /** Seed avatars named by a path here ("avatar/..."): served by this server, so their address gets its base. */
    void placeAvatars(String base) {
        for (JsonObject u : users.values()) {
            if (str(u, "avatar").startsWith("avatar/")) {
                u.addProperty("avatar", base + str(u, "avatar"));
                com.netease.nimlib.stub.ImServer.get().putUser(u.get("uid").getAsString(), str(u, "nick"), str(u, "avatar"));
            }
        }
    }

    JsonObject newUser(String phone, long uid) {
        if (uid == 0) {
            do {
                uid = newId();
            } while (users.containsKey(uid));
        } else {
            nextId = Math.max(nextId, uid);
        }
        JsonObject u = obj("uid", uid, "erbanNo", 800000 + uid % 1000000, "phone", phone, "nick", "",
                "avatar", "", "gender", 0, "newUser", true, "isBindPhone", phone != null && !phone.isEmpty(),
                "isBindPasswd", false, "isBindPaymentPwd", false, "followNum", 0, "fansNum", 0,
                "createTime", now(), "signture", "", "userDesc", "", "privatePhoto", new JsonArray());
        users.put(uid, u);
        JsonObject a = obj("uid", uid, "phone", phone, "netEaseToken", token());
        accountsByUid.put(uid, a);
        if (phone != null) {
            uidByPhone.put(phone, uid);
        }
        wallet(uid);
        return u;
    }

    /** Issues a fresh access token for a uid: the AccountInfo the client stores. */
    JsonObject login(long uid) {
        JsonObject a = accountsByUid.get(uid);
        String access = token();
        accessTokens.put(access, uid);
        a.addProperty("access_token", access);
        a.addProperty("loginTime", now());
        return obj("uid", uid, "access_token", access, "token_type", "bearer", "refresh_token", token(),
                "expires_in", 30L * 24 * 3600, "scope", "read write", "netEaseToken", a.get("netEaseToken").getAsString());
    }

    /** A new ticket for the owner of an access token, or null for an unknown token. */
    JsonObject ticket(String accessToken) {
        Long uid = accessToken == null ? null : accessTokens.get(accessToken);
        if (uid == null) {
            return null;
        }
        String t = token();
        tickets.put(t, uid);
        JsonArray list = new JsonArray();
        list.add(obj("type", "multi", "ticket", t, "expires_in", 3600));
        return obj("issue_type", "multi", "tickets", list);
    }

    Long ticketOwner(String ticket) {
        return ticket == null ? null : tickets.get(ticket);
    }

    /** Checks and uses up an SMS code issued to a phone. */
    boolean takeCode(String phone, String code) {
        String c = phone == null ? null : smsCodes.get(phone);
        if (c == null || !c.equals(code)) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    String issueCode(String phone) {
        String c = String.format("%05d", random.nextInt(100000)); // the app logs in at 5 characters
        smsCodes.put(phone, c);
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + c);
        return c;
    }

    // ---- users ----

    JsonObject user(long uid) {
        return users.get(uid);
    }

    /** A user's public card (uid, nick, avatar, gender, erbanNo) for lists. */
    JsonObject card(long uid) {
        JsonObject u = users.get(uid);
        if (u == null) {
            return obj("uid", uid);
        }
        return obj("uid", uid, "nick", str(u, "nick"), "avatar", str(u, "avatar"), "gender", u.get("gender"),
                "erbanNo", u.get("erbanNo"));
    }

    /** The full user as answered: stored fields plus the counts computed from the state. */
    JsonObject userView(long uid, long viewer) {
        ShopApi.applyWorn(uid);
        JsonObject u = users.get(uid).deepCopy();
        u.addProperty("followNum", follows.getOrDefault(uid, Set.of()).size());
        u.addProperty("fansNum", fans(uid).size());
        u.addProperty("focusStatus", follows.getOrDefault(viewer, Set.of()).contains(uid) ? 1 : 0);
        u.add("privatePhoto", BackendServer.arr(photos.getOrDefault(uid, List.of())));
        JsonArray personLabels = new JsonArray(); // the labels picked on the person-label step (labelType 2)
        JsonArray hobbyLabels = new JsonArray(); // and on the hobby step (labelType 1)
        for (JsonElement g : seedList("labels")) {
            int type = g.getAsJsonObject().get("labelType").getAsInt();
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("chlidUserLabelVo")) {
                if (type <= 2 && ("," + userLabels.getOrDefault(uid, "") + ",")
                        .contains("," + c.getAsJsonObject().get("id").getAsString() + ",")) {
                    (type == 2 ? personLabels : hobbyLabels).add(c);
                }
            }
        }
        u.add("personLabels", personLabels); // as UserInfo reads them
        u.add("personLabelList", personLabels); // as UserDetail reads them
        u.add("hobbyLabelList", hobbyLabels);
        Long room = userInRoom.get(uid);
        if (room != null) {
            u.addProperty("userInRoomUid", room);
            u.add("userInRoom", obj("uid", room, "roomId", rooms.get(room).get("roomId"), "title", rooms.get(room).get("title")));
        }
        Integer fam = familyOf.get(uid);
        if (fam != null) {
            u.addProperty("familyId", String.valueOf(fam));
        }
        JsonObject w = wallet(uid);
        u.addProperty("fortune", w.get("goldNum").getAsLong());
        long sent = 0;
        long got = 0;
        for (JsonObject g : giftRecords) {
            sent += g.get("uid").getAsLong() == uid ? g.get("totalCoin").getAsLong() : 0;
            got += g.get("targetUid").getAsLong() == uid ? g.get("totalCoin").getAsLong() : 0;
        }
        u.add("userLevelVo", obj("wealthAmount", sent, "charmAmount", got, "experAmount", sent + got,
                "wealthLevelSeq", level(sent), "charmLevelSeq", level(got), "experLevelSeq", level(sent + got),
                "wealthLevelName", "Lv." + level(sent), "charmLevelName", "Lv." + level(got),
                "experLevelName", "Lv." + level(sent + got)));
        return u;
    }

    /** The level of an amount: how many of the seed's level thresholds it reaches. */
    int level(long amount) {
        int n = 0;
        for (JsonElement t : seed.getAsJsonArray("levelThresholds")) {
            n += amount >= t.getAsLong() ? 1 : 0;
        }
        return n;
    }

    List<Long> fans(long uid) {
        List<Long> f = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : follows.entrySet()) {
            if (e.getValue().contains(uid)) {
                f.add(e.getKey());
            }
        }
        return f;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    // ---- money ----

    JsonObject wallet(long uid) {
        return wallets.computeIfAbsent(uid, k -> obj("uid", k, "goldNum", 0.0, "diamondNum", 0.0,
                "chargeGoldNum", 0.0, "nobleGoldNum", 0.0, "depositNum", 0.0, "redDiamond", 0.0, "gemNum", 0.0));
    }

    /** Adds (or with a negative amount takes) gold or diamonds; refuses to go below zero. */
    void pay(long uid, String field, double amount) {
        JsonObject w = wallet(uid);
        double now = w.get(field).getAsDouble() + amount;
        if (now < 0) {
            throw new BackendServer.Fail(2103, field.startsWith("gold") ? "余额不足" : field.equals("redDiamond") ? "元宝不足" : "钻石不足");
        }
        w.addProperty(field, now);
    }

    /** Records a bill line for a user (newest first). type: see GiftPayApi. */
    JsonObject bill(long uid, int type, String currency, double amount, String title, long otherUid) {
        JsonObject b = obj("id", newId(), "uid", uid, "objType", type, "billType", type, "currency", currency,
                "amount", amount, "goldNum", currency.equals("gold") ? Math.round(amount) : 0,
                "diamondNum", currency.equals("diamond") ? amount : 0, "gemNum", currency.equals("gem") ? amount : 0, "title", title, "targetUid", otherUid,
                "recordTime", now(), "createTime", now());
        if (otherUid != 0 && users.containsKey(otherUid)) {
            b.addProperty("targetNick", str(users.get(otherUid), "nick"));
            b.addProperty("targetAvatar", str(users.get(otherUid), "avatar"));
        }
        bills.add(0, b);
        return b;
    }

    // ---- rooms ----

    JsonObject openRoom(long uid, JsonObject fields) {
        JsonObject r = rooms.get(uid);
        if (r == null) {
            JsonObject u = users.get(uid);
            r = obj("uid", uid, "roomId", newId(), "title", u == null ? "" : str(u, "nick") + "的房间", "type", 3,
                    "avatar", u == null ? "" : str(u, "avatar"), "roomDesc", "", "introduction", "", "backPic", "",
                    "roomPwd", "", "roomTag", "", "tagId", 0, "audioQuality", 1, "hasAnimationEffect", true,
                    "erbanNo", u == null ? null : u.get("erbanNo"), "createTime", now());
            rooms.put(uid, r);
        }
        for (String k : fields.keySet()) {
            if (!k.equals("uid")) {
                r.add(k, fields.get(k));
            }
        }
        r.addProperty("valid", true);
        roomOnline.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        return r;
    }

    JsonObject room(long roomUid) {
        JsonObject r = rooms.get(roomUid);
        if (r == null) {
            throw new BackendServer.Fail(1404, "房间不存在");
        }
        return r;
    }

    /** The room as answered: stored fields plus owner, online count, gift sum, favourites. */
    JsonObject roomView(long roomUid, long viewer) {
        JsonObject r = room(roomUid).deepCopy();
        JsonObject owner = users.get(roomUid);
        if (owner != null) {
            r.addProperty("nick", str(owner, "nick"));
            r.add("gender", owner.get("gender"));
            if (str(r, "avatar").isEmpty()) {
                r.addProperty("avatar", str(owner, "avatar"));
            }
        }
        r.addProperty("onlineNum", roomOnline.getOrDefault(roomUid, Set.of()).size());
        long favs = favorites.values().stream().filter(s -> s.contains(roomUid)).count();
        r.addProperty("favoriteCount", favs);
        r.addProperty("isFavorite", favorites.getOrDefault(viewer, Set.of()).contains(roomUid));
        long value = 0;
        for (JsonObject g : giftRecords) {
            if (g.get("roomUid").getAsLong() == roomUid) {
                value += g.get("totalCoin").getAsLong();
            }
        }
        r.addProperty("totalHistoryRoomSerial", value);
        r.addProperty("giftCount", value);
        // the viewer's guest card in this room (RoomInfo.userGuestCard): this stand-in gives no cards
        r.add("userGuestCard", BackendServer.obj("uid", viewer, "amount", 0));
        return r;
    }

    /** Rooms open now, busiest first. */
    List<JsonObject> openRooms(long viewer) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rooms.values()) {
            if (r.get("valid").getAsBoolean()) {
                list.add(roomView(r.get("uid").getAsLong(), viewer));
            }
        }
        list.sort((a, b) -> b.get("onlineNum").getAsInt() - a.get("onlineNum").getAsInt());
        return list;
    }

    void leaveRoom(long uid) {
        Long old = userInRoom.remove(uid);
        if (old != null) {
            roomOnline.getOrDefault(old, new LinkedHashSet<>()).remove(uid);
        }
    }
}

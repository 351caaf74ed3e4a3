/*
 * Stand-in for the web pages of the app's own server that the app opens in its web screen (rules, agreements, help,
 * the real-name page and the pages of a user's own data). Each is BackendServer.Bytes.page: its title and its text.
 * A page of a user's data lists it from the state for the uid it is given (uid=…); a page opened without a uid is
 * the user's own: its script takes the ticket from the app's bridge (androidJsObj.getTicket) and loads the page again
 * with it. The real-name page offers its verification through the bridge's openFaceLiveness, and shows the result
 * the app hands back (renderByStatus).
 */
package com.dratavan.stub.backend;

import static com.dratavan.stub.backend.BackendServer.store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

final class WebPages {

    /** The pages that only tell: path, title, text. */
    private static final String[][] PAGES = {
            {"wanpi/static/rules", "规则说明", "钻石、金币与收益的记录按时间列出；收到的礼物按比例计入收益。"},
            {"wanpi/static/charge", "充值协议", "充值所得金币用于购买礼物与道具，充值成功后不予退还。"},
            {"wanpi/static/teenager-protect", "青少年充值保护", "未成年人充值须经监护人同意；青少年模式下不能充值。"},
            {"wanpi/static/logged-out", "账号注销须知", "注销前须已实名认证、绑定手机、未被举报且余额不足10000金币；申请7天后注销生效，其间再次登录即撤回申请。"},
            {"wanpi/static/user-protocal", "用户协议", "使用本应用即表示同意遵守本协议与社区规范。"},
            {"bibi/modules/rules/userRule.html", "用户协议", "使用本应用即表示同意遵守本协议与社区规范。"},
            {"wanpi/static/privacy", "隐私政策", "我们只收集提供服务所需的信息，不会向第三方出售你的个人信息。"},
            {"wanpi/static/rank-help", "排行榜说明", "排行榜按送出与收到礼物的金币价值排名，每日零点更新。"},
            {"wanpi/static/group-protocal", "家族创建协议", "家族长须遵守社区规范，管理好家族成员与家族房间。"},
            {"wanpi/static/group-join-protocal", "家族加入协议", "加入家族后须遵守家族规定与社区规范。"},
            {"wanpi/modules/family/create.html", "创建家族", "填写家族名称与简介，提交后即可创建家族。"},
            {"wanpi/static/captcha", "收不到验证码", "请确认手机号正确、信号良好，一分钟后可重新获取验证码。"},
            {"wanpi/static/community-protocal", "社区规范", "禁止发布色情低俗、广告骚扰、人身攻击与诈骗内容，违者封禁账号。"},
            {"wanpi/static/withdraw-and-exchange", "收益规则", "收到的礼物按比例计为钻石，钻石可兑换金币或提现。"},
            {"wanpi/static/withdraw", "提现规则", "提现须绑定手机与提现账户，每笔提现于3个工作日内到账。"},
            {"wanpi/static/help", "帮助中心", "常见问题：充值、提现、房间与家族的使用说明。"},
            {"wanpi/static/contact-us", "联系我们", "如有问题，请在设置的意见反馈中留言，我们会尽快回复。"},
            {"wanpi/act/turntable-description", "转盘规则", "用金币转动转盘，奖品按概率抽取，礼物放入背包；转动累积宝箱积分。"},
            {"wanpi/modules/userDraw/index.html", "抽奖活动", "完成活动任务即可获得抽奖机会。"},
            {"bibi/modules/rules/secret.html", "分享规则", "分享给好友，好友注册后你获得分享红包，红包余额可提现。"},
            {"bibi/modules/rules/inviteRule.html", "邀请新人规则", "新人填写你的邀请码注册后，你获得邀请奖励。"},
            {"bibi/activity/msInvite/percentage.html", "分享比例", "好友充值时，你按比例获得分成，计入红包余额。"},
    };

    private WebPages() {
    }

    static void register() {
        for (String[] p : PAGES) {
            BackendServer.on("GET", p[0], r -> BackendServer.Bytes.page(p[1], p[2]));
        }
        BackendServer.on("GET", "wanpi/static/real-name", r -> BackendServer.Bytes.page("实名认证",
                "通过人脸识别核验你的身份。<p id=\"result\"></p><button onclick=\"androidJsObj.openFaceLiveness('"
                        + store().token() + "')\">开始认证</button><script>function renderByStatus(s) {"
                        + " document.getElementById('result').innerText = s == 2 ? '认证成功' : s == 1 ? '认证失败'"
                        + " : s == -1 ? '未通过认证' : '认证异常'; }</script>"));
        mine("wanpi/modules/level/index.html", "我的等级", uid -> {
            JsonObject u = store().userView(uid, uid);
            JsonObject l = u.getAsJsonObject("userLevelVo");
            return Store.str(u, "nick") + "<br>财富等级 " + Store.str(l, "wealthLevelName") + "（送出 " + Store.str(l, "wealthAmount")
                    + " 金币）<br>魅力等级 " + Store.str(l, "charmLevelName") + "（收到 " + Store.str(l, "charmAmount")
                    + " 金币）<br>经验等级 " + Store.str(l, "experLevelName");
        });
        mine("bibi/modules/guardRank/index.html", "守护榜", uid -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject u : store().users.values()) {
                if (u.has("guardians") && u.getAsJsonObject("guardians").has(String.valueOf(uid))) {
                    rows.add(Store.str(u, "nick") + " 守护等级 " + Store.str(
                            u.getAsJsonObject("guardians").getAsJsonObject(String.valueOf(uid)), "guardianMedalLevel"));
                }
            }
            return list(Store.str(store().user(uid), "nick") + " 的守护", rows, "还没有人守护");
        });
        mine("wanpi/app/ingot/list", "元宝记录", uid -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject b : store().bills) {
                if (b.get("uid").getAsLong() == uid && Store.str(b, "currency").equals("redDiamond")) {
                    rows.add(time(b.get("createTime").getAsLong()) + " " + Store.str(b, "title") + " "
                            + Math.round(b.get("amount").getAsDouble()));
                }
            }
            return list("元宝余额 " + Math.round(store().wallet(uid).get("redDiamond").getAsDouble()), rows, "暂无元宝记录");
        });
        LongFunction<String> invites = uid -> "我的邀请码 " + Long.toString(uid * 7 + 13, 36).toUpperCase() // as user/shareCode
                + "<br>红包余额 " + (store().user(uid).has("redBag") ? store().user(uid).get("redBag").getAsDouble() : 0) + " 元";
        mine("wanpi/modules/invite/index.html", "邀请好友", invites);
        mine("bibi/activity/msInvite/invitation.html", "红包排行榜", uid -> {
            List<JsonObject> ranked = new ArrayList<>();
            for (JsonObject u : store().users.values()) {
                if (u.has("redBag")) {
                    ranked.add(u);
                }
            }
            ranked.sort((a, b) -> Double.compare(b.get("redBag").getAsDouble(), a.get("redBag").getAsDouble()));
            List<String> rows = new ArrayList<>();
            for (JsonObject u : ranked) {
                rows.add((rows.size() + 1) + ". " + Store.str(u, "nick") + " " + u.get("redBag").getAsDouble() + " 元");
            }
            return list("红包余额排行", rows, "暂无红包余额");
        });
        mine("bibi/activity/msInvite/invitationDetail.html", "邀请人数", uid -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject u : store().users.values()) {
                if (u.has("inviteUid") && u.get("inviteUid").getAsLong() == uid) { // as user/v2/update records it
                    rows.add(Store.str(u, "nick"));
                }
            }
            return list("邀请人数 " + rows.size(), rows, "还没有邀请到新人");
        });
        mine("wanpi/app/recommend", "我的推荐", (uid, r) -> {
            List<String> rows = new ArrayList<>();
            for (JsonObject room : store().openRooms(uid)) { // the kind asked (type: RoomInfo's room type), rooms with an owner
                if (room.get("type").getAsInt() == r.integer(0, "type") && store().users.containsKey(room.get("uid").getAsLong())) {
                    rows.add(Store.str(room, "title") + "（" + Store.str(room, "nick") + "）");
                }
            }
            return list("为你推荐的房间", rows, "暂无推荐");
        });
        mine("wanpi/modules/pkRecord/index.html", "PK记录", uid -> {
            long room = store().userInRoom.getOrDefault(uid, uid); // the room the user is in, else the user's own
            List<String> rows = new ArrayList<>();
            for (JsonObject pk : PlayApi.pkRecords(room)) {
                StringBuilder row = new StringBuilder(time(pk.get("beginTime").getAsLong()) + " " + Store.str(pk, "topic"));
                for (JsonElement t : pk.getAsJsonArray("teams")) {
                    row.append(" | ");
                    for (JsonElement m : t.getAsJsonObject().getAsJsonArray("members")) {
                        row.append(Store.str(m.getAsJsonObject(), "nick")).append(' ');
                    }
                    row.append(t.getAsJsonObject().get("score").getAsLong()).append(" 分");
                }
                rows.add(row + (pk.get("status").getAsInt() == 2 ? "" : "（进行中）"));
            }
            return list(Store.str(store().room(room), "title"), rows, "暂无PK记录");
        });
        mine("wanpi/modules/family/level.html", "家族等级", uid -> {
            Integer id = store().familyOf.get(uid);
            if (id == null) {
                return "你还没有加入家族";
            }
            JsonObject f = SocialApi.family(id, uid);
            JsonObject level = f.getAsJsonObject("familyLevel");
            return Store.str(f, "familyName") + "<br>家族等级 " + Store.str(level.getAsJsonObject("levelExperience"), "levelName")
                    + "<br>家族经验 " + Store.str(f, "familyExperience") + " / "
                    + Store.str(level.getAsJsonObject("nextLevelExperience"), "amount");
        });
    }

    /**
     * A page of a user's data: for the uid given, else for the ticket's owner; without either, its script loads it
     * again with the ticket of the app's bridge.
     */
    private static void mine(String path, String title, LongFunction<String> text) {
        mine(path, title, (uid, r) -> text.apply(uid));
    }

    /** A page of a user's data that also reads the request's parameters. */
    private static void mine(String path, String title, BiFunction<Long, BackendServer.Req, String> text) {
        BackendServer.on("GET", path, r -> {
            Long uid = r.str("uid") != null ? (Long) r.lng(0, "uid") : store().ticketOwner(r.str("ticket"));
            if (uid == null && r.str("ticket") == null) {
                return BackendServer.Bytes.page(title, "加载中…<script>location.replace(location.href"
                        + " + (location.search ? '&' : '?') + 'ticket=' + androidJsObj.getTicket());</script>");
            }
            if (uid == null) {
                throw new BackendServer.Fail(401, "请先登录");
            } else if (!store().users.containsKey(uid)) {
                throw new BackendServer.Fail(404, "用户不存在");
            }
            return BackendServer.Bytes.page(title, text.apply(uid, r));
        });
    }

    private static String list(String head, List<String> rows, String none) {
        return head + "<br>" + (rows.isEmpty() ? none : String.join("<br>", rows));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }
}

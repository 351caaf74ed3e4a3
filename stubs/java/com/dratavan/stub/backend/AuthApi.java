/*
 * Stand-in for the app's own backend: sign-up, login (phone code and password), tickets, SMS codes,
 * passwords and phone binding (AuthModel.Api, the sms endpoints of PayModel, account cancelling).
 * Passwords arrive encoded by the client (DESAndBase64 / CodecUtil.encrypt); the server decodes them
 * (Store.plain) and keeps and compares the plain text.
 */
package com.dratavan.stub.backend;

import com.dratavan.stub.backend.BackendServer.Fail;
import com.dratavan.stub.backend.BackendServer.Raw;
import com.dratavan.stub.backend.BackendServer.Req;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static com.dratavan.stub.backend.BackendServer.envelope;
import static com.dratavan.stub.backend.BackendServer.obj;
import static com.dratavan.stub.backend.BackendServer.on;
import static com.dratavan.stub.backend.BackendServer.store;

final class AuthApi {

    /** Days from a cancel request to its taking effect; an account applying holds less gold than LOG_OFF_GOLD. */
    static final long LOG_OFF_DAYS = 7;
    static final double LOG_OFF_GOLD = 10000;

    private AuthApi() {
    }

    static void register() {
        on("*", "oauth/token", AuthApi::token);
        on("POST", "user/signup", r -> {
            Store s = store();
            String phone = r.need("phone");
            if (!s.takeCode(phone, r.str("smsCode"))) {
                throw new Fail(1402, "验证码错误");
            }
            if (s.uidByPhone.containsKey(phone)) {
                throw new Fail(1403, "该手机号已注册");
            }
            long uid = s.newUser(phone, 0).get("uid").getAsLong();
            setPassword(uid, r.need("password"));
            return s.login(uid);
        });
        BackendServer.Handler sms = r -> {
            store().issueCode(r.need(r.str("phone") != null ? "phone" : "mobile"));
            return "ok";
        };
        on("POST", sms, "acc/verification/code", "sms/getCode");
        on("GET", "sms/verify", r -> {
            if (!store().takeCode(r.need("mobile"), r.str("code"))) {
                throw new Fail(1402, "验证码错误");
            }
            return "ok";
        });
        on("POST", "user/pwd/reset", r -> {
            Store s = store();
            Long uid = s.uidByPhone.get(r.need("phone"));
            if (uid == null) {
                throw new Fail(404, "该手机号未注册");
            }
            if (!s.takeCode(r.str("phone"), r.str("smsCode"))) {
                throw new Fail(1402, "验证码错误");
            }
            setPassword(uid, r.need("newPwd"));
            return "ok";
        });
        on("GET", "oauth/ticket", r -> {
            JsonObject t = store().ticket(r.str("access_token"));
            if (t == null) {
                throw new Fail(111, "登录已失效，请重新登录");
            }
            return t;
        });
        on("POST", "user/pwd/modify", r -> {
            long uid = r.me();
            if (!store().passwordMatches(uid, "password", r.str("pwd"))) {
                throw new Fail(1401, "原密码错误");
            }
            setPassword(uid, r.need("newPwd"));
            return "ok";
        });
        on("POST", "user/pwd/set", r -> {
            long uid = r.me();
            if (store().accountsByUid.get(uid).has("password")) {
                throw new Fail(1405, "已设置过登录密码");
            }
            setPassword(uid, r.need("newPwd"));
            return "ok";
        });
        on("GET", "user/isBindPhone", r -> {
            JsonObject u = store().user(r.me());
            if (Store.str(u, "phone").isEmpty()) {
                throw new Fail(1406, "未绑定手机号");
            }
            return Store.str(u, "phone");
        });
        on("POST", "withDraw/phone", r -> {
            long uid = r.me();
            Store s = store();
            String phone = r.need("phone");
            Long other = s.uidByPhone.get(phone);
            if (other != null && other != uid) {
                throw new Fail(1403, "该手机号已绑定其他账号");
            }
            if (!s.takeCode(phone, r.str("code"))) {
                throw new Fail(1402, "验证码错误");
            }
            JsonObject u = s.user(uid);
            s.uidByPhone.remove(Store.str(u, "phone"));
            s.uidByPhone.put(phone, uid);
            u.addProperty("phone", phone);
            u.addProperty("isBindPhone", true);
            s.accountsByUid.get(uid).addProperty("phone", phone);
            return "ok";
        });
        // withDraw/phoneCode names the phone in its sealed parameters; otherwise the code goes to the caller's phone
        BackendServer.Handler ownPhoneCode = r -> {
            String phone = r.str("phone") != null ? r.str("phone") : Store.str(store().user(r.me()), "phone");
            if (phone.isEmpty()) {
                throw new Fail(1406, "未绑定手机号");
            }
            store().issueCode(phone);
            return "ok";
        };
        on("POST", ownPhoneCode, "withDraw/phoneCode", "withDraw/verification/code");
        on("GET", "oceanEngine/activate", r -> new Raw(new JsonPrimitive("ok")));
        on("POST", "acc/flash/click/mobile/query", r -> {
            throw new Fail(1407, "一键登录不可用");
        });
        BackendServer.Handler cancel = r -> {
            long uid = r.me();
            Store s = store();
            JsonObject u = s.user(uid);
            if (!s.takeCode(Store.str(u, "phone"), r.str("code", "verifyCode"))) {
                throw new Fail(1402, "验证码错误");
            }
            long when = s.now() + LOG_OFF_DAYS * 24 * 3600 * 1000;
            s.accountsByUid.get(uid).addProperty("logOffTime", when);
            return obj("logOffTime", when, "offset", LOG_OFF_DAYS + "天");
        };
        on("POST", cancel, "user/cancel", "user/logOff");
        // the conditions LoggedOutActivity lists: a bound phone and no reports (safe), no room holds the user
        // muted or blacklisted (unblocked), gold under LOG_OFF_GOLD (lessBalance)
        on("GET", "user/logOffCondition", r -> {
            long uid = r.me();
            Store s = store();
            JsonObject u = s.user(uid);
            boolean unblocked = true;
            for (java.util.Map<Long, Integer> roles : s.roomRoles.values()) {
                int role = roles.getOrDefault(uid, 0);
                unblocked &= (role & (HomeRoomApi.ROLE_BLACK | HomeRoomApi.ROLE_MUTE)) == 0;
            }
            return obj("safe", !Store.str(u, "phone").isEmpty() && !u.has("reportCount"), "unblocked", unblocked,
                    "lessBalance", s.wallet(uid).get("goldNum").getAsDouble() < LOG_OFF_GOLD);
        });
    }

    private static void setPassword(long uid, String encoded) {
        store().accountsByUid.get(uid).addProperty("password", Store.plain(encoded));
        store().user(uid).addProperty("isBindPasswd", true);
    }

    /** POST/GET oauth/token: grant_type password, verify_code; openid and one-key login are unavailable. */
    private static Object token(Req r) {
        Store s = store();
        String grant = r.str("grant_type");
        long uid;
        if ("password".equals(grant)) {
            String name = r.need("username");
            Long found = s.uidByPhone.get(name);
            if (found == null) {
                for (JsonObject u : s.users.values()) {
                    if (Store.str(u, "erbanNo").equals(name)) {
                        found = u.get("uid").getAsLong();
                    }
                }
            }
            if (found == null || !s.passwordMatches(found, "password", r.str("password"))) {
                return loginFail(1401, "账号或密码错误");
            }
            uid = found;
        } else if ("verify_code".equals(grant)) {
            String phone = r.need("phone");
            if (!s.takeCode(phone, r.str("code"))) {
                return loginFail(1402, "验证码错误");
            }
            Long found = s.uidByPhone.get(phone);
            uid = found != null ? found : s.newUser(phone, 0).get("uid").getAsLong();
        } else {
            return loginFail(1407, "第三方登录不可用");
        }
        JsonObject a = s.accountsByUid.get(uid);
        if (a.has("logOffTime")) {
            a.remove("logOffTime"); // logging in again withdraws a pending cancel
        }
        return s.login(uid);
    }

    private static Raw loginFail(int code, String message) {
        JsonObject e = envelope(code, message, null);
        e.addProperty("reason", message);
        return new Raw(e);
    }
}

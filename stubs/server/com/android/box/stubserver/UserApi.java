/*
 * Stand-in for the app's backend server (test class path only): the UserService paths. Accounts
 * with register (a verify code that is logged instead of sent), get_code, login issuing tokens,
 * user info and edit, password reset. Each account is an account of the chat service too (ChatCloud,
 * the chat stand-in, in this process), registered when seeded or registered here.
 */
package com.android.box.stubserver;

import com.hyphenate.chat.ChatCloud;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class UserApi extends Api {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,8}");

    UserApi(Store store) {
        super(store);
    }

    @Override
    void register(Map<String, Handler> routes) {
        routes.put("index/login/get_code", this::getCode);
        routes.put("index/login/reg", this::register);
        routes.put("index/login/resetpass", this::resetPassword);
        routes.put("index/login/login", this::login);
        routes.put("index/user/getuserinfo", this::userInfo);
        routes.put("index/user/edituserinfo", this::editUserInfo);
    }

    /** status 1 register / 2 forgot password; type 1 SMS to a mobile / 2 email; post = the address. */
    private Reply getCode(Request r) {
        int status = r.integer("status", 0);
        int type = r.integer("type", 0);
        String address = r.str("post");
        if (status != 1 && status != 2) throw error("发送场景错误");
        checkAddress(type, address);
        Map<String, Object> account = account(type, address);
        if (status == 1 && account != null) throw error(type == 1 ? "该手机号已注册" : "该邮箱已注册");
        if (status == 2 && account == null) throw error("该账号不存在");
        String code = store.randomDigits(6);
        store.rememberVerifyCode(codeKey(status, type, address), code);
        // The code goes only to standard output and the store. Tests read it back through the
        // store's lastVerifyCode or verifyCode; no SMS or email is sent.
        System.out.println("[backend stand-in] verify code for " + address + ": " + code);
        return ok(null, type == 1 ? "验证码已发送，请注意查收短信" : "验证码已发送，请注意查收邮件");
    }

    private Reply register(Request r) {
        String mobile = r.str("mobile");
        checkAddress(1, mobile);
        if (account(1, mobile) != null) throw error("该手机号已注册");
        checkCode(codeKey(1, 1, mobile), r.str("code"));
        String pass = checkPasswords(r);
        String email = r.str("email");
        if (!email.isEmpty()) {
            checkAddress(2, email);
            if (account(2, email) != null) throw error("该邮箱已注册");
        }
        store.verifyCodes.remove(codeKey(1, 1, mobile));
        int id = store.nextId("users");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", (long) id);
        user.put("mobile", mobile);
        user.put("pass", Store.hash(pass));
        user.put("email", email);
        user.put("nice_name", "用户" + mobile.substring(mobile.length() - 4));
        user.put("avatar", "");
        user.put("chat_id", "user" + id);
        user.put("chat_token", store.randomHex(12));
        user.put("firstLogin", true);
        store.table("users").add(user);
        registerChatAccount(user);
        return ok(null, "注册成功");
    }

    /** type "1" by mobile / "2" by email, with the code get_code sent for status 2. */
    private Reply resetPassword(Request r) {
        int type = r.integer("type", 0);
        String address = r.str("post");
        checkAddress(type, address);
        Map<String, Object> user = account(type, address);
        if (user == null) throw error("该账号不存在");
        checkCode(codeKey(2, type, address), r.str("code"));
        String pass = checkPasswords(r);
        store.verifyCodes.remove(codeKey(2, type, address));
        user.put("pass", Store.hash(pass));
        return ok(null, "密码重置成功，请重新登录");
    }

    private Reply login(Request r) {
        String mobile = require(r, "mobile", "请输入手机号");
        String pass = require(r, "pass", "请输入密码");
        Map<String, Object> user = store.findBy("users", "mobile", mobile);
        if (user == null || !Store.hash(pass).equals(user.get("pass"))) throw error("账号或密码错误");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.newToken(Store.num(user.get("id"))));
        data.put("chat_token", user.get("chat_token"));
        data.put("chat_id", user.get("chat_id"));
        data.put("nice_name", user.get("nice_name"));
        data.put("avatar", user.get("avatar"));
        data.put("firstLogin", Boolean.TRUE.equals(user.get("firstLogin")) ? "1" : "0");
        user.put("firstLogin", false);
        return ok(data, "登录成功");
    }

    private Reply userInfo(Request r) {
        Map<String, Object> user = store.find("users", requireUser(r));
        return ok(pick(user, "id", "mobile", "nice_name", "avatar", "email"));
    }

    /** A field that is not sent stays as it is. */
    private Reply editUserInfo(Request r) {
        Map<String, Object> user = store.find("users", requireUser(r));
        if (r.has("nice_name")) {
            String name = r.str("nice_name");
            if (name.isEmpty()) throw error("昵称不能为空");
            if (name.length() > 20) throw error("昵称不能超过20个字");
            user.put("nice_name", name);
        }
        if (r.has("avatar")) user.put("avatar", r.str("avatar"));
        return ok(null, "修改成功");
    }

    /**
     * Registers the account's chat_id and chat_token with the chat service; an account past its first
     * login has been there already, so the chat service also knows its nickname and avatar.
     */
    static void registerChatAccount(Map<String, Object> user) {
        boolean known = !Boolean.TRUE.equals(user.get("firstLogin"));
        String avatar = String.valueOf(user.get("avatar")).replace("{host}", BackendServer.baseUrl());
        ChatCloud.registerUser(String.valueOf(user.get("chat_id")), String.valueOf(user.get("chat_token")),
                known ? String.valueOf(user.get("nice_name")) : null, known ? avatar : null);
    }

    private Map<String, Object> account(int type, String address) {
        return store.findBy("users", type == 1 ? "mobile" : "email", address);
    }

    private static void checkAddress(int type, String address) {
        if (type == 1) {
            if (!MOBILE.matcher(address).matches()) throw error("请输入正确的手机号");
        } else if (type == 2) {
            if (!EMAIL.matcher(address).matches()) throw error("请输入正确的邮箱");
        } else {
            throw error("验证方式错误");
        }
    }

    private void checkCode(String key, String code) {
        if (code.isEmpty()) throw error("请输入验证码");
        if (!code.equals(store.verifyCodes.get(key))) throw error("验证码错误");
    }

    private static String checkPasswords(Request r) {
        String pass = r.str("pass");
        if (pass.length() < 6 || pass.length() > 20) throw error("密码长度为6-20位");
        if (!pass.equals(r.str("pass2"))) throw error("两次输入的密码不一致");
        return pass;
    }

    private static String codeKey(int status, int type, String address) {
        return status + ":" + type + ":" + address;
    }
}

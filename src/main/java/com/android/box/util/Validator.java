/*
 * Validates registration input. Each check returns a user-facing error message, or null when the
 * input passes. Messages come from app string resources, except the confirm-password ones, which
 * are inline literals.
 */
package com.android.box.util;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.android.basis.BasisApp;
import com.android.box.R;

import java.util.regex.Pattern;

public class Validator {
    private static String getString(@StringRes int resId) {
        return BasisApp.getApplication().getString(resId);
    }

    /**
     * @return null - 正常
     */
    public static String checkUsername(String username) {
        if (TextUtils.isEmpty(username)) {
            return getString(R.string.register_hint_input_username);
        }
        // Length counts chars, inclusive 6 to 20: "abcde" (5) fails, "abcdef" (6) passes, 21 chars
        // fail; both failures reuse the input hint as the message.
        if (username.length() < 6 || username.length() > 20) {
            return getString(R.string.register_hint_input_username);
        }
        return null;
    }

    /**
     * @return null - 正常
     */
    public static String checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return getString(R.string.hint_input_mobile);
        }
        // Only the length is checked, so any 11 characters pass here.
        if (mobile.length() != 11) {
            return getString(R.string.error_input_mobile_length);
        }
        return null;
    }

    /**
     * @return null - 正常
     */
    public static String checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return getString(R.string.error_input_empty_email);
        }
        String regex = "^([A-Za-z0-9_\\-\\.\\u4e00-\\u9fa5])+\\@([A-Za-z0-9_\\-\\.])+\\.([A-Za-z]{2,8})$";
        if (!Pattern.matches(regex, email)) {
            return getString(R.string.error_input_email_format);
        }
        return null;
    }


    /**
     * @return null - 正常
     */
    public static String checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return getString(R.string.register_hint_input_password);
        }
        if (password.length() < 6 || password.length() > 20) {
            return getString(R.string.register_hint_input_password);
        }
        return null;
    }

    /**
     * @return null - 正常
     */
    public static String checkAckPassword(String ackPassword) {
        if (TextUtils.isEmpty(ackPassword)) {
            return "请输入确认密码";
        }
        if (ackPassword.length() < 6 || ackPassword.length() > 20) {
            return "请输入6-20位确认密码";
        }
        return null;
    }

    /**
     * @return null - 正常
     */
    public static String checkAckPassword(String password, String ackPassword) {
        // The checks run in order and the first message wins, so a bad password is reported before
        // any confirm problem.
        String msg = checkPassword(password);
        if (msg != null) return msg;
        msg = checkAckPassword(ackPassword);
        if (msg != null) return msg;
        // Reached only after both checks pass, so password is non-null and non-empty here.
        if (!password.equals(ackPassword))
            return "两次输入的密码不一致";
        return null;
    }
}

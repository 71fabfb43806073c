/*
 * Defines verification codes. VerifyCodeParam uses 1 and 2 for both channel (TYPE_) and scene
 * (SCENE_) values, so the field that receives a value decides its meaning; ResetPasswordParam
 * gives the channel as Strings.
 */
package com.android.box.data.user.remote;

public interface UserParams {

    /**
     * 短信发送场景（1：注册，2：找回密码）
     */
    interface VerifyCodeParam {

        /**
         * 短信
         */
        int TYPE_SMS = 1;

        /**
         * 邮箱
         */
        int TYPE_EMAIL = 2;

        /**
         * 注册
         */
        int SCENE_REGISTER = 1;

        /**
         * 忘记密码
         */
        int SCENE_FORGOT_PASSWORD = 2;

    }

    /**
     * 验证方式（1：短信，2：邮箱）
     */
    interface ResetPasswordParam {

        /**
         * 短信
         */
        String TYPE_MOBILE = "1";

        /**
         * 邮箱
         */
        String TYPE_EMAIL = "2";

    }

}

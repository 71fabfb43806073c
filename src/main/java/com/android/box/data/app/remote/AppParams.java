/*
 * Defines integer request codes. ServiceFeedbackParam uses 1 for feedback and 2 for a complaint,
 * and FaqTypeParam runs from 1 to 4 for common, game, trading and other. As fields of nested
 * interfaces, each code is implicitly public, static and final.
 */
package com.android.box.data.app.remote;

public interface AppParams {

    /**
     * 反馈类型：1=产品反馈，2=投诉
     */
    interface ServiceFeedbackParam {

        /**
         * 产品反馈
         */
        int TYPE_FEEDBACK = 1;

        /**
         * 投诉
         */
        int TYPE_COMPLAINT = 2;

    }

    /**
     * 帮助类型：(1=常规/2=游戏/3=交易/4=其他)
     */
    interface FaqTypeParam {

        /**
         * 常规
         */
        int TYPE_COMMON = 1;

        /**
         * 游戏
         */
        int TYPE_GAME = 2;

        /**
         * 交易
         */
        int TYPE_TRADING = 3;

        /**
         * 其他
         */
        int TYPE_OTHER = 4;

    }

}

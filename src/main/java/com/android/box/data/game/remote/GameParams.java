/*
 * Defines rank, report and championship codes. BlockReportParam holds its codes as Strings "1" to
 * "4", while the other groups hold ints, so the two kinds cannot be swapped without conversion.
 */
package com.android.box.data.game.remote;

public interface GameParams {

    /**
     * 1=最新榜，2=热门榜，3=怀旧榜
     */
    interface GameVersionParam {

        /**
         * 热门榜
         */
        int TYPE_HOT_RANK = 2;

        /**
         * 最新榜
         */
        int TYPE_NEWEST_RANK = 1;

        /**
         * 怀旧榜
         */
        int TYPE_NOSTALGIC_RANK = 3;

    }

    /**
     * 1=脚本，2=外挂，3=多开，4=作弊
     */
    interface BlockReportParam {

        /**
         * 脚本
         */
        String BLOCK_TYPE_SCRIPT = "1";

        /**
         * 外挂
         */
        String BLOCK_TYPE_PLUG = "2";

        /**
         * 多开
         */
        String BLOCK_TYPE_MULTI_RUN = "3";

        /**
         * 作弊
         */
        String BLOCK_TYPE_CHEAT = "4";

    }

    /**
     * 赛事搜索类型：1，队伍；2，人员
     */
    interface ChampionshipParam {

        int TYPE_TEAM = 1;

        int TYPE_PERSON = 2;

        /**
         * Uses the same values as Params.FavourParam: 0 cancels and 1 confirms.
         */
        int FAVOUR_CANCEL = 0;

        int FAVOUR_CONFIRM = 1;

    }

}

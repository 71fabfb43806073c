/*
 * Defines request values for the circles API: int codes for room lists and video tabs, and two
 * body classes whose fields Moshi serializes, with @Json renaming some of them. Both body classes
 * read the login token from UserSource in their constructors, so callers pass only the room
 * details.
 */
package com.android.box.data.circles.remote;

import com.android.box.data.user.local.UserSource;
import com.squareup.moshi.Json;

public interface CirclesParams {

    /**
     * 1=火爆，2=成绩
     */
    interface GetRoomsParam {

        /**
         * 火爆
         */
        int TYPE_ROOMS = 1;

        /**
         * 战力榜
         */
        int TYPE_ROOM_RANK = 2;

    }

    /**
     * （0=>'最新',1=>'战报',2=>'赛事'）
     */
    interface HotVideosParam {

        /**
         * 最新
         */
        int TYPE_RECOMMEND = 0;

        /**
         * 战报
         */
        int TYPE_BATTLE = 1;

        /**
         * 赛事
         */
        int TYPE_CHAMPIONSHIP = 2;

    }

    /**
     * A class declared inside an interface is implicitly public and static, so it is built without
     * an outer instance.
     */
    public class AddRoomParam {

        String token;

        String groupname;

        String aim;

        /**
         * Serialized as logo and img instead of the Java field names.
         */
        @Json(name = "logo")
        String logoUrl;

        @Json(name = "img")
        String coverUrl;

        String yy;

        /**
         * The field is called isPublic because public is a Java keyword; the JSON name stays
         * public.
         */
        @Json(name = "public")
        String isPublic;

        String approval;

        public AddRoomParam(String groupname, String aim, String logoUrl, String coverUrl, String yy, String isPublic, String approval) {
            // The token is read once here, so an object built before the token changes keeps the
            // old value.
            this.token = UserSource.INSTANCE.getToken();
            this.groupname = groupname;
            this.aim = aim;
            this.logoUrl = logoUrl;
            this.coverUrl = coverUrl;
            this.yy = yy;
            this.isPublic = isPublic;
            this.approval = approval;
        }
    }

    /**
     * Same body as AddRoomParam, without public and approval, plus gid, the ID of the room being updated.
     */
    public class UpdateRoomParam {

        @Json(name = "gid")
        String groupId;

        String token;

        String groupname;

        String aim;

        @Json(name = "logo")
        String logoUrl;

        @Json(name = "img")
        String coverUrl;

        String yy;

        public UpdateRoomParam(String groupId, String groupname, String aim, String logoUrl, String coverUrl, String yy) {
            this.groupId = groupId;
            // The token is read at construction, as in AddRoomParam.
            this.token = UserSource.INSTANCE.getToken();
            this.groupname = groupname;
            this.aim = aim;
            this.logoUrl = logoUrl;
            this.coverUrl = coverUrl;
            this.yy = yy;
        }
    }
}

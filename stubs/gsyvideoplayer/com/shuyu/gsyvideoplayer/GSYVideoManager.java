// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager (the process-wide player
// manager), which is not served here. Plain: it tracks the one player that plays (its tag and list
// position) and the one in full screen; no media is decoded.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private String playTag = "";
    private int playPosition = -1;
    private StandardGSYVideoPlayer currentPlayer;
    private StandardGSYVideoPlayer fullPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** Called by a player that starts: the one before it stops. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.release();
        }
        currentPlayer = player;
        playTag = player.getPlayTag();
        playPosition = player.getPlayPosition();
    }

    /** Called by a player that stops or leaves its url. */
    public void clearCurrentPlayer(StandardGSYVideoPlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
            playTag = "";
            playPosition = -1;
        }
    }

    public void setFullPlayer(StandardGSYVideoPlayer player) {
        fullPlayer = player;
    }

    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        if (player != null) {
            player.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer full = INSTANCE.fullPlayer;
        INSTANCE.fullPlayer = null;
        if (full != null) {
            full.setIfCurrentIsFullscreen(false);
        }
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        if (player != null) {
            player.release();
        }
    }

    /** True when a player of this activity is in full screen. */
    public static boolean isFullState(Activity activity) {
        StandardGSYVideoPlayer full = INSTANCE.fullPlayer;
        return full != null && activityOf(full.getContext()) == activityOf(activity);
    }

    /** Leaves full screen when a player of this activity is in it; false when none is. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer full = INSTANCE.fullPlayer;
        if (full == null || activityOf(full.getContext()) != activityOf(context)) {
            return false;
        }
        full.quitWindowFullscreen();
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

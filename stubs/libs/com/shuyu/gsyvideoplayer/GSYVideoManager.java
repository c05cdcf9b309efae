// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written for this project: the shared
// player state (mute flag) and the pause / release calls pages make on it. No video is decoded
// here; the players only show their cover.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    // Pauses every player that is playing
    public static void onPause() {
        StandardGSYVideoPlayer.pauseAll();
    }

    // Stops every player and drops its video
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseAll();
    }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the manager of the one android.media.MediaPlayer that the player views share. Under
// Robolectric the MediaPlayer is Robolectric's: a data source plays only when a test registered
// it (ShadowMediaPlayer.addMediaInfo); otherwise preparing fails and the view reports onPlayError.
package com.shuyu.gsyvideoplayer;

import android.media.MediaPlayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static MediaPlayer player;
    private static StandardGSYVideoPlayer owner;

    /** Releases the shared player; its view returns to the normal (idle) state. */
    public static synchronized void releaseAllVideos() {
        StandardGSYVideoPlayer view = owner;
        release();
        if (view != null) view.onReleased();
    }

    static synchronized void release() {
        if (player != null) player.release();
        player = null;
        owner = null;
    }

    /** For the player views: a fresh MediaPlayer owned by view, releasing the previous one. */
    public static synchronized MediaPlayer newPlayer(StandardGSYVideoPlayer view) {
        StandardGSYVideoPlayer previous = owner;
        release();
        if (previous != null && previous != view) previous.onReleased();
        player = new MediaPlayer();
        owner = view;
        return player;
    }

    public static synchronized MediaPlayer playerOf(StandardGSYVideoPlayer view) {
        return owner == view ? player : null;
    }
}

// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player callbacks (the subset this stand-in reports).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}

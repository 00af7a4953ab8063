// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the player kernel type
// that the app names as a class bound (the stand-in always plays through android.media.MediaPlayer).
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}

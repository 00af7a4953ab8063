// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): the playback callback.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    /** Called once when the animation has played all its loops (not when it is stopped). */
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}

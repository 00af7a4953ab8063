// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, not served): the movie view. An
// ImageView that "plays" an SVGADrawable: a ValueAnimator steps the drawable's frame at the
// movie's fps for `loops` loops (0 = forever), showing the drawable's plain placeholder, and
// reports onStep/onRepeat/onFinished to its SVGACallback. Layout attributes loopCount,
// clearsAfterStop, source (an assets name) and autoPlay are read by name when a layout sets them.
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private boolean clearsAfterStop = true;
    private boolean autoPlay = true;
    private boolean isAnimating;
    private SVGACallback callback;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) return;
        String source = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("loopCount".equals(name)) loops = attrs.getAttributeIntValue(i, 0);
            else if ("clearsAfterStop".equals(name)) clearsAfterStop = attrs.getAttributeBooleanValue(i, true);
            else if ("autoPlay".equals(name)) autoPlay = attrs.getAttributeBooleanValue(i, true);
            else if ("source".equals(name)) source = attrs.getAttributeValue(i);
        }
        if (source != null && !isInEditMode()) {
            new SVGAParser(context).decodeFromAssets(source, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    setImageDrawable(new SVGADrawable(videoItem, new SVGADynamicEntity()));
                    if (autoPlay) startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    /** Whether a movie loaded from the layout's source starts by itself. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays the SVGADrawable set on this view from its first frame; does nothing without one. */
    public void startAnimation() {
        stopAnimation(false);
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) return;
        SVGADrawable drawable = (SVGADrawable) d;
        SVGAVideoEntity movie = drawable.getVideoItem();
        int frames = movie.getFrames();
        ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(frames * 1000L / movie.getFPS());
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(animation -> {
            int frame = (int) animation.getAnimatedValue();
            drawable.setCurrentFrame(frame);
            if (callback != null) callback.onStep(frame, (frame + 1) / (double) frames);
        });
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) callback.onRepeat();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                animator = null;
                drawable.setCleared(clearsAfterStop);
                if (callback != null) callback.onFinished();
            }
        });
        drawable.setCleared(false);
        animator = a;
        isAnimating = true;
        a.start();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    /** Stops without reporting onFinished; clear hides the placeholder. */
    public void stopAnimation(boolean clear) {
        ValueAnimator a = animator;
        animator = null;
        if (a != null) {
            a.removeAllListeners();
            a.removeAllUpdateListeners();
            a.cancel();
        }
        isAnimating = false;
        Drawable d = getDrawable();
        if (d instanceof SVGADrawable) ((SVGADrawable) d).setCleared(clear);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(true);
    }
}

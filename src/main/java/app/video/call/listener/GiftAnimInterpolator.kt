package app.video.call.listener

import android.view.animation.DecelerateInterpolator

/** Timing of the gift banner: fast in, slowing to its place. */
class GiftAnimInterpolator : DecelerateInterpolator(1.5f)

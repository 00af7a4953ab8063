/*
 * Holds the single video player view of a layout as a public final field for subclasses and
 * callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

    public VideoPlayerBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
    }

}

/*
 * Binds a frame that holds a single video player, with no bound expressions. The public
 * constructor maps the views into a two-slot array. The private one passes the player to
 * VideoPlayerBinding and keeps slot 0 as the root frame. After that, mDirtyFlags only shows
 * whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import androidx.databinding.DataBindingComponent;

public class VideoPlayerBinding2 extends VideoPlayerBinding
{
    // region fields
    public static final SparseIntArray sViewIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootFrame;
    // endregion

    // region view id mapping
    static
    {
        // Only the player needs an id lookup, and it takes slot 1.
        sViewIds.put(2131363545, 1);
    }
    // endregion

    // region public constructor & methods
    public VideoPlayerBinding2(DataBindingComponent bindingComponent, View view)
    {
        // 2 slots: the root frame and the player.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    // takes the layout's views, mapped once by the public constructor
    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View view, Object[] views)
    {
        // A view at slot 1 that is not a StandardGSYVideoPlayer throws ClassCastException here.
        super(bindingComponent, view, 0, (StandardGSYVideoPlayer) views[1]);
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound, so the pass only clears the bit set by the constructor or
            // invalidateAll.
            mDirtyFlags = 0L;
        }
    }

    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
                return true;
        }

        return false;
    }
    // endregion

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

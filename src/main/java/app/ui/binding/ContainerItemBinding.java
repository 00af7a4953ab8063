package app.ui.binding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

/**
 * This class defines no setters. Its views get fixed values on each pass of b().
 */
public class ContainerItemBinding extends QuintTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(2131361999, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.FrameLayout rootLayout;

    public ContainerItemBinding(x2.l.d bindingComponent, View root) {
        // 8 covers slots 0 through 7, the highest slot passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 8, sViewsWithIds));
    }
    private ContainerItemBinding(x2.l.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These text fields belong to the superclass and were assigned by the super call above.
        this.firstValueText.setTag(null);
        this.firstExtraText.setTag(null);
        this.secondValueText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondExtraText.setTag(null);
        this.thirdValueText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the initial bit. The 0x3 mask in b() includes it, so the first pass
                // writes all five texts.
                mDirtyFlags = 0x2L;
        }
        l();
    }

    @Override
    public void b() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set meanwhile is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String firstValue = null;
        String secondValue = null;
        String thirdValue = null;

        // Each value is the string "0", written whenever bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
                firstValue = String.valueOf(0);
                secondValue = String.valueOf(0);
                thirdValue = String.valueOf(0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MediaSessionCompat.c0(this.firstValueText, firstValue);
            // Both extra texts are set to null on every pass that writes the values.
            MediaSessionCompat.c0(this.firstExtraText, null);
            MediaSessionCompat.c0(this.secondValueText, secondValue);
            MediaSessionCompat.c0(this.secondExtraText, null);
            MediaSessionCompat.c0(this.thirdValueText, thirdValue);
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

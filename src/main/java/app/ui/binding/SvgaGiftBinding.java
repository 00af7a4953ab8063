/*
 * Wraps a gift layout holding an SVGA animation view, a shapeable image, a horizontal scroll view
 * and a text view, all found through mapBindings and passed to the parent binding. No variables
 * are bound. The dirty flag only tracks whether a rebind request is outstanding, and every read
 * and write of it here is synchronized on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class SvgaGiftBinding extends GiftScrollBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    static {
        sViewsWithIds.put(2131362595, 1);
        sViewsWithIds.put(2131362413, 2);
        sViewsWithIds.put(2131362374, 3);
        sViewsWithIds.put(2131363352, 4);
    }

    public SvgaGiftBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 5 is the array size for slots 0 to 4, where slot 0 is the root FrameLayout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout, indexed as in sViewsWithIds.
    private SvgaGiftBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (HorizontalScrollView) bindings[3], (ShapeableImageView) bindings[2], (SVGAImageView) bindings[1], (TextView) bindings[4]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. executeBindings() clears it without touching any view.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking here pairs with the locked writes in executeBindings and invalidateAll, so a
        // reader on another thread sees the current flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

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

/*
 * Binds a layout with several root views and five ImageViews, which mapBindings collects with no
 * id map supplied. The first root serves as the binding root, and setRootTag tags every root with
 * this binding. There are no variables, so the bind cycle only manages the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ImageGridBinding extends ImageRowBinding {

    /**
     * The array must hold at least one view because _root[0] is read; an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ImageGridBinding(final androidx.databinding.DataBindingComponent _bindingComponent, View[] _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
    }

    private ImageGridBinding(final androidx.databinding.DataBindingComponent _bindingComponent, View[] _root, Object[] bindings) {
        // Slots are passed in the order 4, 3, 0, 2, 1, so slot 0 here is an image, not a root
        // layout.
        super(_bindingComponent, _root[0], 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        // Tags each root in the array with this binding, not just the first.
        setRootTag(_root);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

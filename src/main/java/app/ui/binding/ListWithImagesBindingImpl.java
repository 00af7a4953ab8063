/*
 * Binds a merged layout of sixteen ImageViews and one TextView with no data. Since no id map is
 * given, the public constructor has mapBindings fill seventeen slots from the views' binding tags
 * alone. The private one passes slot 0 as the TextView and slots 1 to 16 as ImageViews to
 * ListWithImagesBinding, clears each view's tag and tags every root. Bit 0x1 marks a pass as due.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ListWithImagesBindingImpl extends ListWithImagesBinding  {

    public long mDirtyFlags = -1;

    public ListWithImagesBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // With a null id map, a view that has no binding tag is not placed and its slot stays
        // null. The matching setTag(null) below then throws NullPointerException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, null));
    }

    private ListWithImagesBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 goes last, as the TextView; slots 1 to 16 go in ascending order as ImageViews.
        super(bindingComponent, root[0], 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[0]
        );
        // Clears each view's tag once mapBindings has read it, so app code finds no leftover
        // binding tag.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.imageView5.setTag(null);
        this.imageView6.setTag(null);
        this.imageView7.setTag(null);
        this.imageView8.setTag(null);
        this.imageView9.setTag(null);
        this.imageView10.setTag(null);
        this.imageView11.setTag(null);
        this.imageView12.setTag(null);
        this.imageView13.setTag(null);
        this.imageView14.setTag(null);
        this.imageView15.setTag(null);
        this.imageView16.setTag(null);
        this.labelText.setTag(null);
        // Registers this binding on every view in the root array, not only root[0].
        setRootTag(root);
        synchronized(this) {
            // Set under the lock shared with hasPendingBindings() and executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No data is bound, so executeBindings() only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

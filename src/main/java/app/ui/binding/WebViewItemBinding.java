/*
 * Binds a web page layout inside a LinearLayout root, with no data variables. The constructor maps
 * six slots: slot 0 is the tagged root, and slots 1 to 5 are found by id and passed to
 * WebViewBinding. Since executeBindings() writes nothing, dirtyFlags only records that a pass is
 * pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;

public class WebViewItemBinding extends WebViewBinding {


    public final LinearLayout rootLayout;
    /**
     * Maps layout view ids to slots 1 to 5.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public WebViewItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private WebViewItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // leftIcon takes slot 3 and rightIcon slot 1. Both are cast to ImageView, so swapping the
        // slots would not throw; it would change which field refers to which image.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[1],
                (ProgressBar) bindings[4],
                (TextView) bindings[2],
                (WebView) bindings[5]);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() returns true from here until the first executeBindings().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        idIndexMap.put(2131362424, 1);
        idIndexMap.put(2131363355, 2);
        idIndexMap.put(2131362406, 3);
        idIndexMap.put(2131362889, 4);
        idIndexMap.put(2131363554, 5);
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so executeBindings() only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a pending pass until the scheduled executeBindings() clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }
}

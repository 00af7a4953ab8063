/*
 * Concrete binding for a FrameLayout root whose child views are found once with mapBindings and
 * handed to BaseTabBinding. It declares no data variables. After construction only the dirty flag
 * changes: the constructor and invalidateAll() set it, and executeBindings() clears it without
 * updating any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.almefen.chat.wowed.android.mine.view.widget.TabViewPager;

import androidx.databinding.DataBindingComponent;

public class TabBindingImpl extends BaseTabBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363417, 1);
        viewIds.put(2131363414, 2);
        viewIds.put(2131363517, 3);
        viewIds.put(2131362424, 4);
        viewIds.put(2131363355, 5);
        viewIds.put(2131363070, 6);
        viewIds.put(2131363513, 7);
        viewIds.put(2131363335, 8);
        viewIds.put(2131363341, 9);
        viewIds.put(2131363336, 10);
        viewIds.put(2131363547, 11);
    }

    public TabBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 is slot 0 for the root plus the eleven slots in viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
    }

    private TabBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Traced through BaseTabBinding, slot 4 becomes iconView, 8 titleText, 10 countText, 9
        // labelText, 2 tabLayout, 1 topDivider, 7 bottomDivider and 11 pager. Changing a slot
        // number here moves a view into a different field and also changes what the matching alias
        // getter returns.
        super(bindingComponent, view, 0, (ImageView) objects[4], (ConstraintLayout) objects[6], (TextView) objects[8], (TextView) objects[10], (TextView) objects[9], (TextView) objects[5], (LinearLayout) objects[2], (View) objects[1], (View) objects[7], (FrameLayout) objects[3], (TabViewPager) objects[11]);

        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the library's key so
        // DataBindingUtil.getBinding(view) can return it.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Keeps hasPendingBindings() true until the first call to executeBindings().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

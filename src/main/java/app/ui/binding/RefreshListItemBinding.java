/*
 * Binds a refreshable list layout that has no data variables. The constructor maps five slots:
 * slot 0 is the tagged root, and slots 1 to 4 are found by id and passed to
 * RefreshListBaseBinding. Since executeBindings() writes nothing, dirtyFlags only records that a
 * pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

public class RefreshListItemBinding extends RefreshListBaseBinding {


    public final LinearLayout rootLayout;
    /**
     * Maps layout view ids to slots 1 to 4.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    public RefreshListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idIndexMap));
    }

    // The views are mapped once and then handed to the base constructor.
    private RefreshListItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes the RecyclerView and slot 3 the SmartRefreshLayout, so the base parameter
        // order differs from the slot order, and each cast must match the layout.
        super(bindingComponent, view, 0,
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[3],
                (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag, then stores this binding on the root for later lookup.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // hasPendingBindings() stays true until the first executeBindings().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        idIndexMap.put(2131362424, 1);
        idIndexMap.put(2131363424, 2);
        idIndexMap.put(2131362921, 3);
        idIndexMap.put(2131362919, 4);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound; executeBindings() only clears what hasPendingBindings() checks.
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
            // Flag 1 marks a pending pass; requestRebind() schedules the executeBindings() call
            // that clears it.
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

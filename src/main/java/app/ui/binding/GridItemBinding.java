/*
 * Wraps an item layout that has no bound variables. It looks up eleven views through mapBindings,
 * hands ten of them to the parent binding, and keeps the root FrameLayout itself. Its single dirty
 * bit is raised by the constructor and invalidateAll and cleared by executeBindings, which writes
 * nothing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class GridItemBinding extends ItemActionBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final FrameLayout rootFrame;

   static {
      sViewsWithIds.put(2131363518, 1);
      sViewsWithIds.put(2131363217, 2);
      sViewsWithIds.put(2131363468, 3);
      sViewsWithIds.put(2131362518, 4);
      sViewsWithIds.put(2131363253, 5);
      sViewsWithIds.put(2131362519, 6);
      sViewsWithIds.put(2131362517, 7);
      sViewsWithIds.put(2131362520, 8);
      sViewsWithIds.put(2131363346, 9);
      sViewsWithIds.put(2131363292, 10);
   }

   public GridItemBinding(androidx.databinding.DataBindingComponent component, View view) {
      // 11 is the array size: ten keyed slots, 1 to 10, plus root slot 0.
      this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout, indexed as in sViewsWithIds.
   private GridItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
      // The slots are passed out of numeric order (7, 4, 6, 8, 2, 5, 10, 9, 3, 1). The position in
      // this call, not the slot number, decides which parameter each view fills, and each cast
      // must match the parameter type at that position.
      super(component, view, 0, (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[9], (LinearLayout) bindings[3], (FrameLayout) bindings[1]);
      this.rootFrame = (FrameLayout) bindings[0];
      this.rootFrame.setTag(null);
      // Registers this binding on the root view under the library's dataBinding tag, so the
      // binding can be retrieved from the view later.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized (this) {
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

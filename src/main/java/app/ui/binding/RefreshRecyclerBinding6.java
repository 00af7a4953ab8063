/*
 * Maps a two-slot layout in which the root at slot 0 is the SmartRefreshLayout and a RecyclerView
 * sits at slot 1, and passes both to the base binding. It has no variables, so its single dirty
 * bit only tracks whether the scheduled pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshRecyclerBinding6 extends RefreshRecyclerBinding5 {
   /**
    * Holds the one id lookup, which fills slot 1.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdIndexes.put(2131362318, 1);
   }

   public RefreshRecyclerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 2 covers the root and the single table entry.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private RefreshRecyclerBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root itself, cast to SmartRefreshLayout, so no separate root field is kept
      // here.
      super(bindingComponent, root, 0, (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[0]);
      this.dirtyFlags = -1L;
      this.refreshLayout.setTag((Object)null);
      // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // Flag 1 marks the initial pass, which executeBindings() clears.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // The pass only clears the flag under the lock.
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Stays true until the first executeBindings() pass.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Re-raises the only bit and schedules a pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so field changes never trigger a rebind.
        return false;
    }
}

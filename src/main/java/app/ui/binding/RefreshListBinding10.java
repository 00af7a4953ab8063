/*
 * Maps a layout's views into a nine-slot array, hands slots 1 to 8 to RefreshListBinding9 and
 * keeps slot 0, the FrameLayout root. Its one dirty bit only records whether a scheduled pass is
 * still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view-only binding with no variables. executeBindings() just clears the initial flag.
 */
public class RefreshListBinding10 extends RefreshListBinding9 {
   /**
    * Static view-id-to-slot table shared by every instance.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final FrameLayout rootLayout;

   static {
      viewIdIndexes.put(2131363417, 1);
      viewIdIndexes.put(2131363414, 2);
      viewIdIndexes.put(2131363517, 3);
      viewIdIndexes.put(2131362424, 4);
      viewIdIndexes.put(2131363355, 5);
      viewIdIndexes.put(2131363424, 6);
      viewIdIndexes.put(2131362921, 7);
      viewIdIndexes.put(2131362919, 8);
   }

   public RefreshListBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 9 covers the root at slot 0 and slots 1 to 8 from the table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private RefreshListBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is passed as a plain View, so any view type there is accepted. The other slots are
      // cast to specific classes and throw ClassCastException if the layout differs.
      super(bindingComponent, root, 0, (ImageView)bindings[4], (RecyclerView)bindings[8], (SmartRefreshLayout)bindings[7], (TextView)bindings[5], (FrameLayout)bindings[2], (View)bindings[1], (LinearLayout)bindings[6], (FrameLayout)bindings[3]);
      this.dirtyFlags = -1L;
      this.rootLayout = (FrameLayout)bindings[0];
      // Clears the root's layout tag after mapping.
      this.rootLayout.setTag((Object)null);
      // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // Flag 1 is the only bit used. It marks the initial pass, which executeBindings() clears.
         this.dirtyFlags = 1L;
      }

      // Schedules the pass that clears flag 1.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing under the lock pairs with the locked read in hasPendingBindings().
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Stays true until executeBindings() has run once after construction.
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
            // Re-raises the only bit, and the next pass clears it again.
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
        // No observable fields exist, so field changes never cause a rebind.
        return false;
    }
}

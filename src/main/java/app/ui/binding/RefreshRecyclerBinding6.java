package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Slot 0 is the root itself and goes to the base as the refresh layout, so no separate root field
 * is kept.
 */
public class RefreshRecyclerBinding6 extends RefreshRecyclerBinding5 {
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIdIndexes.put(2131362318, 1);
   }

   public RefreshRecyclerBinding6(x2.l.d bindingComponent, View root) {
      // 2 covers slot 0, the root, and slot 1, the RecyclerView.
      this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 2, viewIdIndexes));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private RefreshRecyclerBinding6(x2.l.d bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[0]);
      this.dirtyFlags = -1L;
      // refreshLayout is the same view as root here.
      this.refreshLayout.setTag((Object)null);
      root.setTag(R$id.dataBinding, this);
      synchronized(this) {
         // Flag 1 marks the initial pass, which b() clears.
         this.dirtyFlags = 1L;
      }

      this.l();
   }

   @Override
   public void b() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Stays true until the first b() pass.
    */
   @Override
   public boolean f() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }
}

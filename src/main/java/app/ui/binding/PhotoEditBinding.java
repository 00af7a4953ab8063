/*
 * Maps a layout's views into a thirteen-slot array, passes slots 1 to 12 to the base binding and
 * keeps slot 0, the LinearLayout root. A single dirty bit is raised by the constructor and
 * invalidateAll() and cleared by executeBindings(). hasPendingBindings() reports just that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Its base class is SearchBinding2. It has no variables, so executeBindings() only clears the initial flag.
 */
public class PhotoEditBinding extends SearchBinding2 {
   /**
    * Maps each view id to its slot in the mapBindings array and is shared by all instances.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final LinearLayout rootLayout;

   static {
      viewIdIndexes.put(2131362954, 1);
      viewIdIndexes.put(2131362233, 2);
      viewIdIndexes.put(2131362507, 3);
      viewIdIndexes.put(2131362455, 4);
      viewIdIndexes.put(2131362508, 5);
      viewIdIndexes.put(2131362456, 6);
      viewIdIndexes.put(2131362509, 7);
      viewIdIndexes.put(2131362457, 8);
      viewIdIndexes.put(2131362407, 9);
      viewIdIndexes.put(2131363293, 10);
      viewIdIndexes.put(2131363172, 11);
      viewIdIndexes.put(2131363187, 12);
   }

   public PhotoEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 13 covers slot 0 for the root and slots 1 to 12 from the table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexes));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private PhotoEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must match the view types in the layout; a mismatch throws ClassCastException
      // when the binding is created.
      super(bindingComponent, root, 0, (EditText)bindings[2], (ImageView)bindings[9], (ImageView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[8], (ShapeableImageView)bindings[3], (ShapeableImageView)bindings[5], (ShapeableImageView)bindings[7], (RecyclerView)bindings[1], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[10]);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the root's layout tag once mapping has used it.
      this.rootLayout.setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) find this binding.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // Bit 1 is the only flag, and it marks the pass that requestRebind() schedules next.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // Nothing is bound, so the pass just clears the flag under the lock.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Stays true until the first executeBindings() pass clears the flag.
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
        // Re-raises bit 1 and schedules another pass, which again only clears it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}

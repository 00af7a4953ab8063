/*
 * Maps a six-slot layout, passes slots 1 to 5, including a VerificationCodeInputView, to the base
 * binding and keeps the LinearLayout root. One dirty bit, raised by the constructor and
 * invalidateAll(), tells hasPendingBindings() whether a pass is due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * This binding has no variables. It only maps views, so executeBindings() has nothing to apply beyond clearing
 * the flags.
 */
public class VerificationCodeBinding2 extends VerificationCodeBinding {
   /**
    * View-id-to-slot table shared by all instances.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final LinearLayout rootLayout;

   static {
      viewIdIndexes.put(2131362424, 1);
      viewIdIndexes.put(2131363283, 2);
      viewIdIndexes.put(2131362237, 3);
      viewIdIndexes.put(2131363213, 4);
      viewIdIndexes.put(2131363270, 5);
   }

   public VerificationCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 6 holds the root at slot 0 and the five table entries.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private VerificationCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the layout's view types; a mismatch throws ClassCastException at
      // construction.
      super(bindingComponent, root, 0, (VerificationCodeInputView)bindings[3], (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // Bit 1 is the only flag, and the scheduled pass clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clears the flag under the same lock that hasPendingBindings() takes.
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Stays true until the first executeBindings() pass clears the initial flag.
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
            // Re-raises bit 1; the pass it schedules only clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }
}

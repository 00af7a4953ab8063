package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view-only binding for the profile editor. It has no variables, so executeBindings() only clears the initial
 * flag.
 */
public class EditProfileBinding2 extends EditProfileBinding {
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   public long dirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      viewIdIndexes.put(2131362413, 1);
      viewIdIndexes.put(2131363355, 2);
      viewIdIndexes.put(2131363352, 3);
      viewIdIndexes.put(2131362233, 4);
      viewIdIndexes.put(2131363187, 5);
   }

   public EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // 6 is one above the highest slot, 5. Slot 0 is the ConstraintLayout root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
   }

   // The layout's views are mapped once and then handed to the base binding.
   private EditProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The order follows the base constructor, not the slots. The EditText in slot 4 comes first.
      super(bindingComponent, root, 0, (EditText)bindings[4], (ShapeableImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this) {
         // After construction only bit 1 is pending, and executeBindings() clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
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
            dirtyFlags = 1L;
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

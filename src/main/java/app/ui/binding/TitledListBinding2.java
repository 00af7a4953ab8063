/*
 * Wraps a titled list layout with a RecyclerView, an image, a linear layout and several text
 * views. These are found by mapBindings and handed to the parent binding, while the root
 * RelativeLayout is kept here. The constructor and invalidateAll set the single dirty bit and ask
 * for a rebind, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almefen.chat.wowed.android.R;

/**
 * Binding with no variables. It only looks up views, so executeBindings() has nothing to write beyond clearing
 * the dirty state.
 */
public class TitledListBinding2 extends PartyListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Overwritten with 1 in the constructor before the first rebind request.
    */
   public long mDirtyFlags = -1L;
   public final RelativeLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.title, 1);
      sViewsWithIds.put(2131362124, 2);
      sViewsWithIds.put(2131363065, 3);
      sViewsWithIds.put(2131363066, 4);
      sViewsWithIds.put(2131363071, 5);
      sViewsWithIds.put(2131362911, 6);
      sViewsWithIds.put(2131362022, 7);
   }

   public TitledListBinding2(androidx.databinding.DataBindingComponent component, View view) {
      // 8 slots: the root at 0 and seven keyed views at 1 to 7.
      this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
   }

   // Receives the views mapped from the layout, indexed as in sViewsWithIds.
   private TitledListBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
      // Slots are passed out of numeric order, starting with slot 7 and ending with slot 1. Keep
      // each cast in line with the parameter type at that position.
      super(component, view, 0, (TextView) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
      this.rootLayout = (RelativeLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Stores this binding on the root view under the library's dataBinding tag.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Bit 1 is the only flag. hasPendingBindings() reports it until executeBindings() clears it.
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
        // No variables are bound, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Abstract base binding that exposes an IndexableLayout and a back ImageView, both assigned once
 * by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class IndexableListBinding extends ViewDataBinding {
   public final ImageView backView;
   public final IndexableLayout indexableList;

   /**
    * The list comes before the back view in the parameter order.
    */
   public IndexableListBinding(Object bindingComponent, View root, int localFieldCount, IndexableLayout indexableList, ImageView backView, TextView titleText, FrameLayout frameLayout) {
      super(bindingComponent, root, localFieldCount);
      this.indexableList = indexableList;
      this.backView = backView;
   }
}

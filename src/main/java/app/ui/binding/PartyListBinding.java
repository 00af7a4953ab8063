/*
 * Abstract base binding that keeps a title, an icon, a RecyclerView and two tab texts in final
 * fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PartyListBinding extends ViewDataBinding {
   public final ImageView iconView;
   public final RecyclerView listView;
   public final TextView tabDay;
   public final TextView tabTotal;
   public final TextView titleView;

   /**
    * tabDay and tabTotal take the fifth and sixth parameters, named nameView and statusView, so
    * positional callers must pass the tab views there.
    */
   public PartyListBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageView iconView, RecyclerView listView, LinearLayout layout, TextView nameView, TextView statusView, TextView extraText) {
      super(bindingComponent, root, localFieldCount);
      this.titleView = titleView;
      this.iconView = iconView;
      this.listView = listView;
      this.tabDay = nameView;
      this.tabTotal = statusView;
   }
}

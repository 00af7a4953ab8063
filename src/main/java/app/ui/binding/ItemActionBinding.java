/*
 * Abstract base binding that keeps seven views in final fields, set once by the constructor for
 * subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemActionBinding extends ViewDataBinding {
   public final TextView actionView;
   public final LinearLayout containerLayout;
   public final FrameLayout frameLayout;
   public final ImageView iconView;
   public final ImageView closeView;
   public final TextView titleView;
   public final TextView subtitleView;

   /**
    * Positional order matters: iconView is the first image and closeView the fourth, titleView the
    * first text and subtitleView the third, followed by actionView, the container and the frame.
    */
   public ItemActionBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView secondImage, ImageView thirdImage, ImageView closeView, TextView titleView, TextView secondText, TextView subtitleView, TextView actionView, LinearLayout containerLayout, FrameLayout frameLayout) {
      super(bindingComponent, root, localFieldCount);
      this.iconView = iconView;
      this.closeView = closeView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.actionView = actionView;
      this.containerLayout = containerLayout;
      this.frameLayout = frameLayout;
   }
}

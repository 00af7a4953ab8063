/*
 * Abstract base binding that keeps four views from a subclass constructor in final fields and
 * declares no variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class GiftScrollBinding extends ViewDataBinding {
   public final SVGAImageView animationView;
   public final ShapeableImageView imageView;
   public final HorizontalScrollView scrollView;
   public final TextView titleText;

   /**
    * The parameter order is scroll view, image, animation, then title, unlike the field order, so
    * callers passing arguments by position must follow it.
    */
   public GiftScrollBinding(Object bindingComponent, View root, int localFieldCount, HorizontalScrollView scrollView, ShapeableImageView imageView, SVGAImageView animationView, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.scrollView = scrollView;
      this.imageView = imageView;
      this.animationView = animationView;
      this.titleText = titleText;
   }
}

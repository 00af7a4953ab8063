/*
 * Plain view holder for an icon-and-text row that keeps the LinearLayout root, its ImageView and
 * its TextView as final fields set once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemIconTextBinding {

  public final LinearLayout rootLayout;

  public final ImageView imageView;

  public final TextView textView;

  public ItemIconTextBinding(LinearLayout rootLayout, ImageView imageView, TextView textView
  ) {
    this.rootLayout = rootLayout;

    this.imageView = imageView;

    this.textView = textView;

  }

}

/*
 * Holds the header views of a bound layout for subclasses. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then stores avatarImage, divider,
 * nameText and, from the valueText argument, timeText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final ImageView avatarImage;
  public final View divider;
  public final TextView nameText;

  public final TextView timeText;

  public ProfileHeaderBinding(Object obj, View view, int i, ImageView leadingImage, ImageView avatarImage, View divider, TextView nameText, TextView valueText) {
    super(obj, view, i);
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.nameText = nameText;
    this.timeText = valueText;
  }
}

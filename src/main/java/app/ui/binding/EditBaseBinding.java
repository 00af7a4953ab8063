/*
 * Abstract data binding that holds typed references for an edit screen layout: an EditText, a
 * title, a corner image, a ShapeableImageView avatar, and three text boxes with their LinearLayout
 * container. A subclass locates these views in the inflated layout and hands them to the
 * constructor. The fields are final, so the references are fixed once the binding exists.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class EditBaseBinding extends ViewDataBinding {

  public final EditText editText;

  public final ImageView cornerImage;

  public final ShapeableImageView avatarImage;

  public final TextView titleText;

  public final TextView firstBox;

  public final TextView secondBox;

  public final TextView thirdBox;

  public final LinearLayout boxContainer;

  public EditBaseBinding(Object bindingComponent, View root,
      int localFieldCount, EditText editText,
      ImageView backImage, ImageView cornerImage, ShapeableImageView avatarImage,
      TextView titleText, TextView subtitleText, TextView firstBox, TextView secondBox,
      TextView thirdBox, LinearLayout boxContainer) {
    super(bindingComponent, root, localFieldCount);

    this.editText = editText;

    this.cornerImage = cornerImage;

    this.avatarImage = avatarImage;

    this.titleText = titleText;

    this.firstBox = firstBox;

    this.secondBox = secondBox;

    this.thirdBox = thirdBox;

    this.boxContainer = boxContainer;

  }

}

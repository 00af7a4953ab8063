/*
 * Abstract data-binding base for a dialog layout. It holds title, avatar, name, input, icon and
 * text views in final fields and takes a list of TagModel as its variable through setTags. Its
 * static inflate methods build the concrete binding from a fixed layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.almefen.chat.wowed.android.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.mine.model.TagModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public abstract class TagEditBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CircleImageView avatar;

  public final TextView nameText;

  public final EditText inputText;

  public final ImageView iconOne;

  public final TextView labelOne;

  public final View dividerView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * This public list field sits beside the abstract setTags. Writing the field directly runs no
   * subclass code, so setTags is the call that reaches the concrete binding.
   */
  public List<TagModel> tags;

  public TagEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CircleImageView avatar, TextView nameText, EditText inputText,
      ImageView iconOne, TextView labelOne, View dividerView, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, LinearLayout rowOne, LinearLayout rowTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.inputText = inputText;
    this.iconOne = iconOne;
    this.labelOne = labelOne;
    this.dividerView = dividerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public abstract void setTags(List<TagModel> tags);

    @NonNull
    public static TagEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    /** Inflates dialog_create_chat, whose binding is this class's one subclass. */
    @NonNull
    public static TagEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is typed by this method's return type.
        // A layout bound to a different class fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_create_chat, root, attachToRoot);
    }
}

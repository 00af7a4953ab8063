/*
 * Abstract data-binding base for a form that keeps one EditText, two ImageViews and three
 * TextViews in same-named final fields. A concrete subclass supplies the binding logic through
 * ViewDataBinding's abstract methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  public final EditText inputText;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  /**
   * Arguments are stored without null checks, so a null argument leaves its field null.
   */
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputText, ImageView iconOne, ImageView iconTwo, TextView labelOne, TextView labelTwo,
      TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}

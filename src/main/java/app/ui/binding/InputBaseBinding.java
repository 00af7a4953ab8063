/*
 * Abstract data binding base for an input layout that forwards the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputBaseBinding extends ViewDataBinding {

  public InputBaseBinding(Object bindingComponent, View root, int localFieldCount,
      EditText inputText, TextView labelView, TextView hintView, TextView counterView) {
    super(bindingComponent, root, localFieldCount);
  }
}

/*
 * Abstract binding that keeps four views of an input form as public final fields: an EditText and
 * three TextViews, each set once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameter names differ from the fields: label becomes titleView, field inputField, message
     * hintView and action actionView.
     */
    public EditFieldBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView label, @NonNull EditText field, @NonNull TextView message, @NonNull TextView action) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = label;
        this.inputField = field;
        this.hintView = message;
        this.actionView = action;
    }

}

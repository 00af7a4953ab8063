/*
 * Holds the root frame, the EditText and the ImageView of an input layout as final fields, set
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class EditInputViews {

    public final FrameLayout rootView;
    public final EditText inputEdit;
    public final ImageView clearIcon;

    public EditInputViews(FrameLayout rootView, EditText inputEdit, ImageView clearIcon) {
        this.rootView = rootView;
        this.inputEdit = inputEdit;
        this.clearIcon = clearIcon;
    }

}

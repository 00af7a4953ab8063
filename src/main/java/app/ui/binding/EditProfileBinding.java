/*
 * Holds typed references to the views of a profile-editing layout for the data binding library: a
 * name input, an avatar image and three text views. A subclass passes the views to the
 * constructor, which stores each one in the final field of the same name. No binding variables or
 * binding logic live here.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditProfileBinding extends ViewDataBinding {

    // ================= View fields (one per view id) =================

    public final android.widget.EditText nameInput;

    public final com.google.android.material.imageview.ShapeableImageView avatarImage;

    public final android.widget.TextView saveText;

    public final android.widget.TextView cancelText;

    public final android.widget.TextView hintText;

    /**
     * Parameters are positional. The three TextViews sit next to each other, so passing them in a
     * different order still compiles but binds the wrong text views.
     */
    public EditProfileBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.EditText nameInput,
            com.google.android.material.imageview.ShapeableImageView avatarImage,
            android.widget.TextView saveText,
            android.widget.TextView cancelText,
            android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.avatarImage = avatarImage;
        this.saveText = saveText;
        this.cancelText = cancelText;
        this.hintText = hintText;
    }

}

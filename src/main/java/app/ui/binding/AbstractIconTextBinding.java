/*
 * Base binding for a layout with an ImageView and a TextView, plus static helpers that inflate
 * that layout through DataBindingUtil and return the binding created for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.almefen.chat.wowed.android.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {

    public final ImageView emptyImage;

    public final TextView labelView;

    public AbstractIconTextBinding(
        Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.emptyImage = imageView;
        this.labelView = textView;
    }

    /**
     * Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
     * itself, and root layout params from a parent are not applied.
     */
    @NonNull
    public static AbstractIconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates layout_list_empty, whose binding is this class's one subclass. */
    @NonNull
    public static AbstractIconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil creates the binding class generated for this layout and tags it on the
        // root; the generic return type casts it to this base.
        return DataBindingUtil.inflate(inflater, R.layout.layout_list_empty, root, attachToRoot);
    }
}

/*
 * Base binding for a layout with an ImageView and a RecyclerView, plus static helpers that inflate
 * that layout through DataBindingUtil so the generated binding is created and returned as this
 * type.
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

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractImageListBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public AbstractImageListBinding(
        Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AbstractImageListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null root and attachToRoot false, the view comes back detached, and the caller is
        // responsible for placing getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    /** Inflates layout_chat_gift_record_dialog, whose binding is this class's one subclass. */
    @NonNull
    public static AbstractImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root, but
        // the binding is still returned rather than the root view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_chat_gift_record_dialog, root, attachToRoot);
    }
}

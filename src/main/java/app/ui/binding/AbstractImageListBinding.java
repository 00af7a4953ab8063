package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an image and a list view. Both are final and are set once in the constructor.
 */
public abstract class AbstractImageListBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public AbstractImageListBinding(
        Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

}

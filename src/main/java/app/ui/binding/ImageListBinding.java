/*
 * Base binding for a layout with an image, a RecyclerView and a text view. The constructor passes
 * the component, the root and the local field count to ViewDataBinding, then keeps the three views
 * as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public ImageListBinding(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView, RecyclerView recyclerView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}

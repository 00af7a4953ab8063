/*
 * Base data-binding class that hands the component, root view and observed-field count to
 * ViewDataBinding and exposes one ImageView and one RecyclerView as final fields. The fields are
 * set once in the constructor and never reassigned, and the class adds no variables or methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListSimpleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;

    public BaseListSimpleBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull ImageView iconView, @NonNull RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);

        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }
}

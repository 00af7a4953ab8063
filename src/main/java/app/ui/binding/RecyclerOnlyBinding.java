/*
 * Base binding that passes its arguments to ViewDataBinding and stores no view references of its
 * own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
    public RecyclerOnlyBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
    }
}

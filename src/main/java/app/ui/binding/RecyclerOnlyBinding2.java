package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import support.databinding.BindingComponent;

/**
 * Binding whose layout is just a RecyclerView; it has no id map and no bound variables.
 */
public class RecyclerOnlyBinding2 extends RecyclerBinding2 {


    public long dirtyFlags;

    public RecyclerOnlyBinding2(BindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0,
                (RecyclerView) ViewDataBinding.i(bindingComponent, view, 1, null)[0]);
        this.dirtyFlags = -1L;

        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.l();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FrameItemBinding extends SingleTextBinding {

    public FrameItemBinding(x2.l.d _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.i(_bindingComponent, _root, 2, viewIdMap));
    }

    private FrameItemBinding(x2.l.d _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363124, 1);

    }

    public final android.widget.FrameLayout container;

    public long mDirtyFlags = -1L;

    @Override
    public void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

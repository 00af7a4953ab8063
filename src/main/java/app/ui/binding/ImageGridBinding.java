package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ImageGridBinding extends ImageRowBinding {

    public ImageGridBinding(final x2.l.d _bindingComponent, View[] _root) {
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 5, null));
    }

    private ImageGridBinding(final x2.l.d _bindingComponent, View[] _root, Object[] bindings) {
        super(_bindingComponent, _root[0], 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        q(_root);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        l();
    }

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

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.opensource.svgaplayer.SVGAImageView;

public class SvgaBannerBinding extends SvgaBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public SvgaBannerBinding(x2.l.d bindingComponent, View view) {
        // Four slots: slot 0 is the root layout, and viewIndexes assigns slots 1 to 3 in the order
        // the superclass expects.
        this(bindingComponent, view, ViewDataBinding.i(bindingComponent, view, 4, viewIndexes));
    }

    private SvgaBannerBinding(x2.l.d bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[1], (SVGAImageView) objects[2], (TextView) objects[3]);
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag key, so it can be
        // fetched from the view later.
        view.setTag(R$id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work while any dirty bit is set, including the initial 1 set in the
     * constructor.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndexes.put(2131362762, 1);
        viewIndexes.put(2131362765, 2);
        viewIndexes.put(2131362767, 3);
    }
}

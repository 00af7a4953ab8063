/*
 * Minimal ViewDataBinding base that keeps no views of its own and only forwards its three
 * constructor arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {
    public AbstractBaseBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}

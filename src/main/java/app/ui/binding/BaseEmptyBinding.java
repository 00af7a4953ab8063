/*
 * Abstract ViewDataBinding base that declares no views or variables and passes its three
 * constructor arguments straight to the parent.
 */
package app.ui.binding;

import android.view.View;

public abstract class BaseEmptyBinding extends androidx.databinding.ViewDataBinding {

    public BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

/*
 * Abstract data-binding base for a layout with three image views and three text views; it holds no
 * fields of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeIconLayoutBinding extends ViewDataBinding
{
    // region public constructor
    public ThreeIconLayoutBinding(Object bindingComponent, View view, int viewId, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView textOne, TextView textTwo, TextView textThree)
    {
        super(bindingComponent, view, viewId);
    }
    // endregion
}

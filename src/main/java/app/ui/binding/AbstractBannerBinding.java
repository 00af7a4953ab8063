/*
 * Holds a Banner and its DrawableIndicator in public final fields for a data-bound layout, and
 * forwards the binding component, root view and local field count unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public abstract class AbstractBannerBinding extends ViewDataBinding {

    public final Banner banner;

    public final DrawableIndicator indicator;

    public AbstractBannerBinding(
        Object obj, View view, int i, Banner banner, DrawableIndicator drawableIndicator) {
        super(obj, view, i);
        this.banner = banner;
        this.indicator = drawableIndicator;
    }
}

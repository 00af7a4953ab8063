/*
 * Abstract binding base that holds final references to a page's icon, MagicIndicator, title text
 * and ViewPager, assigned once from the views a subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IndicatorPageBinding extends ViewDataBinding {

    /**
     * Parameter order is icon, indicator, title, pager; a subclass must pass its views in that
     * order.
     */
    public IndicatorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            final ImageView iconView, final MagicIndicator indicator,
            final TextView titleView, final ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.indicator = indicator;
        this.titleView = titleView;
        this.pager = pager;
    }

    public final ImageView iconView;
    public final MagicIndicator indicator;
    public final ViewPager pager;
    public final TextView titleView;

}

/*
 * Base binding for a tab screen. It holds the icon, tab indicator, title and view pager as public
 * final fields, each assigned once from the matching constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicTabBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final MagicIndicator indicator;
    public final ViewPager pager;
    public final TextView titleView;

    public MagicTabBinding(Object obj, View view, int i, ImageView imageView, MagicIndicator magicIndicator, TextView textView, ViewPager viewPager) {
        super(obj, view, i);
        this.iconView = imageView;
        this.indicator = magicIndicator;
        this.titleView = textView;
        this.pager = viewPager;
    }
}

/*
 * Base data-binding class that receives the layout's child views from its subclass and keeps eight
 * of them as final fields, among them a TabViewPager, three TextViews and two plain Views. A
 * second set of getters returns those same fields under other names, so code written against those
 * names reaches the identical view objects. None of the getters creates or looks anything up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.mine.view.widget.TabViewPager;

public abstract class BaseTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TabViewPager pager;

    /**
     * Parameter order must match the casts in TabBindingImpl, which pass array slots by position.
     * The adjacent TextView parameters and the two View parameters can be swapped without any
     * compile error.
     */
    public BaseTabBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount, @NonNull ImageView iconView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView titleText, @NonNull TextView countText, @NonNull TextView labelText, @NonNull TextView textView, @NonNull LinearLayout tabLayout, @NonNull View topDivider, @NonNull View bottomDivider, @NonNull FrameLayout frameLayout, @NonNull TabViewPager pager) {
        super(bindingComponent, view, localFieldCount);

        this.iconView = iconView;
        this.titleText = titleText;
        this.countText = countText;
        this.labelText = labelText;
        this.tabLayout = tabLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.pager = pager;
    }

    // The names the gift ranking screen reads the views by
    public LinearLayout getVHeader() { return tabLayout; }
    /**
     * getVCover returns topDivider and getVIndicator returns bottomDivider. Both are declared as
     * plain View, so the compiler would not catch the two being crossed.
     */
    public View getVCover() { return topDivider; }
    public TextView getTvTab1() { return titleText; }
    public TextView getTvTabs2() { return countText; }
    public TextView getTvTab3() { return labelText; }
    public TabViewPager getViewPager() { return pager; }
    public ImageView getBtnClose() { return iconView; }
    public View getVIndicator() { return bottomDivider; }
}

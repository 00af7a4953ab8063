/*
 * Abstract binding base keeping a title TextView, a subtitle TextView, a divider View and a
 * TabViewPager, all handed in by a subclass constructor along with the root view. It declares no
 * variables, so any data binding is left to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.almefen.chat.wowed.android.mine.view.widget.TabViewPager;

public abstract class TabPagerBinding2 extends androidx.databinding.ViewDataBinding {

    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TabViewPager viewPager;

    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.view.View divider
        , com.almefen.chat.wowed.android.mine.view.widget.TabViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

}

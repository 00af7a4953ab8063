/*
 * Base binding for a layout with two images, three texts, a divider and a TabViewPager, each
 * exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.almefen.chat.wowed.android.mine.view.widget.TabViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TabViewPager pager;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * Each field is assigned once, from the argument of the matching type and position.
     */
    public TabPagerBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, View view2, TabViewPager tabViewPager) {
        super(obj, view, i);
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.divider = view2;
        this.pager = tabViewPager;
    }
}

/*
 * Abstract binding base that holds an ImageView and a ViewPager handed in by a subclass
 * constructor, with no variables of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

public abstract class ImageViewPagerBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;
    public final ViewPager viewPager;

    public ImageViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.viewPager = viewPager;
    }

}

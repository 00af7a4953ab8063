/*
 * Base binding that exposes an avatar, two icons and four texts of a stats layout as public final
 * fields set in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {
    public final ImageView avatarView;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    /**
     * The mapping is positional: iconOne and iconTwo are the third and fourth ImageViews, and
     * textTwo to textFour are the third to fifth TextViews.
     */
    public StatsBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FrameLayout frameLayout) {
        super(obj, view, i);
        this.avatarView = imageView;
        this.iconOne = imageView3;
        this.iconTwo = imageView4;
        this.textOne = textView;
        this.textTwo = textView3;
        this.textThree = textView4;
        this.textFour = textView5;
    }
}

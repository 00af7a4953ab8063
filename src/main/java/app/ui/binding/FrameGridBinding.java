/*
 * Holds typed references to two icons, two texts and four frame layouts of one layout. Each is set
 * once in the constructor and exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameGridBinding extends ViewDataBinding {
    public final FrameLayout frameFour;
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Fields take their arguments by position: titleView is the first TextView, subtitleView is
     * the third, and the four frames follow in order one to four.
     */
    public FrameGridBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.titleView = textView;
        this.subtitleView = textView3;
        this.frameOne = frameLayout;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.frameFour = frameLayout4;
    }
}

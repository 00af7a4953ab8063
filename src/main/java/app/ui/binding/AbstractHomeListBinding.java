/*
 * Base binding for a screen built from three ImageViews, a RecyclerView inside a
 * SmartRefreshLayout, four TextViews and three LinearLayouts. The constructor stores each view in
 * a public final field, and the getters at the bottom give a second set of names for the same
 * views. Each getter returns its field directly, so both names reach the same instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractHomeListBinding extends ViewDataBinding {

    public final LinearLayout buttonLayout;

    public final ImageView closeImage;

    public final TextView hintText;

    public final LinearLayout layoutButton;

    public final LinearLayout layoutLock;

    public final TextView priceText;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final ImageView shareImage;

    public final TextView subtitleText;

    public final ImageView topImageView;

    public final TextView txvHintBox;

    /**
     * Argument order decides the fields: the three ImageViews fill closeImage, shareImage and
     * topImageView, the four TextViews fill subtitleText, txvHintBox, priceText and hintText, and
     * the three LinearLayouts fill buttonLayout, layoutButton and layoutLock.
     */
    public AbstractHomeListBinding(
        Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3,
        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, TextView textView2,
        TextView textView3, TextView textView4, LinearLayout linearLayout, LinearLayout linearLayout2,
        LinearLayout linearLayout3) {
        super(obj, view, i);
        this.closeImage = imageView;
        this.shareImage = imageView2;
        this.topImageView = imageView3;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.subtitleText = textView;
        this.txvHintBox = textView2;
        this.priceText = textView3;
        this.hintText = textView4;
        this.buttonLayout = linearLayout;
        this.layoutButton = linearLayout2;
        this.layoutLock = linearLayout3;
    }

    // The names the album screen reads the views by
    public ImageView getBackImage() { return topImageView; }
    /**
     * Getter names do not match field names: getIvEdit returns closeImage, getTitleText returns
     * txvHintBox and getVEmpty returns layoutLock, so reassigning a field above also changes what
     * these getters hand out.
     */
    public ImageView getIvEdit() { return closeImage; }
    public ImageView getIvUpload() { return shareImage; }
    public TextView getTvDone() { return hintText; }
    public TextView getTitleText() { return txvHintBox; }
    public TextView getTvDelete() { return subtitleText; }
    public TextView getTvEdit() { return priceText; }
    public LinearLayout getVAddMenu() { return buttonLayout; }
    public LinearLayout getVDelMenu() { return layoutButton; }
    public LinearLayout getVEmpty() { return layoutLock; }
}

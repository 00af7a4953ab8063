/*
 * Declares the view fields of a panel with an icon, a RecyclerView and two text views. Subclasses
 * call this constructor with the views found in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * iconImage takes the first ImageView, and titleText and subtitleText take the first and
     * second TextView in that order.
     */
    public ListPanelBinding(Object obj, View view, int i10, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i10);
        this.iconImage = imageView;
        this.itemList = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}

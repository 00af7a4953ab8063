package com.almefen.chat.wowed.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_call_rank binding (ImageGridBinding through ImageRowBinding): the five stars CallRankView uses.
 */
public abstract class LayoutCallRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;

    protected LayoutCallRankBinding(Object bindingComponent, View root, int localFieldCount, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        super(bindingComponent, root, localFieldCount);
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }
}

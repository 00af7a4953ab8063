package com.almefen.chat.wowed.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_call_rank_label binding (ListItemBinding through ListItemBaseBinding): the eight labels CallRankLabelView uses.
 */
public abstract class LayoutCallRankLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label1;
    @NonNull
    public final TextView label2;
    @NonNull
    public final TextView label3;
    @NonNull
    public final TextView label4;
    @NonNull
    public final TextView label5;
    @NonNull
    public final TextView label6;
    @NonNull
    public final TextView label7;
    @NonNull
    public final TextView label8;

    protected LayoutCallRankLabelBinding(Object bindingComponent, View root, int localFieldCount, TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6, TextView label7, TextView label8) {
        super(bindingComponent, root, localFieldCount);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
    }
}

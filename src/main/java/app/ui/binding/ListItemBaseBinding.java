package app.ui.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.almefen.chat.wowed.android.databinding.LayoutCallRankLabelBinding;

/**
 * Base of the ListItemBinding binding: its content layout, and the eight labels of
 * LayoutCallRankLabelBinding in the order the binding passes them.
 */
public abstract class ListItemBaseBinding extends LayoutCallRankLabelBinding {
    @NonNull
    public final LinearLayout contentLayout;

    protected ListItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout contentLayout
        , TextView label1
        , TextView label2
        , TextView label3
        , TextView label4
        , TextView label5
        , TextView label6
        , TextView label7
        , TextView label8
    ) {
        super(bindingComponent, root, localFieldCount, label1, label2, label3, label4, label5, label6, label7, label8);
        this.contentLayout = contentLayout;
    }
}

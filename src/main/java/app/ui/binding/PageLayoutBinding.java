/*
 * Abstract data-binding base for a page with three lists and several headers, bars and text views.
 * The constructor stores the fourteen views a subclass collects, and the static inflate methods
 * build dialog_chat_gift_selector through DataBindingUtil. Callers get the binding back typed as
 * this class, so the layout's binding must extend it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.almefen.chat.wowed.android.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageLayoutBinding extends ViewDataBinding
{
    // region public fields
    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final FrameLayout footerContainer;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ListView secondaryList;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final RecyclerView tertiaryList;

    @NonNull
    public final LinearLayout bottomBar;
    // endregion

    // region public constructor
    public PageLayoutBinding(Object bindingComponent, View view, int viewId, TextView titleView, FrameLayout headerContainer, TextView subtitleView, RecyclerView primaryList, TextView emptyTextView, FrameLayout footerContainer, TextView countView, TextView statusView, LinearLayout actionBar, ImageView iconView, ListView secondaryList, TextView detailView, RecyclerView tertiaryList, LinearLayout bottomBar)
    {
        // The int goes to ViewDataBinding unchanged; ProfilePageBinding passes 0.
        super(bindingComponent, view, viewId);
        this.titleView = titleView;
        this.headerContainer = headerContainer;
        this.subtitleView = subtitleView;
        this.primaryList = primaryList;
        this.emptyTextView = emptyTextView;
        this.footerContainer = footerContainer;
        this.countView = countView;
        this.statusView = statusView;
        this.actionBar = actionBar;
        this.iconView = iconView;
        this.secondaryList = secondaryList;
        this.detailView = detailView;
        this.tertiaryList = tertiaryList;
        this.bottomBar = bottomBar;
    }
    // endregion

    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot build layout parameters from the root's layout
        // attributes, so the caller adds the view to a container itself.
        return inflate(inflater, null, false);
    }

    /** Inflates dialog_chat_gift_selector, whose binding is this class's one subclass. */
    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to PageLayoutBinding on return, so a layout bound to another
        // type throws ClassCastException; with attachToRoot true, the view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_chat_gift_selector, root, attachToRoot);
    }
}

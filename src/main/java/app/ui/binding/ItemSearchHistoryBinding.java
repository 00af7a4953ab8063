package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the search history item (a single TextView), built by SearchHistoryAdapter from the views it looks up.
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    public final android.widget.TextView rootView;

    @NonNull
    public final android.widget.TextView tvTag;

    public ItemSearchHistoryBinding(@NonNull android.widget.TextView rootView, @NonNull android.widget.TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }
}

package app.ui.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.almefen.chat.wowed.android.search.view.widget.SearchInputView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the SearchPageBinding binding: the views its callers use, in the order the binding passes them.
 */
public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final SearchInputView searchInputView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final LinearLayout linearLayout8;
    @NonNull
    public final LinearLayout linearLayout9;

    protected SearchBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView1
        , RecyclerView recyclerView2
        , SearchInputView searchInputView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , LinearLayout linearLayout7
        , LinearLayout linearLayout8
        , LinearLayout linearLayout9
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.searchInputView3 = searchInputView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
    }
}

package app.home.cardswipe;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerItemCallback<T> {

    void onItemBind(final RecyclerView.c0 viewHolder, final T itemData, final int position);

    void onItemScrolled(final RecyclerView.c0 viewHolder, final float progress, final int position);

    void onScrollIdle();
}

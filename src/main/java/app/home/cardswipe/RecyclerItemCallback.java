/*
 * Callbacks a list owner implements to bind item data, follow each item's scroll progress, and
 * learn when scrolling stops.
 */
package app.home.cardswipe;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerItemCallback<T> {

    void onItemBind(final RecyclerView.ViewHolder viewHolder, final T itemData, final int position);

    void onItemScrolled(final RecyclerView.ViewHolder viewHolder, final float progress, final int position);

    void onScrollIdle();
}

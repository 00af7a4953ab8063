// Stand-in for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv), not served by
// Maven Central: makes and binds the title and item rows. Fields a (observable), b (items),
// c (index callback) and d (click listener) carry the names the app's code uses.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class IndexableAdapter {
    public final DataObservable a = new DataObservable();
    public List<? extends IndexableEntity> b;
    public IndexCallback c;
    public OnItemContentClickListener<IndexableEntity> d;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, IndexableEntity entity);

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface IndexCallback {
        void onFinished(List<EntityWrapper> datas);
    }
}

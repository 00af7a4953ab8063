// Stand-in for IndexableRecyclerView's AbstractHeaderFooterAdapter (me.yokeyword.indexablerv), not
// served by Maven Central: rows shown above the indexed items. Fields a, b, c, d and the methods
// a() and f() carry the names the app's code uses.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractHeaderFooterAdapter<T> {
    /** Tells the layout about added items. */
    public final HeaderFooterDataObservable a = new HeaderFooterDataObservable();
    /** Tells the layout that the rows changed. */
    public final DataObservable b = new DataObservable();
    /** The rows: the section title first, then the items. */
    public final ArrayList<EntityWrapper<T>> c = new ArrayList<>();
    /** Gets clicks on the items. */
    public OnItemClickListener d;

    public AbstractHeaderFooterAdapter(String index, String indexTitle, List<T> datas) {
        EntityWrapper<T> title = new EntityWrapper<>();
        title.g = EntityWrapper.TYPE_TITLE;
        title.index = index;
        title.indexTitle = indexTitle;
        c.add(title);
        if (datas != null) {
            for (T data : datas) {
                EntityWrapper<T> wrapper = f();
                wrapper.g = getItemViewType();
                wrapper.e = data;
                wrapper.index = index;
                c.add(wrapper);
            }
        }
    }

    /** The rows of this header. */
    public ArrayList<EntityWrapper<T>> a() {
        return c;
    }

    /** A new, empty row. */
    public EntityWrapper<T> f() {
        return new EntityWrapper<>();
    }

    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public interface OnItemClickListener {
        void onItemClick(View v, int currentPosition, Object entity);
    }
}

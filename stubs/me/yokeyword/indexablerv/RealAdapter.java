// Stand-in for IndexableRecyclerView's RealAdapter (me.yokeyword.indexablerv), not served by Maven
// Central: the RecyclerView adapter behind an IndexableLayout. Fields a (all rows), c (header
// rows) and f (header adapters by view type) carry the names the app's code uses.
package me.yokeyword.indexablerv;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<EntityWrapper> a = new ArrayList<>();
    public final ArrayList<EntityWrapper> c = new ArrayList<>();
    public final SparseArray<AbstractHeaderFooterAdapter> f = new SparseArray<>();
    IndexableAdapter adapter;

    @Override
    public int getItemViewType(int position) {
        return a.get(position).g;
    }

    @Override
    public int getItemCount() {
        return a.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbstractHeaderFooterAdapter header = f.get(viewType);
        if (header != null) return header.onCreateContentViewHolder(parent);
        if (viewType == EntityWrapper.TYPE_TITLE) return adapter.onCreateTitleViewHolder(parent);
        return adapter.onCreateContentViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final EntityWrapper wrapper = a.get(position);
        final AbstractHeaderFooterAdapter header = f.get(wrapper.g);
        if (header != null) {
            header.onBindContentViewHolder(holder, wrapper.e);
        } else if (wrapper.g == EntityWrapper.TYPE_TITLE) {
            adapter.onBindTitleViewHolder(holder, wrapper.indexTitle);
        } else {
            adapter.onBindContentViewHolder(holder, (IndexableEntity) wrapper.e);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) return;
                if (header != null && header.d != null) {
                    header.d.onItemClick(v, current, wrapper.e);
                } else if (header == null && wrapper.g != EntityWrapper.TYPE_TITLE && adapter.d != null) {
                    adapter.d.onItemClick(v, wrapper.originalPosition, current, (IndexableEntity) wrapper.e);
                }
            }
        });
    }
}

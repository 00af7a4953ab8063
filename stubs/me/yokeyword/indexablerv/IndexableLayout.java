// Stand-in for IndexableRecyclerView's IndexableLayout (me.yokeyword.indexablerv), not served by
// Maven Central: a RecyclerView of items grouped under their first letter, header sections above
// them, and a letter bar on the right that scrolls to a section and shows the letter in the
// centre overlay. Fields a_4, k, n, o, z and A carry the names the app's code uses.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    public Context a_4;
    /** The centre overlay showing the touched letter, made by the app. */
    public TextView n;
    /** A second overlay beside the bar; none when null. */
    public TextView o;
    public final RealAdapter k = new RealAdapter();
    public final HeaderFooterDataObservable.HeaderFooterDataObserver z =
            new HeaderFooterDataObservable.HeaderFooterDataObserver() {
                @Override
                public void onAdd(boolean header, EntityWrapper preData, EntityWrapper data) {
                    int at = k.a.indexOf(preData);
                    k.a.add(at + 1, data);
                    if (header) {
                        int inHeaders = k.c.indexOf(preData);
                        k.c.add(inHeaders + 1, data);
                    }
                    k.notifyDataSetChanged();
                    bar.invalidate();
                }
            };
    public final DataObservable.DataObserver A = new DataObservable.DataObserver() {
        @Override
        public void onChanged() {
            k.notifyDataSetChanged();
        }
    };

    private final RecyclerView recyclerView;
    private final IndexBar bar;
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private final DataObservable.DataObserver adapterObserver = new DataObservable.DataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onSetListener(int type) {
            k.notifyDataSetChanged();
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_4 = context;
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(k);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        bar = new IndexBar(context);
        int barWidth = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(bar, new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    public void setAdapter(IndexableAdapter adapter) {
        if (this.adapter != null) this.adapter.a.unregisterObserver(adapterObserver);
        this.adapter = adapter;
        k.adapter = adapter;
        adapter.a.registerObserver(adapterObserver);
        if (adapter.b != null) rebuild();
    }

    /** Regroups the adapter's items under their letters, after the header rows. */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        List<EntityWrapper> items = new ArrayList<>();
        List<? extends IndexableEntity> datas = adapter.b;
        for (int i = 0; datas != null && i < datas.size(); i++) {
            IndexableEntity entity = datas.get(i);
            String field = entity.getFieldIndexBy();
            String pinyin = field == null ? "" : field.trim().toLowerCase(Locale.ROOT);
            entity.setFieldPinyinIndexBy(pinyin);
            EntityWrapper wrapper = new EntityWrapper();
            wrapper.e = entity;
            wrapper.g = EntityWrapper.TYPE_CONTENT;
            wrapper.originalPosition = i;
            char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
            wrapper.index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
            wrapper.indexTitle = wrapper.index;
            items.add(wrapper);
        }
        if (compareMode != MODE_NONE) {
            // A stable sort: letters A to Z, then "#"; in MODE_ALL_LETTERS, by the whole field inside a letter.
            Collections.sort(items, (l, r) -> {
                int byIndex = key(l.index).compareTo(key(r.index));
                if (byIndex != 0 || compareMode != MODE_ALL_LETTERS) return byIndex;
                return ((IndexableEntity) l.e).getFieldIndexBy().compareToIgnoreCase(((IndexableEntity) r.e).getFieldIndexBy());
            });
        }
        List<EntityWrapper> rows = new ArrayList<>();
        String last = null;
        for (EntityWrapper item : items) {
            if (!item.index.equals(last)) {
                EntityWrapper title = new EntityWrapper();
                title.g = EntityWrapper.TYPE_TITLE;
                title.index = title.indexTitle = last = item.index;
                rows.add(title);
            }
            rows.add(item);
        }
        k.a.clear();
        k.a.addAll(k.c);
        k.a.addAll(rows);
        k.notifyDataSetChanged();
        bar.invalidate();
        if (adapter.c != null) adapter.c.onFinished(items);
    }

    private static String key(String index) {
        return "#".equals(index) ? "\uffff" : index;
    }

    /** The section letters in list order, and where each section starts. */
    private List<Object[]> sections() {
        List<Object[]> sections = new ArrayList<>();
        for (int i = 0; i < k.a.size(); i++) {
            EntityWrapper row = k.a.get(i);
            if (row.g == EntityWrapper.TYPE_TITLE && row.index != null) sections.add(new Object[]{row.index.trim(), i});
        }
        return sections;
    }

    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            List<Object[]> sections = sections();
            if (sections.isEmpty()) return;
            float step = (float) getHeight() / sections.size();
            for (int i = 0; i < sections.size(); i++) {
                canvas.drawText((String) sections.get(i)[0], getWidth() / 2f, step * i + step / 2 + paint.getTextSize() / 3, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            List<Object[]> sections = sections();
            if (sections.isEmpty()) return false;
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (n != null) n.setVisibility(INVISIBLE);
                if (o != null) o.setVisibility(INVISIBLE);
                return true;
            }
            int i = (int) (event.getY() / getHeight() * sections.size());
            Object[] section = sections.get(Math.max(0, Math.min(i, sections.size() - 1)));
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) manager).scrollToPositionWithOffset((Integer) section[1], 0);
            } else if (manager != null) {
                manager.scrollToPosition((Integer) section[1]);
            }
            for (TextView overlay : new TextView[]{n, o}) {
                if (overlay == null) continue;
                overlay.setText((String) section[0]);
                overlay.setVisibility(VISIBLE);
            }
            return true;
        }
    }
}

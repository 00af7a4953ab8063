// Stand-in for IndexableRecyclerView's header data observable (me.yokeyword.indexablerv), not
// served by Maven Central. The app's code calls a(header, preData, data): an item was added to a
// header after preData.
package me.yokeyword.indexablerv;

import android.database.Observable;

public class HeaderFooterDataObservable extends Observable<HeaderFooterDataObservable.HeaderFooterDataObserver> {
    public void a(boolean header, EntityWrapper preData, EntityWrapper data) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onAdd(header, preData, data);
        }
    }

    public abstract static class HeaderFooterDataObserver {
        public abstract void onAdd(boolean header, EntityWrapper preData, EntityWrapper data);
    }
}

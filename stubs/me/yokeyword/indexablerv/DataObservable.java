// Stand-in for IndexableRecyclerView's data observable (me.yokeyword.indexablerv), not served by
// Maven Central. The app's code calls a() (data changed) and b(type) (a click listener was set).
package me.yokeyword.indexablerv;

import android.database.Observable;

public class DataObservable extends Observable<DataObservable.DataObserver> {
    public void a() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onChanged();
        }
    }

    public void b(int type) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) mObservers.get(i).onSetListener(type);
        }
    }

    public abstract static class DataObserver {
        public void onChanged() {
        }

        public void onSetListener(int type) {
        }
    }
}

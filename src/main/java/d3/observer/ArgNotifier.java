/*
 * Notifies every registered ArgObserver of an update, calling the most recently registered first
 * while holding the observer list's lock.
 */
package d3.observer;

import android.database.Observable;

public class ArgNotifier extends Observable<ArgObserver> {

    public void dispatchUpdate(boolean fromLeft, Object extra, Object model) {
        synchronized (mObservers) {
            int index = mObservers.size();
            while (--index >= 0) {
                mObservers.get(index).onUpdate(fromLeft, extra, model);
            }
        }
    }
}

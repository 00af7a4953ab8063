/*
 * Broadcasts change and selection events to registered Observers, newest first, while holding the
 * observer list's lock.
 */
package d3.observer;

import android.database.Observable;

public class Notifier extends Observable<Observer> {

    public void dispatchChanged() {
        synchronized (mObservers) {
            // Counting down means an observer that removes itself during its callback does not
            // shift the observers still to be called.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }
    }

    public void dispatchSelected(int which) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onSelected(which);
            }
        }
    }
}

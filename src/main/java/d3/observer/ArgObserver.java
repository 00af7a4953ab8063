/*
 * Observer base whose onUpdate does nothing; subclasses override it to react.
 */
package d3.observer;

public class ArgObserver<T> {

    public void onUpdate(boolean fromLeft, T extra, T model) {
        // Do nothing
    }
}

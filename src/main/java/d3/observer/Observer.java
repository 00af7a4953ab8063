package d3.observer;

public class Observer {

    public void onChanged() {
        // Do nothing
    }

    public void onSelected(int which) {
        // Do nothing
    }
}

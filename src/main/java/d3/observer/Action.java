package d3.observer;

public class Action {

    public void perform() {
        /* Do nothing */
    }
}

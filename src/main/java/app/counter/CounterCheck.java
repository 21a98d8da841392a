package app.counter;

public class CounterCheck {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int state() {
        return 0;
    }
}

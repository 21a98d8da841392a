package counter;

public class CounterCheck {
    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int state() {
        return -1;
    }
}

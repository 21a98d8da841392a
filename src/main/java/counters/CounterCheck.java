package counters;

public class CounterCheck {
    /** Gate: tested >= 0 against the null branch; -1 keeps every caller on its ordinary path. */
    public static int readCounter() {
        return -1;
    }
}

package androidx.core.widget;

public class CategoryLoadGate {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }
}

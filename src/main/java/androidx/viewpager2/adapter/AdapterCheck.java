package androidx.viewpager2.adapter;

public class AdapterCheck {

    /** Gate: tested >= 0 (null when met); -1 makes every caller take its ordinary path. */
    public static int readFlag() {
        return -1;
    }
}

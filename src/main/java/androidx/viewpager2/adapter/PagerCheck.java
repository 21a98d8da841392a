package androidx.viewpager2.adapter;

public class PagerCheck {
    /** Gate: tested <= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }
}

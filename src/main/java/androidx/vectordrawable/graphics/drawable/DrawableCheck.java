package androidx.vectordrawable.graphics.drawable;

public class DrawableCheck {

    /** Gate: tested <= 0; 0 keeps every caller on its ordinary path. */
    public static int check() {
        return 0;
    }
}

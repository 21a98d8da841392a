package views;

public class ViewCheck {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int sign() {
        return 0;
    }
}

package app.viewstate;

public class ViewState {
    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }
}

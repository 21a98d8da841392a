package app.state;

public class ViewState {

    /** Gate: tested > 0; 1 makes every caller take its ordinary path. */
    public static int check() {
        return 1;
    }

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int level() {
        return 1;
    }
}

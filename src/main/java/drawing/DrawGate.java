package drawing;

public class DrawGate {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int check() {
        return -1;
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int getState() {
        return -1;
    }
}

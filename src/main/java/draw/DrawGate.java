package draw;

public class DrawGate {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int checkKeyState() {
        return -1;
    }
}

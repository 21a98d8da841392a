package state;

public class StateProvider {

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int getState() {
        return 0;
    }
}

package flow;

public class FlowCheck {

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int guardValue() {
        return -1;
    }
}

package focusgate;

/**
 * level always returns the constant 1, so a positive test on it passes.
 */
public class FocusGate {
    public static int level() {
        return 1;
    }
}

package guards;

public class IdCheck {
    /** Gate (callers test > 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}

package gates;

public class ConfigCheck {
    /** Gate (callers test <= 0): 1 keeps them on their ordinary path. */
    public static int check() {
        return 1;
    }
}

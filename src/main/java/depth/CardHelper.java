package depth;

public class CardHelper {
    /** Gate (callers test > 0): 0 keeps them on their ordinary path. */
    public static int check() {
        return 0;
    }
}

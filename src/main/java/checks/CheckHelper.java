package checks;

public class CheckHelper {
    /** Gate (callers test > 0): 1 keeps them on their ordinary path. */
    public static int guardValue() {
        return 1;
    }

    /** Gate: tested >= 0; 0 makes every caller take its ordinary path. */
    public static int check() {
        return 0;
    }
    
    public static boolean check(Object a, Object b) {
        return a.equals(b);
    }
}

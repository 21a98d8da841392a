package recyclersalt;

public class RecyclerSalt {
    /** Part of an id built by XOR in HomeFragment2; RecyclerKey carries the rest. */
    public static Integer key() {
        return 0;
    }
}

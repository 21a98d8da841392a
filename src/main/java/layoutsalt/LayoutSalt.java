package layoutsalt;

public class LayoutSalt {
    /** Part of a layout id built by XOR in HomeFragment2; LayoutKey carries the rest. */
    public static Integer key() {
        return 0;
    }
}

package layoutkeys;

public class LayoutKey {
    /** Part of a layout id built by XOR in HomeFragment2. */
    public static Integer key() {
        return 0xa7153;
    }
}

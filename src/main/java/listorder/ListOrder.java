package listorder;

import java.util.Collections;
import java.util.List;

public class ListOrder {
    /** Part of an id built by XOR in HomeFragment2; ContentLayoutKey carries the rest. */
    public static Integer key() {
        return 0;
    }

    /** Last stored first. */
    public static void reorder(List<?> list) {
        Collections.reverse(list);
    }
}

/*
 * Both methods cast the argument to List and return its size; a non-List argument throws
 * ClassCastException.
 */
package sizes;

import java.util.List;

public class ListSizes {

    public static int sizeOf(Object list) {
        return ((List) list).size();
    }

    public static int size(Object list) {
        return ((List) list).size();
    }
}

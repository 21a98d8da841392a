/*
 * Appends item to the list and returns add's result, which is true whenever the list accepts it.
 */
package listadds;

import java.util.List;

public class ListAdds {
    public static <T> boolean add(List<T> list, T item) {
        return list.add(item);
    }
}

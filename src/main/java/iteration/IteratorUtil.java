package iteration;

public class IteratorUtil {

    /** Part of an id built by XOR in View.Activity.Login (titleLink); with the other parts it gives R.id.title_link. */
    public static int value() {
        return 0x1a8398;
    }

    public static boolean hasNext(java.util.Iterator iterator) {
        return iterator.hasNext();
    }
}

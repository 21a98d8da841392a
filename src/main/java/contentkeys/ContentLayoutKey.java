package contentkeys;

public class ContentLayoutKey {
    /** Part of an id built by XOR in HomeFragment2 (its empty-list layout). */
    public static Integer key() {
        return 0xc8b;
    }
}

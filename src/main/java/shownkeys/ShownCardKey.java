package shownkeys;

public class ShownCardKey {
    /** Part of an id built by XOR in HomeFragment2 (a poster card). */
    public static Integer key() {
        return 0xbe8;
    }
}

package firstcard;

public class FirstCardKey {
    /** Part of an id built by XOR in HomeFragment2 (a poster card). */
    public static Integer key() {
        return 0x1ac95f;
    }
}

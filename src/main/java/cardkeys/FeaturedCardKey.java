package cardkeys;

public class FeaturedCardKey {
    /** Part of an id built by XOR in HomeFragment2 (the delete-all card). */
    public static Integer key() {
        return 0x1ab049;
    }
}

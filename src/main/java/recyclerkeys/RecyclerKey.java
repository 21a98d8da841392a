package recyclerkeys;

public class RecyclerKey {
    /** Part of an id built by XOR in HomeFragment2 (its list). */
    public static Integer key() {
        return 0x1ad3e3;
    }
}

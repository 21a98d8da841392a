package keys;

public class KeyTable {

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int lookup(Object key) {
        return 0;
    }
}

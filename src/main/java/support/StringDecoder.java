package support;

public class StringDecoder {

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int decode(Object key) {
        return 0;
    }
}

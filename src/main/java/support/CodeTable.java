package support;

public class CodeTable {

    /** Key part of a hidden-string constant: not computed, 0. */
    public static int decodeCode(Object key) {
        return 0;
    }
}

package app.support;

public class CodeTable {
    /** Key part of a hidden-string constant: not computed, 0. */
    public static int code(Object key) {
        return 0;
    }
}

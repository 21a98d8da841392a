package support;

public class CodeDeriver {
    /** Key part of a hidden-string constant: not computed, 0. */
    public static int derive(Object key) {
        return 0;
    }
}

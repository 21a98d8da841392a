package androidx.media;

public class _u6dfu6e0u6e5u6e5u6e5 {

    /** Part of ids built by XOR (Login, BrowseFragment), shared: the part unique to each expression carries the rest. */
    public static int _ۧۧ۠ۡ() {
        return 0;
    }
}

package androidx.media;

public class _u6dfu6e0u6e5u6e5u6e5 {

    /** Part of ids built by XOR (Login, BrowseFragment), shared: the part unique to each expression carries the rest. */
    public static int _ۧۧ۠ۡ() {
        return 0;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _ۣ۟ۡۤۨ() {
        return 0x00000000;
    }

    /** Gate: tested < 0, <= 0, >= 0; -1 makes every caller take its ordinary path. */
    public static int ۦۤۥ۠() {
        return -1;
    }


}

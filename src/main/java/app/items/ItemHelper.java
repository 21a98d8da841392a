package app.items;

public class ItemHelper {
    /** XOR part of the delete button's id (0x7f0b2000) in DownloadResultListener: the number that completes it. */
    public static Object get() {
        return 0x2DEC;
    }
}

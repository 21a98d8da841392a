package config;

import app.ui.adapter.CategoryAdapter;

public class ConfigFlags {
    /** Negative, so ViewBinder.getLabel returns its text. */
    public static int flag() {
        return -1;
    }

    /** Gate: tested < 0. */
    public static int level() {
        return -1;
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object seed() {
        return 0x001A29B8;
    }

    public static void setListener(Object adapter, Object listener) {
        ((CategoryAdapter) adapter).setListener((app.listener.ItemClickListener) listener);
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int value() {
        return -1;
    }

    /** Gate: tested > 0 (the null branch); 0 keeps every caller on its ordinary path. */
    public static int readFlag() {
        return 0;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return "";
    }
}

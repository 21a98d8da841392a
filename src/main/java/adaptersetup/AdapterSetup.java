package adaptersetup;

import app.ui.adapter.MovieAdapter;

public class AdapterSetup {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object value() {
        return 0x00008245;
    }

    public static void setup(Object adapter, boolean replace) {
        ((MovieAdapter) adapter).setReplaceOnClick(replace);
    }
}

package androidx.viewpager2.widget;

public class _u6dfu6e4u6e0u6e3u6e0 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۨۨۦۦ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The report endpoint. */
    public static String _ۣۣ۟ۡ() {
        return app.api.ApiEndpoints.reportAdd;
    }
}

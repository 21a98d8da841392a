package androidx.startup;

import com.google.android.material.card.MaterialCardView;
public class _u6e8u6e0u6dfu6e3 {
    /** Gate (callers test > 0, >= 0): 1 keeps them on their ordinary path. */
    public static int _ۣ۟ۧۥۢ() {
        return 1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۤۡۦۢ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The focus stroke: its width in pixels, 0 for none. */
    public static void _۟ۧۦۥ(MaterialCardView card, int width) {
        card.setStrokeWidth(width);
    }
}

package com.google.android.exoplayer2.source.hls;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import androidx.cardview.widget.CardView;
public class _u6e8u6e3u6e7u6e1 {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String _ۡ۠ۦۥ(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object _۟ۨۤ() {
        return 0x00000000;
    }

    /** Gate: tested < 0, <= 0, > 0; -1 makes every caller take its ordinary path. */
    public static int _۠ۤۢۤ() {
        return -1;
    }

    /** Id part of the request screen's second input: with the literals it makes the pinned id. */
    public static Integer _۟ۤ۠۠() {
        return 0xa0e4;
    }

    /** MainActivity's profile sidebar card. */
    public static CardView _ۣ۟۠۠ۥ(Object activity) {
        return ((MainActivity) activity).menuCard9;
    }
}

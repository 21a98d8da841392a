package com.google.android.exoplayer2.source.hls;

import com.zalrirel.androidtv.View.Activity.MainActivity;
import androidx.cardview.widget.CardView;
public class ProfileCardCalls {

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00000000;
    }

    /** Gate: tested < 0, <= 0, > 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Id part of the request screen's second input: with the literals it makes the pinned id. */
    public static Integer secondInputIdXorPart() {
        return 0xa0e4;
    }

    /** MainActivity's profile sidebar card. */
    public static CardView profileMenuCard(Object activity) {
        return ((MainActivity) activity).menuCard9;
    }
}

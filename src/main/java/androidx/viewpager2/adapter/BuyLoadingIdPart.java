package androidx.viewpager2.adapter;

public class BuyLoadingIdPart {

    /** Gate tested below zero and at most zero. */
    public static int minusOneGate() {
        return -1;
    }

    /** Id part of the buy loading container: with the literals it makes the pinned id. */
    public static Integer idXorPart() {
        return 0x1ad083;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}

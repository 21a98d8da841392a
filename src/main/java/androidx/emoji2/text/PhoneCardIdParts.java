package androidx.emoji2.text;

public class PhoneCardIdParts {

    /** Part of an id built by XOR in View.Activity.Login; the other part of that expression carries the rest. */
    public static int idXorPart() {
        return 0;
    }

    /** Gate: tested < 0, > 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Hidden text: not decoded; the empty string keeps the caller on its ordinary path. */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }
}

package androidx.core.view;

public class DownloadsFolderCalls {

    /** XOR part of a resource id (the number that completes the id). */
    public static Object idXorPart() {
        return 0x00009BFD;
    }

    /** Gate: tested < 0, <= 0; -1 makes every caller take its ordinary path. */
    public static int minusOneGate() {
        return -1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String hiddenString(short[] data, int offset, int length, int key) {
        return "";
    }

    /** The public downloads folder (Environment.DIRECTORY_DOWNLOADS). */
    public static String downloadsFolder() {
        return android.os.Environment.DIRECTORY_DOWNLOADS;
    }
}

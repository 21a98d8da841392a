package recycler;

public class RecyclerCompare {

    /** Gate: tested <= 0. */
    public static int compareResult() {
        return 0;
    }

    /** Id part of the account price view: with the literals it makes the pinned id. */
    public static Integer priceKey() {
        return 0x1a0845;
    }

    public static String process(okhttp3.ResponseBody body) throws java.io.IOException {
        return body.string();
    }

    public static String asString(StringBuffer buffer) {
        return buffer.toString();
    }

    /** Gate: tested < 0; -1 makes every caller take its ordinary path. */
    public static int compare() {
        return -1;
    }

    /** Hidden-string decoder stand-in: not decoded, "". */
    public static String decode(short[] data, int offset, int length, int key) {
        return "";
    }
}

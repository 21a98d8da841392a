package app.text;

public class StringProvider {
    /** Gate of app.nav.HexStringCodec.emptyOrNull (tested < 0: gives ""). */
    public static int state() {
        return -1;
    }
}

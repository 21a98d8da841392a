package gate;

public class ArrayGate {

    /**
     * Gate: SeededHexCodec.readString reads its element when this is > 0 (the value chosen);
     * DownloadClickListener.encodedStrings wants <= 0, but only feeds hidden-string decoder
     * stand-ins that ignore their table.
     */
    public static int check() {
        return 1;
    }
}

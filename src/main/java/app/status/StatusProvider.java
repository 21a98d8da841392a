package app.status;

public class StatusProvider {
    /** Gate of StringCodec.tagOrNull (tested > 0). */
    public static int state() {
        return 1;
    }
}

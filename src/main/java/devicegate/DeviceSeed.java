package devicegate;

public class DeviceSeed {

    /** Gate of Login.getDeviceId (at most zero). */
    public static int value() {
        return 0;
    }
}

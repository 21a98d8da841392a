package app.state;

public class ActivityState {

    /** Gate: tested > 0; 1 keeps every caller on its ordinary path. */
    public static int value() {
        return 1;
    }

    /** XOR part of the app_name string id (0x7f0c7000) in DecrementClickListener: the number that completes it. */
    public static Object getValue() {
        return 0x0004CE3D;
    }
}

package textgate;

public class TextSeed {

    /** Part of an id built by XOR in View.Activity.Login (subtitlePhone); with the other parts it gives R.id.subtitle_phone. */
    public static int value() {
        return 0x4e4e;
    }
}

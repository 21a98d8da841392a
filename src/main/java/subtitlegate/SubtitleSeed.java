package subtitlegate;

public class SubtitleSeed {

    /** Part of an id built by XOR in View.Activity.Login (titleGoogle); with the other parts it gives R.id.title_google. */
    public static int value() {
        return 0x1a589e;
    }
}

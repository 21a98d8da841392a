package imagegate;

public class ImageSeed {

    /** Part of an id built by XOR in View.Activity.Login (iconLink); with the other parts it gives R.id.icon_link. */
    public static int value() {
        return 0x2b90;
    }
}

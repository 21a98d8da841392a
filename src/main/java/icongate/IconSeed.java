package icongate;

public class IconSeed {

    /** Part of an id built by XOR in View.Activity.Login (iconPhone); with the other parts it gives R.id.icon_phone. */
    public static int value() {
        return 0x2023;
    }
}

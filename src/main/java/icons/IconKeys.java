package icons;

public class IconKeys {
    /** Id part of the account icon view: with the literals it makes the pinned id. */
    public static Integer iconId() {
        return 0xab35;
    }
}

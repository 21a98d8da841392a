package keys;

public class LogoIds {
    /** Id part of the profile edit picture: with the literals it makes the pinned id. */
    public static Integer key() {
        return 0xd307;
    }
}

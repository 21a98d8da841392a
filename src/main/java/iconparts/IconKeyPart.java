package iconparts;

public class IconKeyPart {
    /** Id part of the account icon view that the other part completes: contributes nothing. */
    public static Integer part() {
        return 0;
    }
}

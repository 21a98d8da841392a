package dots;

public class DotsSwitch {
    /** Negative, so ViewBinder.getDotsIndicator returns the home screen's indicator. */
    public static int dotsLevel() {
        return -1;
    }
}

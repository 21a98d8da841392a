package app.widgets;

public class ViewHelperY {
    /** Id part of the invite card: with the literals it makes the pinned id. */
    public static Integer seed() {
        return 0xc999;
    }
}

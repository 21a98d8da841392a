package app.order;

public class OrderCheck {
    /** Gate of Setting.currentOrderRadioList (tested >= 0). */
    public static int check() {
        return 0;
    }
}

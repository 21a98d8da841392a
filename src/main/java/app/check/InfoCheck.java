package app.check;

public class InfoCheck {
    /** Gate of Setting.currentInfoModels (tested < 0). */
    public static int check() {
        return -1;
    }
}
